package com.zaltenex.ghost.app;

import android.content.Context;

import com.lorlanex.android.tiku.TikuApp;

/**
 * Gives the live-class code the context of the application it runs in.
 */
public class App {

    public static Context getContext() {
        return TikuApp.getInstance();
    }
}

package com.zaltenex.edu.app;

/**
 * Where an app window sits: the main area (FixedMain is a main area that cannot be hidden or
 * switched), the second and the third small window, or nowhere.
 */
public enum AppSlot {
    None,
    Main,
    FixedMain,
    Second,
    Third
}

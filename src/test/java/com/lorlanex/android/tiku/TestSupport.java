package com.lorlanex.android.tiku;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.edu24.data.DataApiFactory;
import com.lorlanex.android.tiku.utils.UserHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.TikuServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in for a test and waits for the app's answers to arrive. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The stand-in on a free loopback port, with the app's server setting pointed at it. */
    public static TikuServer startServer() throws Exception {
        TikuServer server = new TikuServer().start(0);
        pointServerSetting(server.getBaseUrl());
        return server;
    }

    public static void pointServerSetting(String baseUrl) {
        RuntimeEnvironment.getApplication().getSharedPreferences(DataApiFactory.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(DataApiFactory.KEY_BASE_URL, baseUrl).commit();
    }

    /** Stores a signed-in user the way the account module does. */
    public static void signIn(String userJson) {
        RuntimeEnvironment.getApplication().getSharedPreferences(UserHelper.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(UserHelper.KEY_USER, userJson).commit();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** FileProvider and Glide keep the folders of the first test that used them; each test has its own. */
    public static void forgetSharedFolders() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}

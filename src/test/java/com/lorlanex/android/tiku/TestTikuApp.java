package com.lorlanex.android.tiku;

import com.tencent.bugly.beta.Beta;

import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app as Robolectric starts it (a Test-prefixed application is taken in its place) in tests and
 * the launcher, given what a device gives its process before the app starts: a pid with a process
 * name in /proc (Robolectric's pid 0 has none, so Bugly's upgrade module would not start; here the
 * host's, which Bugly takes for the app's main process), and a default handler for uncaught
 * exceptions (without one Bugly ends the JVM on a background thread's exception).
 */
public class TestTikuApp extends TikuApp {

    @Override
    public void onCreate() {
        try {
            File self = new File("/proc/self").getCanonicalFile();
            ShadowProcess.setPid(Integer.parseInt(self.getName()));
            String commandLine = new String(Files.readAllBytes(new File(self, "cmdline").toPath()), StandardCharsets.UTF_8);
            Beta.initProcessName = commandLine.split("\0")[0].trim();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Exception in thread \"" + thread.getName() + "\"");
                e.printStackTrace();
            });
        }
        super.onCreate();
    }
}

package com.lorlanex.android.tiku;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.BindException;
import java.util.List;

import stubserver.TikuServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the server stand-in on its default port (unless one is already
 * running there), then the manifest's LAUNCHER activity under Robolectric. It prints each screen's
 * view tree and saves a screenshot of it (target/launch/screen-N.png), then performs the taps given
 * in -Dlaunch.taps (comma separated), following each activity a tap starts:
 *   ID            click the first shown view with that id name
 *   text:TEXT     click the shown view with that text (or its clickable parent, or its list row)
 *   page:ID:N     turn the pager with that id name to page N
 *   type:ID:TEXT  type the text into the shown field with that id name
 *   notification  tap the notification posted last
 * Not one of surefire's test patterns, so run it by name:
 *   mvn -q test -Dtest=AppLauncher -Dlaunch.taps=page:view_pager:3,btn_play
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TikuServer server = null;
        try {
            server = new TikuServer().start(TikuServer.DEFAULT_PORT);
        } catch (BindException alreadyRunning) {
            System.out.println("using the server already on port " + TikuServer.DEFAULT_PORT);
        }
        try {
            walk();
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private void walk() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        Activity current = start(new Intent(main).setClassName(ctx, name));
        File out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        show(current, out, 0);

        String taps = System.getProperty("launch.taps", "");
        int step = 0;
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            step++;
            System.out.println("== tap " + tap);
            tap(current.getWindow().getDecorView(), tap.trim());
            settle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
            show(current, out, step);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        System.out.println("== activity " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets loads that went to the server come back (about a second). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View root, String tap) throws Exception {
        if (tap.equals("notification")) {
            List<Notification> posted = shadowOf((NotificationManager) root.getContext()
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
            if (posted.isEmpty()) {
                throw new AssertionError("no notification to tap");
            }
            posted.get(posted.size() - 1).contentIntent.send();
            return;
        }
        if (tap.startsWith("type:")) {
            String[] parts = tap.split(":", 3);
            ((TextView) find(root, v -> v.getId() == id(root, parts[1]))).setText(parts[2]);
            return;
        }
        if (tap.startsWith("page:")) {
            String[] parts = tap.split(":");
            ((ViewPager) find(root, v -> v.getId() == id(root, parts[1]))).setCurrentItem(Integer.parseInt(parts[2]), false);
            return;
        }
        View view = tap.startsWith("text:")
                ? find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(tap.substring(5)))
                : find(root, v -> v.getId() == id(root, tap));
        if (view == null) {
            throw new AssertionError("nothing shown to tap for " + tap);
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            ViewParent parent = v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing clickable for " + tap);
    }

    private static int id(View root, String name) {
        return root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
    }

    private interface Match {
        boolean test(View v);
    }

    private static View find(View v, Match match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void show(Activity activity, File out, int step) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, 0, tree);
        System.out.print(tree);
        try (PrintWriter w = new PrintWriter(new File(out, "viewtree-" + step + ".txt"), "UTF-8")) {
            w.print(tree);
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File(out, "screen-" + step + ".png");
        try (FileOutputStream fos = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" id/").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            sb.append(" visibility=").append(v.getVisibility());
        }
        if (v instanceof TextView) {
            sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}

package com.lorlanex.android.tiku;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.TikuServer;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Starts the app as a user would: the server stand-in on its default port (unless one is already
 * running there), then the manifest's LAUNCHER activity under Robolectric. It prints each screen's
 * view tree and saves a screenshot of it (target/launch/screen-N.png), then performs the taps given
 * in -Dlaunch.taps (comma separated) on what is on top (a shown dialog or popup window, else the
 * screen), following each activity a tap starts:
 *   ID            click the first shown view with that id name
 *   text:TEXT     click the shown view with that text (the nearest one up that has its own click
 *                 listener takes it, else its list row, else its clickable parent)
 *   page:ID:N     turn the pager with that id name to page N
 *   wait:MS       let the app's clock run that many milliseconds
 *   back          press back; a finished screen gives way to the one below it
 *   type:ID:TEXT  type the text into the shown field with that id name
 *   notification  tap the notification posted last
 * As on a device, the manifest's services bind, services the app starts run, and a screen started
 * with CLEAR_TOP finishes the screens above its running copy and that copy. What is handed to a
 * chooser or another app is printed; the screen stays.
 * -Dlaunch.start=TARGET?EXTRAS starts a screen that no menu opens instead of the LAUNCHER activity:
 * TARGET is a router path (/pagerBrief) or an activity's class name; EXTRAS are name=value pairs
 * joined by &amp;, a string unless the name says its type (name:int=1, name:long=1, name:boolean=true).
 * -Dlaunch.user=JSON stores a signed-in user first, as the account module does.
 * Not one of surefire's test patterns, so run it by name:
 *   mvn -q test -Dtest=AppLauncher -Dlaunch.taps=page:view_pager:3,btn_play
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppLauncher.LaidOutWebView.class)
public class AppLauncher {

    /**
     * A WebView takes the frame its parent lays it out in, as on a device, where the web engine sets
     * it through View.setFrame; Robolectric's stand-in engine drops it and leaves every WebView 0x0.
     */
    @Implements(WebView.class)
    public static class LaidOutWebView extends ShadowWebView {
        @RealObject
        private WebView webView;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrame.class, webView).setFrame(left, top, right, bottom);
        }
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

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

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> bindable = new HashSet<>();
    private int startId;
    private int toastsShown;

    private void walk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (!System.getProperty("launch.user", "").isEmpty()) {
            TestSupport.signIn(System.getProperty("launch.user"));
        }
        bindServices(app);
        String target = System.getProperty("launch.start", "");
        Activity current = target.isEmpty() ? start(launcherIntent(app)) : startScreen(app, target);
        File out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        show(current, out, 0);

        String taps = System.getProperty("launch.taps", "");
        int step = 0;
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            step++;
            System.out.println("== tap " + tap);
            if (tap.trim().equals("back")) {
                current = back();
            } else if (tap.trim().startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(tap.trim().substring(5))));
                settle();
            } else {
                tap(top(current), tap.trim());
                settle();
            }
            current = follow(current);
            if (ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = ShadowToast.shownToastCount();
                System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
            }
            show(current, out, step);
        }
    }

    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    /** Starts a screen by its router path or class name, with the extras given after '?'. */
    private Activity startScreen(Application app, String target) throws Exception {
        String[] parts = target.split("\\?", 2);
        Intent extras = new Intent();
        for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            String[] nameValue = pair.split("=", 2);
            String[] nameType = nameValue[0].split(":", 2);
            String type = nameType.length > 1 ? nameType[1] : "string";
            if (type.equals("int")) {
                extras.putExtra(nameType[0], Integer.parseInt(nameValue[1]));
            } else if (type.equals("long")) {
                extras.putExtra(nameType[0], Long.parseLong(nameValue[1]));
            } else if (type.equals("boolean")) {
                extras.putExtra(nameType[0], Boolean.parseBoolean(nameValue[1]));
            } else {
                extras.putExtra(nameType[0], nameValue[1]);
            }
        }
        if (!parts[0].startsWith("/")) {
            return start(extras.setClassName(app, parts[0]));
        }
        new DefaultUriRequest(app, parts[0]).setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
        Intent routed = shadowOf(app).getNextStartedActivity();
        if (routed == null) {
            throw new AssertionError("no route for " + parts[0]);
        }
        return start(routed.putExtras(extras));
    }

    /** The manifest's services, each bound by its class as the system binds it. */
    private void bindServices(Application app) throws Exception {
        ServiceInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : declared == null ? new ServiceInfo[0] : declared) {
            ComponentName name = new ComponentName(app, info.name);
            Intent intent = new Intent().setComponent(name);
            IBinder binder = service(info.name, intent).get().onBind(intent);
            if (binder != null) {
                bindable.add(info.name);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ServiceController<? extends Service> service(String name, Intent intent) throws Exception {
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            services.put(name, controller);
        }
        return controller;
    }

    /** Runs each service the app started since the last look, as the system would. */
    private void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (bindable.contains(started.getComponent().getClassName()) && started.getAction() == null
                    && started.getExtras() == null) {
                continue; // a bind: Robolectric lists the intent of bindService among the started ones too
            }
            System.out.println("== service " + started.getComponent().getClassName() + " " + started.getAction());
            service(started.getComponent().getClassName(), started).withIntent(started).startCommand(0, ++startId);
        }
    }

    /** Goes on to the activity the app started, if it did; the screen left stays below unless it finished. */
    private Activity follow(Activity current) throws Exception {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        boolean ours = next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(current.getPackageName());
        if (next != null && !ours) {
            // a chooser or another app (WeChat and the like), which are not here: what it is handed is printed
            System.out.println("== to another app " + next + " " + next.getExtras());
        }
        if (!ours) {
            return leaveIfFinished();
        }
        ActivityController<? extends Activity> below = screens.peek();
        below.pause();
        clearTop(next, below);
        Activity started = start(next);
        below.stop();
        if (below.get().isFinishing()) {
            below.destroy();
            screens.remove(below);
        }
        return started;
    }

    /** With CLEAR_TOP, as on a device, the screens above a running copy of the started one, and that copy, finish. */
    private void clearTop(Intent next, ActivityController<? extends Activity> below) {
        String name = next.getComponent().getClassName();
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0
                || screens.stream().noneMatch(screen -> screen.get().getClass().getName().equals(name))) {
            return;
        }
        while (true) {
            ActivityController<? extends Activity> cleared = screens.pop();
            cleared.get().finish();
            if (cleared != below) {
                cleared.destroy();
            }
            if (cleared.get().getClass().getName().equals(name)) {
                return;
            }
        }
    }

    /** Presses back; a screen that finishes is destroyed and the one below it comes back. */
    private Activity back() throws Exception {
        ActivityController<? extends Activity> top = screens.peek();
        top.get().onBackPressed();
        settle();
        return leaveIfFinished();
    }

    /** A screen that finished is destroyed and the one below it comes back. */
    private Activity leaveIfFinished() throws Exception {
        ActivityController<? extends Activity> top = screens.peek();
        if (!top.get().isFinishing() || screens.size() == 1) {
            return top.get();
        }
        screens.pop();
        top.pause().stop().destroy();
        ActivityController<? extends Activity> below = screens.peek();
        below.restart().resume();
        settle();
        return below.get();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        System.out.println("== activity " + intent.getComponent().getClassName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.push(controller);
        settle();
        return controller.get();
    }

    /** Lets loads that went to the server come back (about a second), and started services run. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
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
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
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

    /** What a user sees on top: a shown dialog, else a shown popup window, else the screen. */
    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        return activity.getWindow().getDecorView();
    }

    private static void show(Activity activity, File out, int step) throws Exception {
        View root = top(activity);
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
        if (v.getId() != View.NO_ID && v.getId() != 0) {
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

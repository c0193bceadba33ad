/*
 * Runs the app under Robolectric as a scripted session instead of a test. main starts a stub
 * content server on ports 443 and 80, stores the steps in the run.steps property and runs run()
 * through JUnit. run() launches the launcher activity, carries out each step and then settles and
 * shows the screen. settle idles the looper, draws frames, delivers service intents and replaces
 * current when the app starts another activity. show prints the visible texts and web view URLs
 * and saves the frame as a PNG under target/screens.
 */
package com.valdano.pga.rydercup.run;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** `./run pga [step…]`: the launcher activity under Robolectric, then the steps a user would take. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RunPga {
    /**
     * The action of the intent a permission request starts; settle answers it by granting.
     */
    private static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * The activity every step acts on; start replaces it whenever settle meets an intent for
     * another of the app's activities.
     */
    private Activity current;

    @Test
    public void run() throws Exception {
        // The app's log goes to standard output only when PGA_LOG is set.
        if (System.getenv("PGA_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // streams MediaPlayer opens (the radio) prepare in half a second and last an hour
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 500));
        start(launch);
        show("start");
        int i = 0;
        // Steps are split on newlines and blank ones are skipped. For example, "tap:Accept" gives
        // kind "tap", then the substring ":Accept", whose leading colon is stripped to give arg
        // "Accept"; "back" gives kind "back" and an empty arg.
        for (String step : System.getProperty("run.steps", "").split("\n")) {
            if (step.trim().isEmpty()) continue;
            String kind = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.substring(kind.length()).replaceFirst("^:", "");
            switch (kind) {
                // A tap can make the app exit its process. When that exit happens off main's
                // thread, the security manager turns it into a SecurityException, which is
                // printed, and the run goes on.
                case "tap": try { click(find(top(), arg)); } catch (SecurityException e) { System.out.println("[the app ended its process: " + e.getMessage() + "]"); } break;
                // Types into the first visible EditText of the top window, because find with null
                // text matches on type alone.
                case "type": ((EditText) find(top(), null)).setText(arg); break;
                case "back": current.onBackPressed(); break;
                case "open": app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.getPackageName())); break;
                case "wait": settle(Long.parseLong(arg)); break;
                case "location": location(arg); break;
                case "tablet": RuntimeEnvironment.setQualifiers("sw800dp-w1280dp-h800dp-land-mdpi"); break; // activities started from now on
                case "scroll": scroll(find(top(), arg)); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // Every step gets two seconds of settling before its screen is printed and saved under
            // a name such as "1-tap" or "2-wait".
            settle(2);
            show(++i + "-" + kind);
        }
    }

    /** The device's position fix: "LAT,LON" from the GPS provider. */
    public static void location(String latLon) {
        // "LAT,LON" is split on the comma and each half trimmed: "1.5, 2.5" gives latitude 1.5 and
        // longitude 2.5.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLon.split(",")[0].trim()));
        fix.setLongitude(Double.parseDouble(latLon.split(",")[1].trim()));
        // Both the wall-clock time and elapsed realtime are stamped with now, then the fix is
        // handed to the shadow location manager.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private void start(Intent intent) throws Exception {
        // The class is loaded by the intent's component name, so the component must already be
        // set; settle resolves it before calling here.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume to visible before it
        // becomes current, and three seconds of settling follow.
        current = Robolectric.buildActivity(cls, intent).setup().get();
        settle(3);
    }

    /** Polls the main looper while background work runs, then starts what the activities asked for. */
    private void settle(long seconds) throws Exception {
        // A wall-clock deadline. Each pass sleeps 50 ms of real time and moves the looper 100 ms,
        // so settle(2) makes at most 40 passes and advances the looper by no more than 4 s.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame();
            Thread.sleep(50);
            runServices();
            // Only one started activity is taken per pass; any others are picked up in later
            // passes.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) continue;
            // Implicit intents are resolved against the app's package manager. One that still has
            // no component points outside the app, so it is only printed.
            if (next.getComponent() == null) next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
            if (next.getComponent() == null) {
                System.out.println("[outside the app] " + next);
                if (next.getExtras() != null) for (String k : next.getExtras().keySet()) { // e.g. a mail's subject and body
                    Object v = next.getExtras().get(k);
                    System.out.println("    " + k + " = " + (v instanceof String[] ? String.join(", ", (String[]) v) : String.valueOf(v).replace("\n", "\\n")));
                }
                // A permission request is printed, then answered here, and the loop carries on.
                if (ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) allowPermissions();
                continue;
            }
            // An intent for the class already current goes to its onNewIntent; an intent for any
            // other activity starts it.
            if (next.getComponent().getClassName().equals(current.getClass().getName())) {
                deliverNewIntent(next);
            } else {
                start(next);
                // Returning ends this wait, because the nested start has already settled three
                // seconds for the new activity.
                return;
            }
        }
    }

    /**
     * Reused from frame to frame and allocated again only when the window's size changes.
     */
    private Bitmap frame;

    /** Draws the activity's window as a device does each frame (Robolectric draws none), so that what slides, such as a drawer, moves on. */
    private void drawFrame() {
        View root = current.getWindow().getDecorView();
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight())
            frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(frame));
    }

    /**
     * Live services keyed by class name, so later intents for the same service reach the single
     * instance created for it.
     */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    /** Delivers the intents the app sent to its services, as the system would: create, start command, destroy after stopSelf. */
    private void runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drains every service intent queued since the last pass.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            // An intent without a component has no class here to build, so it is skipped.
            if (intent.getComponent() == null) continue; // an SDK's implicit service intent
            String name = intent.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(name);
            if (service == null) {
                services.put(name, service = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create());
                System.out.println("[service] " + name.substring(name.lastIndexOf('.') + 1) + " created");
            }
            // Each delivery passes flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
            android.app.Notification n = shadowOf(service.get()).getLastForegroundNotification();
            System.out.println("[service] " + intent.getAction() + (n != null ? " | notification: " + n.tickerText : ""));
            // A service that called stopSelf is destroyed and dropped from the map, so the next
            // intent for it creates it anew.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                services.remove(name);
                System.out.println("[service] " + name.substring(name.lastIndexOf('.') + 1) + " destroyed");
            }
            // After each intent the ActivityManager's list of running services is rebuilt from the
            // map, so the app's query for running services sees exactly the services alive here.
            List<android.app.ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (String s : services.keySet()) {
                android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
                info.service = new android.content.ComponentName(app, s);
                running.add(info);
            }
            shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setServices(running);
        }
    }

    /** The user allows what the system's permission dialog asks. */
    private void allowPermissions() {
        // Grants every permission in the last request and reports all of them granted, because a
        // new int array holds zeros and zero is PERMISSION_GRANTED.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private void deliverNewIntent(Intent intent) throws Exception {
        // onNewIntent is protected on Activity, so it is called by reflection; the invoke
        // dispatches to the app's override.
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        m.setAccessible(true);
        m.invoke(current, intent);
    }

    /** The window of the last dialog still showing (an earlier one may show over a later, dismissed one), else the current activity's. */
    private View top() {
        // Searches from the newest shown dialog backwards and returns the first one still showing.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    private static View find(View v, String text) {
        // A view that is not visible hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // With null text the first EditText matches. Otherwise a TextView with exactly that text
        // matches, or a view with that content description, in either case only if part of it is
        // on screen. The search is depth-first, so the first match in child order wins.
        if (text == null ? v instanceof EditText
                : ((v instanceof TextView && text.contentEquals(((TextView) v).getText())) || text.contentEquals(String.valueOf(v.getContentDescription())))
                        && v.getGlobalVisibleRect(new android.graphics.Rect())) return v; // on screen (not an off-screen pager page)
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the nearest list or scroll view around the view with the text down by a screen. */
    private static void scroll(View v) {
        while (v != null && !(v instanceof android.support.v7.widget.RecyclerView) && !(v instanceof android.widget.ScrollView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // Parents are climbed from the found view; if the text was not found v is already null and
        // this throws.
        if (v == null) throw new IllegalStateException("nothing to scroll");
        // Scrolls by the container's own height, one screenful.
        v.scrollBy(0, v.getHeight());
    }

    /**
     * Taps the nearest clickable view from v upwards, so a text inside a clickable row taps the
     * row; a null v, from a failed find, throws.
     */
    private static void click(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) throw new IllegalStateException("nothing to tap");
        v.performClick();
    }

    /**
     * Collects non-empty texts depth-first and skips any subtree that is not visible.
     */
    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The views of the type under v that show: visible, their centre in the window (not on an off-screen pager page; a web view may be 0 by 0). */
    private static <T> List<T> views(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The view's centre in window coordinates. For example, a view at x 1200 that is 400 wide
        // has its centre at 1400, so on a 1080-wide window it is left out.
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        // Only views that do not match have their children searched; a matching view's children
        // are never visited.
        if (type.isInstance(v) && x >= 0 && x < v.getRootView().getWidth() && y >= 0 && y < v.getRootView().getHeight()) out.add(type.cast(v));
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    private void show(String name) throws Exception {
        View root = current.getWindow().getDecorView(), top = top();
        List<String> out = new ArrayList<>();
        texts(root, out);
        // Dialog texts follow a "[dialog]" marker, so the printout shows what lay over the
        // activity.
        if (top != root) { out.add("[dialog]"); texts(top, out); }
        System.out.println("[" + name + "] " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finished)" : "") + ": " + String.join(" | ", out));
        List<android.webkit.WebView> webs = views(root, android.webkit.WebView.class, new ArrayList<>());
        if (top != root) views(top, android.webkit.WebView.class, webs);
        for (android.webkit.WebView web : webs) System.out.println("[" + name + "] web view: " + shadowOf(web).getLastLoadedUrl());
        // A fresh frame is drawn so the PNG matches the state just printed.
        drawFrame();
        new File("target/screens").mkdirs();
        // Named after the step, so a later run with the same steps overwrites these files.
        try (FileOutputStream out2 = new FileOutputStream("target/screens/" + name + ".png")) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out2);
        }
    }

    public static void main(String[] args) throws Exception {
        // Each command-line argument becomes one step. With no arguments, the steps come from the
        // file named by run.steps.file, if that file exists.
        String steps = String.join("\n", args);
        String file = System.getProperty("run.steps.file");
        if (steps.isEmpty() && file != null && new File(file).exists()) steps = new String(Files.readAllBytes(new File(file).toPath()));
        System.setProperty("run.steps", steps);
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit 2.9 then delivers callbacks on the main looper, as on a device
        javax.net.ssl.SSLContext.getDefault().createSSLEngine(); // the JDK's TLS before Robolectric adds Conscrypt
        // Serves the app's requests on ports 443 and 80 for the whole run and is stopped once
        // JUnit finishes.
        stubs.ContentServer server = stubs.ContentServer.start(443, 80);
        // Exits from this thread stay allowed, so the final System.exit below goes through.
        Thread main = Thread.currentThread();
        System.setSecurityManager(new SecurityManager() { // switch teams ends the process to restart: here the run goes on
            // Every other permission check is let through.
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { if (Thread.currentThread() != main) throw new SecurityException("exit " + status); }
        });
        // Runs run() in this same JVM, so the properties and the security manager set above apply
        // to it.
        Result result = JUnitCore.runClasses(RunPga.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit status is 0 only when run() passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

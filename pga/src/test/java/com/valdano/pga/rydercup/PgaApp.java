package com.valdano.pga.rydercup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.ContentServer;
import timber.log.Timber;

/** Test helpers: the content server, a fresh app state, the launcher activity, polling the main looper, screen text. */
final class PgaApp {
    static ContentServer server;

    private PgaApp() {
    }

    /** The content server on port 443 (the app's URLs carry no port); waits up to a minute for another one there to go. */
    static void startServer() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; server == null; Thread.sleep(500)) {
            try {
                server = ContentServer.start(443, 0);
            } catch (IllegalStateException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
    }

    static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The app keeps its state in singletons: after a test they go, so that the next one starts as a new process would. */
    static void resetProcessState() throws Exception {
        Timber.uprootAll();
        Class<?> orchestrator = Class.forName("com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator");
        Object polling = field(orchestrator, orchestrator).get(null);
        if (polling != null) orchestrator.getMethod("stopPolling").invoke(polling);
        for (String name : new String[]{"ConfigManager", "utils.UserPreferences", "bus.network.ConnectivityBus",
                "core.orchestrator.DataOrchestrator", "utils.GeoFenceLocation", "utils.GeoTracker", "utils.CountryUtil",
                "analytics.TrackingUtil", "bus.breakingnews.BreakingNewsBus", "bus.filter.MediaFilterBus", "loader.EnvironmentLoader", "loader.ConfigLoader", "loader.ScoringLoader"}) {
            Class<?> c = Class.forName("com.valdano.pga.rydercup." + name);
            field(c, c).set(null, null);
        }
        field(org.greenrobot.eventbus.EventBus.class, org.greenrobot.eventbus.EventBus.class).set(null, null);
        field(com.squareup.picasso.Picasso.class, com.squareup.picasso.Picasso.class).set(null, null);
    }

    private static Field field(Class<?> owner, Class<?> type) {
        for (Field f : owner.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                f.setAccessible(true);
                return f;
            }
        }
        throw new AssertionError("no singleton field in " + owner);
    }

    /** The activity the manifest's launcher intent names, created, started and resumed. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        if (System.getenv("PGA_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        // background work of the last test may have made the preferences singleton again, on that test's application
        Class<?> prefs = Class.forName("com.valdano.pga.rydercup.utils.UserPreferences");
        field(prefs, prefs).set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper until the value is there (background work posts back to it). */
    static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** The next activity the app started, if any. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of every shown TextView under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}

/*
 * Drives the app's start under Robolectric against a server that PgaApp starts once per class and
 * stops after it, with the process state reset after each test. startToMain takes the launch
 * through the splash's terms dialog to the MainActivity it asks for, and the home-tab test builds
 * on it. Other tests vary the start with no network, no server or a system property. Tests that
 * stop the server or set a property restore it in a finally block, because every test in the class
 * shares them.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.await;
import static com.valdano.pga.rydercup.PgaApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;

import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.activities.SplashActivity;
import com.valdano.pga.rydercup.fragments.HomeFragment;
import com.valdano.pga.rydercup.fragments.MoreMenuFragment;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start: launcher → splash (environments, config, more menu, country codes, IP location, terms) → main shell. */
@RunWith(PgaTestRunner.class)
public class StartTest {

    /**
     * Started once for the whole class, so every test talks to the same server; a test that stops
     * it has to start it again.
     */
    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    /**
     * Runs after every test so the next launch begins from the state PgaApp resets, not from what
     * the previous test left behind.
     */
    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    /** Splash until the user accepts the terms, then the main screen it opens. */
    static MainActivity startToMain() throws Exception {
        // The launch has to land on the splash, because the terms and the main screen are only
        // reached through it.
        Activity splash = PgaApp.launch();
        assertTrue(splash instanceof SplashActivity);
        // The condition returns the latest dialog only when it is showing and holds the accept
        // button, and null otherwise. A dialog without that button is therefore never taken for
        // the terms.
        Dialog terms = await("the terms dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.web_view_popup_accept_button) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Accept", ((android.widget.TextView) terms.findViewById(R.id.web_view_popup_accept_button)).getText().toString());
        // Accepting is what makes the splash start MainActivity; without this click nextStarted
        // has nothing for the await below to return.
        terms.findViewById(R.id.web_view_popup_accept_button).performClick();
        Intent next = await("MainActivity to be started", PgaApp::nextStarted);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Robolectric only records a started intent, so the test builds and sets up MainActivity
        // from that intent itself, keeping whatever extras the splash put in.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test public void launcherOpensTheHomeTabBehindTheBottomBar() throws Exception {
        MainActivity main = startToMain();
        // The home fragment may not be in main_container right after setup, so it is awaited
        // rather than read once.
        Fragment home = await("the home screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container));
        assertTrue(home instanceof HomeFragment);
        // The welcome text only shows once the home modules have been filled from the server's
        // content.
        await("the home modules", () -> texts(main.getWindow().getDecorView()).contains("Welcome to the Ryder Cup"));
        assertTrue(texts(main.findViewById(R.id.navigation_bar)).containsAll(java.util.Arrays.asList("Home", "Media", "Scoring", "More")));
        assertEquals("Home", ((android.widget.TextView) main.findViewById(R.id.defaulttoolbar_title_textview)).getText().toString());

        // a tab switch: More lists the served menu for this region (usa: no European travel item)
        ((com.roughike.bottombar.BottomBar) main.findViewById(R.id.navigation_bar)).getTabWithId(R.id.menu_navigation_more).performClick();
        // The fragment type alone is not enough: the menu counts as loaded only once its served
        // Tickets item shows.
        await("the more menu", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MoreMenuFragment
                && texts(main.getWindow().getDecorView()).contains("Tickets"));
        // Checked only after the await, so it is the fully loaded menu that lacks the item.
        assertTrue(!texts(main.getWindow().getDecorView()).contains("Travel from Europe"));
    }

    @Test public void offlineStartShowsTheNoConnectionDialog() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app finds no connection when it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        PgaApp.launch();
        // The first dialog to appear is taken and then checked by its texts, not by id.
        Dialog dialog = await("the connectivity dialog", ShadowDialog::getLatestDialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("No connection", "Retry")));
    }

    @Test public void unreachableServerEndsTheSplashWithAnError() throws Exception {
        // With the server down the splash's start-up requests cannot succeed. The finally block
        // restarts the server for the later tests in the class, which share it.
        PgaApp.stopServer();
        try {
            Activity splash = PgaApp.launch();
            await("the splash to give up", splash::isFinishing);
            // The expected toast is read from the app's own string resource, so the check follows
            // whatever error_app_init holds.
            assertEquals(splash.getString(R.string.error_app_init), ShadowToast.getTextOfLatestToast());
        } finally {
            PgaApp.startServer();
        }
    }

    @Test public void aNewerRequiredVersionAsksForTheUpdate() throws Exception {
        // Set before the launch so the start-up sees it, and cleared in finally so later tests
        // start without it.
        System.setProperty("stubs.pga.latestVersion", "9999999");
        try {
            MainActivity main = startToMain();
            // Matched by its text, because the terms dialog shown earlier may still be the latest
            // dialog.
            Dialog upgrade = await("the upgrade dialog", () -> ShadowDialog.getLatestDialog() != null
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Update required") ? ShadowDialog.getLatestDialog() : null);
            // button2 is an AlertDialog's negative button; pressing it here must close the app.
            upgrade.findViewById(android.R.id.button2).performClick();
            await("the app to close", main::isFinishing);
        } finally {
            System.clearProperty("stubs.pga.latestVersion");
        }
    }
}

/*
 * Drives the main activity's more tab under Robolectric against the content server, which the
 * class starts once and stops at the end; the app's singleton state is cleared after each test.
 * Each test reaches the main screen through StartTest.startToMain. It finds views by their shown
 * text, taps them or their nearest clickable ancestor, and waits with PgaApp.await for background
 * results on the main looper. The tests cover the menu's items and how the geofence changes them,
 * the course's holes on phone and tablet layouts, the feedback email, the team switch and the
 * breaking-news banner.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.await;
import static com.valdano.pga.rydercup.PgaApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.valdano.pga.rydercup.activities.CourseHoleDetailActivity;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.activities.SplashActivity;
import com.valdano.pga.rydercup.fragments.CourseHoleDetailFragment;
import com.valdano.pga.rydercup.fragments.WebViewFragment;
import com.valdano.pga.rydercup.utils.UserPreferences;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The more tab and its actions, the course on phone and tablet, the breaking-news banner. */
@RunWith(PgaTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MoreCourseTest {

    /**
     * The server holds a fixed port, so it is started once for the class and every test shares it.
     */
    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    /**
     * Runs after every test, so preferences a test writes (such as the geolocation set in the
     * geofence test) and other singletons do not reach the next test.
     */
    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    /**
     * Returns only once "The Course" is shown, so callers can tap menu items straight away without
     * waiting themselves.
     */
    private static MainActivity more() throws Exception {
        MainActivity main = StartTest.startToMain();
        tab(main, R.id.menu_navigation_more);
        await("the more menu", () -> texts(main.getWindow().getDecorView()).contains("The Course"));
        return main;
    }

    /**
     * The click returns at once; callers await whatever the tab should show.
     */
    private static void tab(MainActivity main, int id) throws Exception {
        ((BottomBar) main.findViewById(R.id.navigation_bar)).getTabWithId(id).performClick();
    }

    /** Taps the shown view with the text (or its clickable parent), the way a user would. */
    private static void tap(View root, String text) {
        // Null when no shown view carries the text; the loop below then stops at once and the
        // assertion fails.
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        // Fails when nothing matched, when no ancestor up to the root is clickable, or when
        // performClick reports that no click listener ran.
        assertTrue("nothing to tap: " + text, v != null && v.performClick());
    }

    /**
     * Depth-first search for a shown TextView whose text equals the string exactly; a view that is
     * not shown ends the search of its whole subtree.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // Children are walked from last to first, so where two siblings' subtrees both hold the
        // text, the later sibling's match is returned.
        if (v instanceof ViewGroup) for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The page last put in the main container; null until one has been added.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test public void moreListsEachItemTypeAndFollowsTheGeofence() throws Exception {
        MainActivity main = more();
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("Ryder Cup", "The Course", "Minute by Minute",
                "Course Stories", "Around Town", "App", "Feedback", "Message Center")));
        // Off the course the on-course item is absent; the geofence part at the end of the test
        // brings it in.
        assertFalse(texts(main.getWindow().getDecorView()).contains("Practice Tee Times"));

        // a content item hands its title and tag to the host (which opens the media topic list)
        String[] content = new String[2];
        // The items come from the loaded config, and handle is called directly, without the UI, to
        // see which callback it picks.
        for (com.valdano.pga.rydercup.model.moremenu.MoreMenuItem item : ConfigManager.getConfigManager().getMoreMenu().getItems()) {
            if ("course-stories".equals(item.identifier)) item.handle(new com.valdano.pga.rydercup.model.moremenu.MoreMenuItem.MoreMenuItemCallbacks() {
                @Override public void handleContent(String title, String tag) { content[0] = title; content[1] = tag; }
                @Override public void handleSection(String identifier) { }
                @Override public void handleWebview(String title, String url) { }
            });
        }
        // The course-stories item went to handleContent with its title and the tag "course".
        assertEquals(Arrays.asList("Course Stories", "course"), Arrays.asList(content));
        // an item of a type this app doesn't know is left alone when tapped
        new com.google.gson.Gson().fromJson("{\"identifier\":\"podcast\",\"type\":\"podcast\"}", com.valdano.pga.rydercup.model.moremenu.MoreMenuItem.class)
                .handle(new com.valdano.pga.rydercup.model.moremenu.MoreMenuItem.MoreMenuItemCallbacks() {
                    // Each callback clears content[0], so a call to any of them would show up in
                    // the assertion below.
                    @Override public void handleContent(String title, String tag) { content[0] = null; }
                    @Override public void handleSection(String identifier) { content[0] = null; }
                    @Override public void handleWebview(String title, String url) { content[0] = null; }
                });
        // The title still being there proves that none of the three callbacks ran for the unknown
        // type.
        assertEquals("Course Stories", content[0]);
        tap(main.getWindow().getDecorView(), "Around Town");
        // The cast only happens once the top page is a WebViewFragment; until then the supplier
        // returns null and await keeps polling.
        WebViewFragment web = await("the web view", () -> top(main) instanceof WebViewFragment ? (WebViewFragment) top(main) : null);
        assertEquals("https://www.event.example/around-town?platform=android", web.getUrl());
        tap(main.getWindow().getDecorView(), "Minute by Minute");
        // A section item swaps the page; the toolbar title naming it shows the swap took place.
        await("minute by minute", () -> "Minute by Minute".equals(((TextView) main.findViewById(R.id.defaulttoolbar_title_textview)).getText().toString()));
        tap(main.getWindow().getDecorView(), "Message Center");
        // Message Center only raises a toast here, so the latest toast's text is the whole check.
        assertEquals("Message Center: no messages", ShadowToast.getTextOfLatestToast());

        // Marks the device as on the course; the test then leaves the more tab and comes back so
        // the menu is built again with the new location.
        UserPreferences.getInstance().putSharedPreference(UserPreferences.GEOLOCATION, "OnCourse");
        tab(main, R.id.menu_navigation_home);
        tab(main, R.id.menu_navigation_more);
        await("the on-course items", () -> texts(main.getWindow().getDecorView()).contains("Practice Tee Times"));
        // On the course, the web item is gone from the menu page.
        assertFalse(texts(top(main).getView()).contains("Around Town"));
    }

    @Test public void courseListsTheHolesAndAHoleShowsItsDetail() throws Exception {
        MainActivity main = more();
        tap(main.getWindow().getDecorView(), "The Course");
        // The rows show yardages too; the tablet test shows 575 as hole 2's.
        await("the holes", () -> texts(top(main).getView()).containsAll(Arrays.asList("Hole 1", "Hole 3", "575")));
        // Searching only the top page keeps text elsewhere in the window from matching.
        tap(top(main).getView(), "Hole 3");
        Fragment detail = await("the hole detail", () -> top(main) instanceof CourseHoleDetailFragment ? top(main) : null);
        await("hole 3", () -> texts(detail.getView()).containsAll(Arrays.asList("Hole 3", "Par 3 · 190 yards", "18")));
        // On a phone the detail replaces the list in the main container and names the hole in the
        // toolbar.
        assertEquals("Hole 3", ((TextView) main.findViewById(R.id.defaulttoolbar_title_textview)).getText().toString());
    }

    /**
     * Overrides the class's qualifiers with a large landscape screen, where a hole opens its own
     * activity instead of a fragment.
     */
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    @Test public void onTabletsAHoleOpensTheDetailActivity() throws Exception {
        MainActivity main = more();
        tap(main.getWindow().getDecorView(), "The Course");
        await("the holes", () -> texts(top(main).getView()).contains("Hole 2"));
        tap(top(main).getView(), "Hole 2");
        // nextStarted is null until the app starts an activity, so await polls for it.
        Intent next = await("the detail activity", PgaApp::nextStarted);
        assertEquals(CourseHoleDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch started activities, so the test builds one from the captured
        // intent and runs it through create, start and resume.
        Activity detail = Robolectric.buildActivity(CourseHoleDetailActivity.class, next).setup().get();
        await("hole 2", () -> texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("Hole 2", "Par 5 · 575 yards", "Done")));
    }

    @Test public void feedbackOpensAnEmailWithTheSubjectAndBody() throws Exception {
        MainActivity main = more();
        tap(main.getWindow().getDecorView(), "Feedback");
        // getLatestDialog stays null until a dialog has been shown.
        Dialog dialog = await("the feedback dialog", ShadowDialog::getLatestDialog);
        // The chosen topic leads the subject and names the question in the body's last line.
        tap(dialog.getWindow().getDecorView(), "Question");
        Intent mail = await("the email intent", PgaApp::nextStarted);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@rydercup.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Question - Ryder Cup app (Android)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body carries the app version and ends with the prompt for the chosen topic,
        // including its trailing newline.
        assertTrue(body, body.contains("[App version: ") && body.endsWith("Please tell us about your question:\n"));
    }

    /**
     * The SecurityManager methods used below are deprecated for removal in newer JDKs.
     */
    @SuppressWarnings("removal")
    @Test public void switchTeamsRestartsIntoTheOtherTeamsTheme() throws Exception {
        MainActivity main = more();
        tap(main.getWindow().getDecorView(), "Switch Teams");
        await("the team choice", () -> find(main.getWindow().getDecorView(), "Europe"));
        // Kept so the finally block restores it; later tests in this JVM must not run with exit
        // blocked.
        SecurityManager before = System.getSecurityManager();
        // Every permission check passes, and only System.exit is turned into a SecurityException,
        // so the app's exit ends the click instead of the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // The exception travels out of the click handler through performClick and tap.
            tap(main.getWindow().getDecorView(), "Europe");
        } catch (SecurityException expected) {
            // the app ends its process to restart
        } finally {
            System.setSecurityManager(before);
        }
        // The activity was told to finish before the exit was called.
        assertTrue(main.isFinishing());
        Intent next = PgaApp.nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).create().get(); // the theme is set on create
        TypedValue primary = new TypedValue();
        // Passing true resolves references, so primary.data holds the final colour value.
        splash.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // The new theme's primary colour is Europe's, the team tapped above.
        assertEquals(splash.getResources().getColor(R.color.europeColorPrimary), primary.data);
    }

    @Test public void breakingNewsBannerShowsTheTeamsItemAndCloses() throws Exception {
        MainActivity main = StartTest.startToMain();
        View banner = main.findViewById(R.id.toolbar_breaking_news);
        // Both the banner being shown and the team headline's text are required, since the banner
        // can show before its text arrives.
        await("the banner", () -> banner.isShown()
                && texts(banner).contains("Team USA names its pairings for the morning foursomes"));
        banner.findViewById(R.id.breaking_news_close_button).performClick();
        // Closing sets GONE, not INVISIBLE, so the banner also gives up its space.
        assertEquals(View.GONE, banner.getVisibility());
    }
}

/*
 * Tests the media tab and provides the view-tree helpers that HomeTest and LiveTest import.
 * screen() gathers visible text from an activity's window, viewWithText() finds a shown TextView
 * with an exact text, and card() climbs from it to the nearest ancestor with a click listener,
 * which clickCard() clicks. openMedia() starts the app, switches to the media tab and waits for
 * its first item. The tests then apply filters through the options menu and follow cards to a
 * gallery activity and an article fragment.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.await;
import static com.valdano.pga.rydercup.PgaApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.valdano.pga.rydercup.activities.GalleryActivity;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.fragments.MediaFilterFragment;
import com.valdano.pga.rydercup.fragments.MediaFragment;
import com.valdano.pga.rydercup.fragments.NewsFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The media tab: lists from the MEDIA feed, the filter, articles, galleries. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class MediaTest {

    @org.junit.BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @org.junit.AfterClass public static void stop() { PgaApp.stopServer(); }

    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    static MainActivity openMedia() throws Exception {
        MainActivity main = StartTest.startToMain();
        ((BottomBar) main.findViewById(R.id.navigation_bar)).getTabWithId(R.id.menu_navigation_media).performClick();
        // Both waits are needed, because the fragment can be attached before its list has items.
        await("the media tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MediaFragment);
        await("media items", () -> screen(main).contains("Team USA arrives at Calloway Pines"));
        return main;
    }

    /** The visible text (the window is tall, see @Config, so that lists lay out all their rows). */
    static List<String> screen(android.app.Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static View viewWithText(View v, String text) {
        // contentEquals compares characters, so styled text still matches. isShown requires the
        // view and all its ancestors to be visible.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            // Children are searched depth first in index order, and the earliest match wins.
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list card (the view that takes its clicks) that shows the title. */
    static View card(android.app.Activity activity, String title) {
        View v = viewWithText(activity.getWindow().getDecorView(), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    static void clickCard(android.app.Activity activity, String title) {
        card(activity, title).performClick();
    }

    /** One start (a second start in this class waits in vain for the terms, not yet understood): list, filter, gallery, article. */
    @Test public void theListItsFilterAGalleryAndAnArticle() throws Exception {
        MainActivity main = openMedia();
        List<String> all = screen(main);
        assertTrue(all.toString(), all.containsAll(List.of("Europe names its wildcards", "Practice round highlights", "Gallery: opening ceremony")));
        View card = card(main, "Europe names its wildcards");
        assertEquals("the thumbnail draws opaque", 255, ((android.widget.ImageView) card.findViewById(R.id.content_card_image_view)).getImageAlpha());

        // The filter opens from the activity's options menu and replaces the media fragment in the
        // main container.
        shadowOf(main).clickMenuItem(R.id.action_filter);
        await("the filter groups", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MediaFilterFragment
                && screen(main).contains("Team Europe"));
        assertTrue(screen(main).containsAll(List.of("Teams", "Topics", "Practice")));
        assertFalse("a disabled group is not listed", screen(main).contains("Hidden"));
        View europe = viewWithText(main.getWindow().getDecorView(), "Team Europe");
        ((View) europe.getParent()).findViewById(R.id.checkBox).performClick();
        // as the menu does: through the activity to the fragment that added the item
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(R.id.action_apply));
        // The list counts as narrowed once the container is back to MediaFragment, the Team Europe
        // item remains and the USA item is gone.
        await("the narrowed list", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MediaFragment
                && screen(main).contains("Europe names its wildcards") && !screen(main).contains("Team USA arrives at Calloway Pines"));
        assertTrue(screen(main).contains("Captain's press conference"));

        // The gallery card starts GalleryActivity, which Robolectric only records, so the test
        // builds it from that intent and sets it up by hand.
        clickCard(main, "Gallery: Europe on the range");
        Intent intent = await("the gallery", PgaApp::nextStarted);
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.fullscreen_gallery_viewpager);
        // At least two photos are needed for the pager to move to index 1.
        await("the photos", () -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 2);
        assertTrue(screen(gallery).toString(), screen(gallery).contains("Europe warms up"));
        pager.setCurrentItem(1);
        await("the second photo", () -> screen(gallery).contains("Last putts before the draw"));

        // MainActivity was never finished by the gallery, so its card can still be clicked here.
        clickCard(main, "Europe names its wildcards");
        NewsFragment news = await("the article", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NewsFragment
                ? (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container) : null);
        // getUrl returns the full address, query and fragment included, and it must equal what the
        // web view was asked to load.
        assertEquals("https://www.event.example/news/europe-wildcards?webview=android#usa", news.getUrl());
        WebView web = await("the web view", () -> firstWebView(news.getView()));
        assertEquals(news.getUrl(), await("the loaded page", () -> shadowOf(web).getLastLoadedUrl()));
    }

    /** A filter no item of the tab passes: the list gives way to the code's empty view. */
    @Test public void aFilterWithoutMatchesShowsTheEmptyView() throws Exception {
        MainActivity main = openMedia();
        ((ViewPager) main.findViewById(R.id.media_tab_view_pager)).setCurrentItem(3, false); // VIDEOS
        await("the videos", () -> screen(main).contains("Practice round highlights"));
        shadowOf(main).clickMenuItem(R.id.action_filter);
        await("the filter groups", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MediaFilterFragment
                && screen(main).contains("Ceremony"));
        ((View) viewWithText(main.getWindow().getDecorView(), "Ceremony").getParent()).findViewById(R.id.checkBox).performClick();
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(R.id.action_apply));
        // With Ceremony checked no video passes, so the tab shows the empty view's text in place
        // of rows.
        await("the empty view", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MediaFragment
                && screen(main).contains("No media found"));
        assertFalse(screen(main).contains("Practice round highlights"));
    }

    /**
     * The same depth-first search as viewWithText, but for the first WebView and without a
     * visibility check. A null result lets await retry.
     */
    static WebView firstWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = firstWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}

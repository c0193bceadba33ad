/*
 * Checks the home tab against the test server, which starts once for the class. home() starts the
 * app to MainActivity and waits until the home list's adapter holds more than five modules. Each
 * test then reads the adapter's modules or the visible text, and clicks cards through MediaTest's
 * helpers. resetProcessState after each test clears process-wide state, so the next start begins
 * afresh.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.MediaTest.clickCard;
import static com.valdano.pga.rydercup.MediaTest.screen;
import static com.valdano.pga.rydercup.PgaApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.home.HomeModuleAdapter;
import com.valdano.pga.rydercup.adapters.home.scrolling.ContentCarouselAdapter;
import com.valdano.pga.rydercup.fragments.NewsFragment;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home tab: the HOMESCREEN feed's modules, each filled from its own feed. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class HomeTest {

    /**
     * One server serves every test in the class, and stopServer runs after the last one.
     */
    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    static MainActivity home() throws Exception {
        MainActivity main = StartTest.startToMain();
        RecyclerView list = main.findViewById(R.id.fragment_home_recyclerview);
        // More than five modules, not all thirteen, signals that the feed has arrived. The first
        // test then asserts the full list.
        await("the home modules", () -> list.getAdapter() != null && ((HomeModuleAdapter) list.getAdapter()).getItemCount() > 5);
        return main;
    }

    @Test public void theServedModulesShowInFeedOrderWithTheirContent() throws Exception {
        MainActivity main = home();
        List<HomeModuleViewModel> items = ((HomeModuleAdapter) ((RecyclerView) main.findViewById(R.id.fragment_home_recyclerview)).getAdapter()).getItems();
        // The adapter's module titles must match the feed's order one by one, including the ad
        // slot.
        assertEquals(List.of("Welcome to the Ryder Cup", "Top story", "Live now", "Latest news", "Ad", "Team score", "Leaderboard", "Videos",
                        "Photo of the day", "The course", "Galleries", "Omega", "Get your tickets"),
                items.stream().map(m -> m.module().getTitle()).collect(Collectors.toList()));
        // Waits until the top-5 rows are laid out, then keeps that snapshot of the visible text
        // for all checks below.
        List<String> text = await("the top-5 rows", () -> screen(main).contains("Henrik Ek") ? screen(main) : null);
        // pre-event, top news, live channels, a news carousel, the top-5 card, videos, a single gallery, course holes, top gallery, CTA
        for (String s : List.of("Team USA and Team Europe meet at Calloway Pines", "Featured group coverage", "Europe names its wildcards",
                "Scott Archer", "Practice round highlights", "Hole 1", "Gallery: opening ceremony", "Get your tickets")) {
            assertTrue(s + " in " + text, text.contains(s));
        }
        // The leaderboard card shows five rows, so the sixth name from the feed must be absent.
        assertTrue("no sixth leaderboard row", !text.contains("Tom Fuller"));
        // a carousel keeps only what it can show: a live item in a module's list is left out
        ContentItem live = new com.google.gson.Gson().fromJson("{\"nid\":\"9\",\"type\":\"live\",\"title\":\"On air\"}", ContentItem.class);
        assertEquals(0, new ContentCarouselAdapter(false, List.of(live), false, null).getItemCount());
    }

    @Test public void anArticleOfACarouselOpensIt() throws Exception {
        MainActivity main = home();
        await("the carousel", () -> screen(main).contains("Europe names its wildcards"));
        clickCard(main, "Europe names its wildcards");
        // The lambda yields null until the container holds a NewsFragment, so await returns the
        // fragment itself.
        NewsFragment news = await("the article", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NewsFragment
                ? (NewsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container) : null);
        // startsWith allows anything after the webview=android query, such as a fragment.
        assertTrue(news.getUrl(), news.getUrl().startsWith("https://www.event.example/news/europe-wildcards?webview=android"));
    }

    /** The call-to-action module opens its deep link (rydercup://media): the media tab. */
    @Test public void theCallToActionOpensItsDeepLink() throws Exception {
        MainActivity main = home();
        await("the CTA", () -> screen(main).contains("Get your tickets"));
        clickCard(main, "Get your tickets");
        android.content.Intent link = await("the deep link", PgaApp::nextStarted);
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        // Activity.onNewIntent is protected, so reflection calls it the way the system would for a
        // running single-top activity.
        java.lang.reflect.Method onNewIntent = android.app.Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(main, link); // the running MainActivity takes it (CLEAR_TOP|SINGLE_TOP)
        // The media fragment replacing home in the main container shows the deep link was routed.
        await("the media tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof com.valdano.pga.rydercup.fragments.MediaFragment);
    }
}

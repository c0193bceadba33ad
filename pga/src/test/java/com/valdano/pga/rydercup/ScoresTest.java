/*
 * Checks the scoring features against the content server's scoring data: the toolbar's team score
 * and the scoring tab, the teams pages and player comparison, the alert settings and the push tags
 * behind them, and a full leaderboard. The class has its own await, which also moves the main
 * looper's clock so that rows get laid out. Its own find skips views with no visible area on
 * screen, and its tap idles the looper after each click. As in the other tests, the server runs
 * once for the class and the app's singletons are cleared after each test.
 */
package com.valdano.pga.rydercup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.valdano.pga.rydercup.PgaApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.urbanairship.UAirship;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.fragments.MatchAlertsListFragment;
import com.valdano.pga.rydercup.fragments.NotificationsFragment;
import com.valdano.pga.rydercup.fragments.TeamsComparisonFragment;
import com.valdano.pga.rydercup.fragments.TeamsFragment;
import com.valdano.pga.rydercup.utils.UserPreferences;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Scores, teams, player compare and alerts against the stand-in's scoring data (stubs/data/pga/scoring.json). */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp") // a phone tall enough for a team's rows
public class ScoresTest {

    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    /**
     * Clears the app's singletons so the next test starts as a new process would.
     */
    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    private static List<String> screen(MainActivity main) { return texts(main.getWindow().getDecorView()); }

    /**
     * The page in the main container; null before any page is added.
     */
    private static Fragment top(MainActivity main) { return main.getSupportFragmentManager().findFragmentById(R.id.main_container); }

    /** Like PgaApp.await, but the clock moves on too, so that frames are laid out (list rows appear). */
    static <T> T await(String what, java.util.function.Supplier<T> value) throws InterruptedException {
        // A wall-clock budget of 20 seconds, polled every 20 ms.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // idleFor moves the simulated clock by 50 ms and runs the tasks due by then, including
            // delayed ones such as frame callbacks, which a plain idle leaves waiting.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T v = value.get();
            // Null or Boolean.FALSE means not yet; any other value, TRUE included, is returned.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** The visible view showing exactly this text, tapped (or its nearest clickable parent). */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        // Fails when no visible view has the text or none of its ancestors is clickable.
        assertTrue("no tappable " + text, v != null);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // Butterknife's clicks are taken again after a post
    }

    private static View find(View v, String text) {
        // getGlobalVisibleRect is false for a view with no area on screen, such as a ViewPager
        // page that is not current or a row scrolled out of view, so such views never match.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test public void toolbarShowsTheTeamScoreAndTheScoringTabItsPage() throws Exception {
        MainActivity main = StartTest.startToMain();
        View score = main.findViewById(R.id.toolbar_scoring);
        // Europe 1.5 (a win and a halved match), USA 2.5: whole numbers with the half mark
        await("the team score", () -> "1".equals(((TextView) score.findViewById(R.id.euro_points_text)).getText().toString()));
        // USA's 2.5 likewise shows as its whole part, 2.
        assertEquals("2", ((TextView) score.findViewById(R.id.us_points_text)).getText().toString());
        // Both totals hold a half, so both half marks are shown.
        assertTrue(score.findViewById(R.id.eu_points_indicator).isShown() && score.findViewById(R.id.us_points_indicator).isShown());

        ((com.roughike.bottombar.BottomBar) main.findViewById(R.id.navigation_bar)).getTabWithId(R.id.menu_navigation_scoring).performClick();
        // The supplier yields the WebView only once the rankings page is on top and its view
        // exists; until then it yields null or false and await polls on.
        android.webkit.WebView web = await("the scoring page", () -> top(main) instanceof com.valdano.pga.rydercup.fragments.RankingsFragment
                && top(main).getView() != null ? top(main).getView().findViewById(R.id.fragment_main_web_view) : null);
        assertEquals("https://www.event.example/scoring", shadowOf(web).getLastLoadedUrl()); // the config's webviews.scoring
        com.valdano.pga.rydercup.fragments.RankingsFragment.newInstance("rankings"); // another page made later keeps this one's name
        // The on-screen page still reports the scoring tab's name.
        assertEquals(main.getString(R.string.nav_scoring), ((com.valdano.pga.rydercup.fragments.RankingsFragment) top(main)).getName());
    }

    @Test public void teamsListEachTeamAndCompareShowsTwoRecords() throws Exception {
        MainActivity main = StartTest.startToMain();
        // Pushes the teams page straight onto the main container, without going through the UI.
        main.pushFragment(TeamsFragment.newInstance());
        await("both teams' players", () -> screen(main).containsAll(Arrays.asList("Eklund", "Ortega", "Harmon", "Sutter")));
        assertTrue(screen(main).containsAll(Arrays.asList("EUROPE", "USA", "COMPARE", "CAPTAIN'S PICK")));

        ((android.support.v4.view.ViewPager) main.findViewById(R.id.teams_tab_view_pager)).setCurrentItem(2, false);
        // Page 2 is the compare page; find ignores views on other pages, so Eklund is matched only
        // once this page is on screen.
        await("the compare page", () -> find(main.getWindow().getDecorView(), "Eklund") != null);
        // One player from each team is picked, and the comparison opens after the second pick.
        tap(main.getWindow().getDecorView(), "Eklund");
        tap(main.getWindow().getDecorView(), "Harmon");
        TeamsComparisonFragment compare = await("the comparison", () -> top(main) instanceof TeamsComparisonFragment ? (TeamsComparisonFragment) top(main) : null);
        // The records block is shown only once both players' details have loaded.
        await("both records", () -> compare.getView().findViewById(R.id.player_compare_details_linearlayout).isShown());
        // Eklund lost both his matches; Harmon won a foursomes and a fourball match
        assertEquals(Arrays.asList("Lars", "Eklund", "0", "Points", "2", "Matches", "Record", "Fourball", "0", "Foursomes", "0", "Singles", "0"),
                texts(compare.getView().findViewById(R.id.player_compare_eu_photoview).getParent() instanceof View
                        ? (View) compare.getView().findViewById(R.id.player_compare_eu_photoview).getParent() : null).subList(0, 13));
        // The first 13 texts are: first name, last name, points, a label, matches, a label, then
        // wins by format. Harmon's 2 points come from one fourball and one foursomes win.
        List<String> us = texts((View) compare.getView().findViewById(R.id.player_compare_us_photoview).getParent());
        assertEquals(Arrays.asList("Cole", "Harmon", "2", "Points", "2", "Matches", "Record", "Fourball", "1", "Foursomes", "1", "Singles", "0"), us.subList(0, 13));
    }

    @Test public void matchAlertsListTheActiveSessionAndKeepTheirTags() throws Exception {
        MainActivity main = StartTest.startToMain();
        // the team news tag gone while the saved flag still says on
        UAirship.shared().getPushManager().editTags().removeTag("BreakingNews_USA").apply();
        // The saved flag says on, while the push tag is missing.
        UserPreferences.getInstance().putSharedPreference(UserPreferences.HAS_TOGGLED_BREAKING_NEWS_ALERT, true);
        main.pushAndReplace(NotificationsFragment.newInstance());
        await("alert settings", () -> top(main) instanceof NotificationsFragment && screen(main).contains("Team news"));
        android.widget.Switch news = main.findViewById(R.id.breaking_news_switch);
        // The switch follows the saved flag, not the tag.
        assertTrue(news.isChecked());
        tap(main.getWindow().getDecorView(), "Team news");
        assertFalse(news.isChecked());
        // Turning it back on adds the tag again, as the next assertion shows.
        tap(main.getWindow().getDecorView(), "Team news");
        assertTrue(news.isChecked());
        assertTrue(UAirship.shared().getPushManager().getTags().contains("BreakingNews_USA"));
        tap(main.getWindow().getDecorView(), "Team news");
        assertFalse(news.isChecked());
        // Turning it off removes the tag.
        assertFalse(UAirship.shared().getPushManager().getTags().contains("BreakingNews_USA"));

        tap(main.getWindow().getDecorView(), "Match alerts");
        // Only the active session's matches are listed; "Match 3" is awaited as a sign that its
        // rows have loaded.
        await("the active session's matches", () -> top(main) instanceof MatchAlertsListFragment && screen(main).contains("Match 3"));
        assertTrue(screen(main).containsAll(Arrays.asList("Fourballs", "All matches", "Close matches", "Match 1", "Match 2")));
        View match2 = find(main.getWindow().getDecorView(), "Match 2");
        // Tapping inside the match's row subscribes to that match.
        tap((View) match2.getParent(), "Match 2");
        // The subscription adds all four tags built from the match's id.
        assertTrue(UAirship.shared().getPushManager().getTags().containsAll(Arrays.asList("Match_302", "Close_Match_302", "Very_Close_Match_302", "Dormie_302")));

        main.onBackPressed();
        // Waiting for resume makes sure the settings page is interactive again before the next
        // tap.
        await("alert settings again", () -> top(main) instanceof NotificationsFragment && top(main).isResumed());
        tap(main.getWindow().getDecorView(), "Match alerts");
        await("the matches again", () -> top(main) instanceof MatchAlertsListFragment && screen(main).contains("Match 3"));
        // Climbs from the label to the row that holds the checkbox.
        View row = find(main.getWindow().getDecorView(), "Match 2");
        while (row.findViewById(R.id.match_alert_checkbox) == null) row = (View) row.getParent();
        // The rebuilt list shows the match as still subscribed.
        assertTrue(((android.widget.CheckBox) row.findViewById(R.id.match_alert_checkbox)).isChecked());
    }

    /** The champ variant's full leaderboard (the given BuildConfig opens RankingsFragment instead): the LEADERBOARD rows in order. */
    @Test public void theFullLeaderboardListsItsRows() throws Exception {
        System.setProperty("stubs.pga.champScoring", "true"); // the champ config's SCORING is the leaderboard feed
        try {
            MainActivity main = StartTest.startToMain();
            // Pushes the leaderboard page directly with a null argument.
            main.pushFragment(com.valdano.pga.rydercup.views.scoring.ScoringFragment.newInstance(null));
            // The list is returned only once the page is on top and a score of "-7" appears in its
            // rows.
            View list = await("the leaderboard rows", () -> top(main) instanceof com.valdano.pga.rydercup.views.scoring.ScoringFragment
                    && texts(main.findViewById(R.id.players_score_list)).contains("-7") ? main.findViewById(R.id.players_score_list) : null);
            List<String> rows = texts(list);
            // The header, round, first position, leader and leader's score come first.
            assertEquals(Arrays.asList("Full leaderboard", "Round 2", "1", "Scott Archer", "-8"), rows.subList(0, 5));
            // Liam Byrne is ranked below the leader; the rows are joined into the message for
            // failures.
            assertTrue(rows.toString(), rows.indexOf("Liam Byrne") > rows.indexOf("Scott Archer") && rows.contains("-7"));
        } finally {
            // Cleared even on failure, so later classes get the default config.
            System.clearProperty("stubs.pga.champScoring");
        }
    }
}

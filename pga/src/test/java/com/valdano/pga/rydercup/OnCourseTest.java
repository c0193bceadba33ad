/*
 * Exercises the on-course hub under Robolectric. The class starts the content server with the
 * rankings scoring mode set through a system property, and clears that property after the server
 * stops. Each test starts the app, reports a position inside the course's geofence so the
 * on-course tab appears, opens the hub and taps features by their text, awaiting each result on
 * the main looper. After each test, reflection clears the app's singletons and the feed buses'
 * instances, so the next test begins from a fresh process state. Player names from the two fixed
 * teams are picked out of the screen's text to check filtering and location-based order.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.await;
import static com.valdano.pga.rydercup.PgaApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.fragments.OnCourseFragment;
import com.valdano.pga.rydercup.run.RunPga;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** On-course hub (rankings mode, device on the course): its features, player locator, zones, activities, travel, shops. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class OnCourseTest {
    /**
     * players() keeps only these six names from the screen, so the order it returns is the
     * screen's order.
     */
    private static final List<String> EU = Arrays.asList("Anders Berg", "Pierre Lacoste", "Rory Keane");
    private static final List<String> USA = Arrays.asList("Brooks Carter", "Dustin Hale", "Jordan Price");
    /**
     * Set by openHub; screen, find, tap, click and players all read it, so each test calls openHub
     * first.
     */
    private MainActivity main;

    @BeforeClass public static void server() throws Exception {
        // Set before the server starts and cleared only after it stops, so the whole class sees
        // the rankings mode.
        System.setProperty("stubs.pga.scoringWebview", "rankings");
        PgaApp.startServer();
    }

    @AfterClass public static void stop() {
        PgaApp.stopServer();
        System.clearProperty("stubs.pga.scoringWebview");
    }

    /** A new process: the feeds' polling buses are singletons too (a late subscriber would wait for the next 60 s poll). */
    @After public void endProcess() throws Exception {
        PgaApp.resetProcessState();
        for (String bus : new String[]{"oncourse.OnCoursesBus", "players.PlayersBus", "zones.ZonesBus", "dailyactivities.DailyActivitiesBus",
                "travel.TravelBus", "shopinformation.ShopInformationBus"}) {
            // Each bus is loaded by name under the app's bus package.
            Class<?> c = Class.forName("com.valdano.pga.rydercup.bus." + bus);
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // Any static field typed as the bus class itself is taken as its singleton and set
                // to null, so the next test builds a new bus.
                if (f.getType() == c) { f.setAccessible(true); f.set(null, null); }
            }
        }
    }

    /** The hub, reached from the on-course tab once the device is within the course's geofence. */
    private void openHub() throws Exception {
        main = StartTest.startToMain();
        // A position inside the course's geofence, which is what makes the on-course tab appear.
        RunPga.location("40.3501,-74.6601");
        BottomBar bar = (BottomBar) main.findViewById(R.id.navigation_bar);
        // The tab is only added once the location has been taken as on the course.
        await("the on-course tab", () -> texts(bar).contains("On Course"));
        bar.getTabWithId(R.id.menu_navigation_on_course).performClick();
        // Ready once the hub fragment is on top and its feature list has drawn through to "Shops".
        await("the hub", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof OnCourseFragment
                && screen().contains("Shops"));
    }

    /**
     * Text of every shown TextView in the window, in depth-first layout order.
     */
    private List<String> screen() { return texts(main.getWindow().getDecorView()); }

    /**
     * Children are visited first to last, so the earliest match in layout order is returned.
     * isShown also checks ancestors, so a view under a hidden parent never matches, even though
     * the walk still descends into it.
     */
    private View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the first shown view with that text on the screens, or its clickable parent. */
    private void tap(String text) throws Exception {
        // Searches only the main container, so text in the toolbar or bottom bar is never tapped;
        // it waits until the text appears.
        View v = await("'" + text + "' on screen", () -> find(main.findViewById(R.id.main_container), text));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Clicks at once by id, without waiting for the view.
     */
    private void click(int id) { main.findViewById(id).performClick(); }

    /** The player names shown, in screen order. */
    private List<String> players() {
        // For example, a screen of [Player Locator, Anders Berg, Hole 1, Rory Keane] becomes
        // [Anders Berg, Rory Keane]: order and repeats are kept, and all other text is dropped.
        List<String> all = screen();
        // The double-brace list is the six names of both teams.
        all.retainAll(new java.util.ArrayList<String>() {{ addAll(EU); addAll(USA); }});
        return all;
    }

    @Test public void hubListsTheServedFeatures() throws Exception {
        openHub();
        assertTrue(screen().containsAll(Arrays.asList("Venue Navigator", "Player Locator", "Daily Activities", "Travel", "Shops")));
        assertFalse(screen().contains("Spectator Info")); // served with visible false
    }

    @Test public void playerLocatorFiltersByTeamAndFavouritesAndSortsByLocation() throws Exception {
        openHub();
        tap("Player Locator");
        // Six means both teams' rows have arrived.
        await("both teams", () -> players().size() == 6);
        // sorted by the device's position near hole 1's tee: hole 1, then hole 9, then hole 4 in each team
        assertEquals(Arrays.asList("Anders Berg", "Rory Keane", "Pierre Lacoste", "Brooks Carter", "Jordan Price", "Dustin Hale"), players());

        // Each filter option toggles, so a second click turns it off again before the other team's
        // option is tried.
        click(R.id.fragment_player_locator_filter_option_usa);
        await("USA only", () -> players().equals(Arrays.asList("Brooks Carter", "Jordan Price", "Dustin Hale")));
        click(R.id.fragment_player_locator_filter_option_usa);
        click(R.id.fragment_player_locator_filter_option_eu);
        await("EU only", () -> players().equals(Arrays.asList("Anders Berg", "Rory Keane", "Pierre Lacoste")));
        click(R.id.fragment_player_locator_filter_option_eu);
        await("both again", () -> players().size() == 6);

        // favourite one player, then show favourites only
        ViewGroup row = (ViewGroup) find(main.findViewById(R.id.main_container), "Dustin Hale").getParent();
        ((CheckBox) row.getChildAt(1)).setChecked(true);
        // The row's second child is its checkbox; checking it marks Dustin Hale as a favourite.
        click(R.id.fragment_player_locator_filter_option_favourites);
        await("favourites only", () -> players().equals(Arrays.asList("Dustin Hale")));
        click(R.id.fragment_player_locator_filter_option_favourites);

        // a quarter of an hour later (the app asks for fixes every 15 minutes) at hole 4's green: a new order
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(16));
        // From hole 4 each team's order changes: Pierre Lacoste and Dustin Hale, the hole 4
        // players, now lead, followed by the hole 1 players, with the hole 9 players last.
        RunPga.location("40.3540,-74.6552");
        await("sorted from hole 4", () -> players().equals(Arrays.asList("Pierre Lacoste", "Anders Berg", "Rory Keane",
                "Dustin Hale", "Brooks Carter", "Jordan Price")));
    }

    @Test public void zonePickerListsZonesAndSortsFromThePickedOne() throws Exception {
        openHub();
        tap("Player Locator");
        await("players", () -> players().size() == 6);
        // "My location" is the picker's label while the sort runs from the device's position;
        // tapping it lists the zones.
        tap("My location");
        // Zones come under upper-case hole headings, each with its tee, fairway and green entries.
        await("the zones", () -> screen().containsAll(Arrays.asList("HOLE 1", "Tee", "HOLE 4", "Fairway", "HOLE 9")));
        tap("Green"); // hole 1's green: the first green listed
        // The label now names the zone picked. From hole 1's green the hole 4 players come before
        // the hole 9 ones, the reverse of the order from the tee.
        await("sorted from hole 1's green", () -> screen().contains("Hole 1 Green")
                && players().equals(Arrays.asList("Anders Berg", "Pierre Lacoste", "Rory Keane", "Brooks Carter", "Dustin Hale", "Jordan Price")));
    }

    @Test public void dailyActivitiesGroupByDayWithTheirTimes() throws Exception {
        openHub();
        tap("Daily Activities");
        await("the activities", () -> screen().contains("Closing Concert"));
        // Day headings for today and the next two days, named in the CET zone and the default
        // locale, as the screen is expected to show them.
        LocalDate today = LocalDate.now(ZoneId.of("CET"));
        String[] days = new String[3];
        for (int i = 0; i < 3; i++) days[i] = today.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        List<String> s = screen();
        List<String> expected = Arrays.asList(days[0], "9.00AM – 10.30AM", "Junior Golf Clinic", "2.00PM", "Team Photo",
                days[1], "11.00AM – 12.00PM", "Captains' Q&A", days[2], "6.30PM – 8.00PM", "Closing Concert");
        // The slice runs from the first day heading to "Closing Concert", and the filter drops any
        // text outside the expected list, so only the order of headings, times and titles is
        // compared.
        assertEquals(expected, s.subList(s.indexOf(days[0]), s.indexOf("Closing Concert") + 1).stream().filter(expected::contains)
                .collect(java.util.stream.Collectors.toList()));
        tap("Team Photo");
        // Tapping an activity opens its detail, with the description and a directions action.
        await("the activity", () -> screen().containsAll(Arrays.asList("The captains and both teams pose at the 1st tee.", "Get directions")));
    }

    @Test public void travelShowsMethodsAndMessages() throws Exception {
        openHub();
        tap("Travel");
        // Lists each travel method with its description, plus the service status message.
        await("the travel methods", () -> screen().containsAll(Arrays.asList("Shuttle Bus", "Park and Ride", "Cycling",
                "Every 10 minutes from the station to the main gate.", "Shuttles running on time")));
    }

    @Test public void shopsShowTheirItemsAndHours() throws Exception {
        openHub();
        tap("Shops");
        await("the shop tabs and first shop", () -> screen().containsAll(Arrays.asList("Official Merchandise", "Pro Shop",
                "Caps, shirts and souvenirs", "Caps 2 for 1", "Free pin badge")));
        // Expands the opening hours of the shop on show.
        click(R.id.hours_select_container);
        String day = LocalDate.now(ZoneId.of("CET")).plusDays(2).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        TextView hours = (TextView) main.findViewById(R.id.hours_expanded_text_view);
        assertTrue(hours.isShown());
        // The expanded hours should end with the day two days from today, tab-separated from its
        // hours.
        assertTrue(hours.getText().toString(), hours.getText().toString().endsWith(day + "\t9am-5pm"));
    }
}

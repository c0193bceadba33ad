/*
 * Exercises the live tab. openLive() starts the app, taps the live tab in the bottom bar and waits
 * for the channel list. The first test checks region filtering and the registration dialog that
 * comes before the video player. The second drives RadioService by hand: Robolectric records
 * service starts without running them, so each radio intent is picked from the recorded queue and
 * fed to a ServiceController. Process state is reset after each test.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.MediaTest.clickCard;
import static com.valdano.pga.rydercup.MediaTest.screen;
import static com.valdano.pga.rydercup.PgaApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.roughike.bottombar.BottomBar;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.service.RadioService;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.video.TVPActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The live tab: the LIVE feed's channels allowed for the IP region, the registration gate before live video, the radio. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class LiveTest {

    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    /**
     * Waiting for the Featured Group text ensures the live feed has been fetched and its rows laid
     * out before any test reads the screen.
     */
    private static MainActivity openLive() throws Exception {
        MainActivity main = StartTest.startToMain();
        ((BottomBar) main.findViewById(R.id.navigation_bar)).getTabWithId(R.id.menu_navigation_live).performClick();
        await("the live channels", () -> screen(main).contains("Featured Group"));
        return main;
    }

    /** The next intent for RadioService (SDKs start services of their own). */
    private static Intent nextRadioIntent() throws InterruptedException {
        // Drains the recorded service starts, dropping intents for other components, and yields
        // the first one aimed at RadioService. A null result makes await try again.
        return await("a radio intent", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(RadioService.class.getName())) return i;
            }
            return null;
        });
    }

    /** The stand-in locates the loopback address in the US: the Europe-only channel (a whitelist) is hidden; signing in plays a channel. */
    @Test public void theChannelsAllowedForTheIpRegionAndTheSignInBeforeLiveVideo() throws Exception {
        MainActivity main = openLive();
        // The region saved in preferences decides the channels. With US, the Europe-only channel
        // is left out.
        assertEquals("US", UserPreferences.getInstance().getSavedData(UserPreferences.IP_REGION));
        List<String> text = screen(main);
        assertTrue(text.toString(), text.containsAll(List.of("Featured Group", "Range Cam", "Ryder Cup Radio")));
        assertFalse(text.contains("Europe Feed"));

        clickCard(main, "Featured Group");
        // Tapping a video channel while unregistered shows an AlertDialog. Its positive button
        // registers the user and goes on to the player.
        AlertDialog gate = await("the registration", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        gate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent player = await("the player", PgaApp::nextStarted);
        assertEquals(TVPActivity.class.getName(), player.getComponent().getClassName());
        // The registered flag is saved as the string "1".
        assertEquals("1", UserPreferences.getInstance().getSavedData(UserPreferences.GIGYA_REGISTERED));
    }

    /** The audio channel starts RadioService (foreground notification, the stream playing); a second tap stops it. */
    @Test public void anAudioChannelStartsTheRadioAndASecondTapStopsIt() throws Exception {
        // The provider gives every data source a one-hour duration (3 600 000 ms) and no
        // preparation delay, so the shadow MediaPlayer can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        MainActivity main = openLive();
        clickCard(main, "Ryder Cup Radio");
        Intent play = nextRadioIntent();
        assertEquals(RadioService.ACTION_PLAY, play.getAction());
        // Builds the service with the captured intent and delivers it as start id 1, as the system
        // would.
        ServiceController<RadioService> radio = Robolectric.buildService(RadioService.class, play).create().startCommand(0, 1);
        // Idling lets the player's prepare step complete before its state and notification are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Listen live", shadowOf(radio.get()).getLastForegroundNotification().tickerText);
        // The radio channel's station id is kept statically on the service while it plays.
        assertEquals("4", RadioService.getRadioStationId());
        // The player field is private, so reflection reads it to confirm playback.
        Field player = RadioService.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(radio.get())).isPlaying());

        // Listing RadioService as running in ActivityManager makes the second tap send ACTION_STOP
        // instead of ACTION_PLAY.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(main, RadioService.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        clickCard(main, "Ryder Cup Radio");
        Intent stop = nextRadioIntent();
        assertEquals(RadioService.ACTION_STOP, stop.getAction());
        // Start id 2 follows the first command. The stop action makes the service stop itself.
        radio.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(radio.get()).isStoppedBySelf());
        radio.destroy();
        // After destroy, the static station id is cleared and no notification remains.
        assertNull(RadioService.getRadioStationId());
        assertEquals(0, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}

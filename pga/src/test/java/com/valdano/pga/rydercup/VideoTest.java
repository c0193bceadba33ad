/*
 * Plays videos through TVPActivity under Robolectric, with a stub server per class and a process
 * reset after each test. Each test opens the media screen and starts a video, by tapping a card or
 * by calling VideoNavigator directly. player() then picks up the started intent and builds the
 * activity, and playerManager() reads its private player by reflection. Playback time moves only
 * through clock(), which idles the main looper, so the ad, the content and the end of the stream
 * are reached in the order the seconds given allow.
 */
package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.MediaTest.screen;
import static com.valdano.pga.rydercup.PgaApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valdano.android.videoplayer.PlayerManager;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.video.TVPActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The video player: a video from the media list plays in TVPActivity, after the FreeWheel preroll the config sets up. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
public class VideoTest {

    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    /**
     * Robolectric only records the intent a tap starts, so this waits for it, checks that it
     * targets TVPActivity, and builds and sets up the activity from it. Call it after the action
     * that starts the player.
     */
    private static TVPActivity player() throws InterruptedException {
        Intent intent = await("the player", PgaApp::nextStarted);
        assertEquals(TVPActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TVPActivity.class, intent).setup().get();
    }

    /**
     * The activity exposes no getter for its player, so the private playerManager field is read by
     * reflection; every test here depends on that field name.
     */
    private static PlayerManager playerManager(TVPActivity player) throws Exception {
        Field f = TVPActivity.class.getDeclaredField("playerManager");
        f.setAccessible(true);
        return (PlayerManager) f.get(player);
    }

    /**
     * Moves the main looper's clock on by the given seconds and runs everything posted within that
     * span; no real time passes.
     */
    private static void clock(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test public void aListedVideoPlaysAfterItsPrerollThenOffersTheNext() throws Exception {
        MainActivity main = MediaTest.openMedia();
        MediaTest.clickCard(main, "Practice round highlights");
        TVPActivity player = player();
        PlayerManager pm = playerManager(player);

        // the preroll the config's FreeWheel setup asks for plays over the video; the content waits
        await("the preroll", () -> screen(player).contains("Advertisement") && player.findViewById(R.id.ad_timer).isShown());
        // During the preroll the content's URL is already the playable, but it is not yet
        // prepared, which shows that the content is waiting.
        assertEquals("https://media.example/vod/103/master.m3u8", pm.getPlayable().getUrl());
        assertFalse(pm.isPrepared());

        // Six seconds, one more than the ad's five, leaves a second past the ad's end for the
        // switch to content.
        clock(6); // the ad's 5 s
        await("the content", () -> pm.getPlaybackStatus() == PlayerManager.PlaybackStatus.PLAYING);
        assertFalse(screen(player).contains("Advertisement"));
        assertFalse(player.findViewById(R.id.ad_timer).isShown());

        clock(61); // to the end of the stream: the playlist's next video is offered, and tapping it plays it
        await("next up", () -> player.findViewById(R.id.next_up_video_container).isShown());
        assertTrue(screen(player).contains("Captain's press conference"));
        // Tapping next has to replace the playable with the playlist's following entry, vod 104.
        player.findViewById(R.id.video_controls_next_image).performClick();
        // The null check keeps the condition from throwing while the playable is unset between
        // videos.
        await("the next video", () -> pm.getPlayable() != null && pm.getPlayable().getUrl().equals("https://media.example/vod/104/master.m3u8"));
    }

    @Test public void aVideoWithoutAdsPlaysAtOnce() throws Exception {
        MainActivity main = MediaTest.openMedia();
        // Built with Gson from the same JSON fields the list's items carry: nid, type, title, the
        // m3u8 URL and the duration.
        ContentItem video = new com.google.gson.Gson().fromJson(
                "{\"nid\":\"104\",\"type\":\"video\",\"title\":\"Captain's press conference\",\"m3u8_playback\":\"https://media.example/vod/104/master.m3u8\",\"duration\":\"725\"}",
                ContentItem.class);
        // No preroll is expected from this call, which the checks below confirm.
        VideoNavigator.playVideo(main, video, false); // as a course hole's flyover does
        TVPActivity player = player();
        PlayerManager pm = playerManager(player);
        // One second is enough for playback to start when no ad comes first.
        clock(1);
        await("the content", () -> pm.getPlaybackStatus() == PlayerManager.PlaybackStatus.PLAYING);
        assertNotNull(pm.getPlayable());
        assertFalse(screen(player).contains("Advertisement"));
    }

    @Test public void aPlaylistPlaysTheChosenVideoPastOneWithoutAStream() throws Exception {
        MainActivity main = MediaTest.openMedia();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The middle item has no m3u8_playback, so it has no stream to play.
        java.util.List<ContentItem> videos = java.util.Arrays.asList(
                gson.fromJson("{\"nid\":\"103\",\"type\":\"video\",\"title\":\"Practice round highlights\",\"m3u8_playback\":\"https://media.example/vod/103/master.m3u8\",\"duration\":\"151\"}", ContentItem.class),
                gson.fromJson("{\"nid\":\"105\",\"type\":\"video\",\"title\":\"Not yet encoded\"}", ContentItem.class),
                gson.fromJson("{\"nid\":\"104\",\"type\":\"video\",\"title\":\"Captain's press conference\",\"m3u8_playback\":\"https://media.example/vod/104/master.m3u8\",\"duration\":\"725\"}", ContentItem.class));
        // Index 2 chooses the third item, vod 104, which comes after the streamless one; the test
        // checks that the chosen index still plays.
        VideoNavigator.playPlaylist(main, videos, 2); // as the media list does with the tapped card's index
        PlayerManager pm = playerManager(player());
        await("the chosen video", () -> pm.getPlayable() != null && pm.getPlayable().getUrl().equals("https://media.example/vod/104/master.m3u8"));
    }
}

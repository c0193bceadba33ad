package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.texts;
import static com.valdano.pga.rydercup.ScoresTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;

import com.valdano.pga.rydercup.activities.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Tablets: the top-5 leaderboard card floats over the screen (its own class: the card keeps polling after the test), the live blog drawer slides in. */
@RunWith(PgaTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletTest {

    @BeforeClass public static void server() throws Exception { PgaApp.startServer(); }

    @AfterClass public static void stop() { PgaApp.stopServer(); }

    @After public void endProcess() throws Exception { PgaApp.resetProcessState(); }

    /** The leaderboard action (on tablets a champ toolbar item) floats the LEADERBOARD's top five over the screen. */
    @Test public void theLeaderboardActionFloatsTheTopFive() throws Exception {
        MainActivity main = StartTest.startToMain();
        View leaderboard = main.findViewById(R.id.leaderboard);
        assertFalse(leaderboard.isShown());
        main.handleLeaderboard();
        await("the top-5 rows", () -> leaderboard.isShown() && texts(leaderboard).containsAll(Arrays.asList("Scott Archer", "Henrik Ek")));
        assertFalse(texts(leaderboard).contains("Tom Fuller"));
    }

    /** Robolectric lays windows out but draws no frames; a drawer slides as its window is drawn, frame by frame as on a device. */
    private static boolean drawnFrame(MainActivity main) {
        View root = main.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The toolbar's "Minute by minute" opens the end drawer, a third of the width, on the config's live blog; tapped again it closes. */
    @Test public void minuteByMinuteTogglesTheLiveBlogDrawer() throws Exception {
        MainActivity main = StartTest.startToMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View blog = main.findViewById(R.id.liveblog_drawer_frag);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        ScoresTest.tap(main.findViewById(R.id.toolbar), "Minute by minute");
        await("the open drawer", () -> drawnFrame(main) && drawer.isDrawerOpen(GravityCompat.END));
        assertEquals(main.getWindow().getDecorView().getWidth() * 0.33f, blog.getWidth(), 1);
        assertEquals("https://www.event.example/minute-by-minute", shadowOf((WebView) main.findViewById(R.id.liveblog_drawer_webview)).getLastLoadedUrl());
        ScoresTest.tap(main.findViewById(R.id.toolbar), "Minute by minute");
        await("the closed drawer", () -> drawnFrame(main) && !drawer.isDrawerOpen(GravityCompat.END));
    }
}

package com.valdano.pga.rydercup;

import static com.valdano.pga.rydercup.PgaApp.texts;
import static com.valdano.pga.rydercup.ScoresTest.await;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.valdano.pga.rydercup.activities.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Tablets: the top-5 leaderboard card floats over the screen (its own class: the card keeps polling after the test). */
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
}

/*
 * Checks the LiveTV and PlayGame screens against a database file chosen through
 * Screens.useDatabase. Loaded lists hide their spinners, and tapping a row starts the right player
 * or game screen with its address and extras. Stopping a screen empties its adapters and a restart
 * fills the same adapters again. A read from a missing file shows an error toast and leaves the
 * spinners up. open sets the database before building the screen and idles after setup so the
 * read's results reach the lists.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTvAndGamesTest {

    /**
     * The database comes first because the read begins during setup.
     */
    private static <T extends Activity> T open(Class<T> screen, String database) {
        Screens.useDatabase(database);
        T activity = Robolectric.buildActivity(screen).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void liveTvOpensChannelsAndCricketMatches() {
        LiveTV activity = open(LiveTV.class, Screens.DATA);
        assertEquals(View.GONE, activity.findViewById(R.id.plv_loading_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.plv_loading).getVisibility());

        Screens.tapRow(activity.findViewById(R.id.RecyclerView), 0, R.id.LinearLayout);
        // The first channel's layout starts Exo_Player on that channel's stream.
        Screens.assertStarted(Exo_Player.class, "http://localhost:9/tv-a.m3u8");

        Screens.tapRow(activity.findViewById(R.id.recycler), 0, R.id.thumbnail);
        // A match row starts MagicalExoPlayer and passes its team, date, time and image along with
        // the stream.
        Intent match = Screens.assertStarted(MagicalExoPlayer.class, "http://localhost:9/final.m3u8");
        assertEquals("Lions vs Tigers", match.getStringExtra("TeamName"));
        assertEquals("2026-12-20", match.getStringExtra("Date"));
        assertEquals("19:30", match.getStringExtra("Time"));
        assertEquals("http://localhost:9/final.png", match.getStringExtra("IPL_Image"));
    }

    @Test
    public void playGameOpensItsGames() {
        PlayGameModelClass.PlayGame activity = open(PlayGameModelClass.PlayGame.class, Screens.DATA);
        assertEquals(View.GONE, activity.findViewById(R.id.plv_loading_1).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.RecyclerView);
        // The test data holds two games; row 1's image opens the second.
        assertEquals(2, grid.getAdapter().getItemCount());

        Screens.tapRow(grid, 1, R.id.roundedImage);
        Screens.assertStarted(GamePlayFile.class, "http://localhost:9/snake.html");
    }

    @Test
    public void stoppedScreensLetGoOfTheirListsAndFillThemAgainOnReturn() {
        Screens.useDatabase(Screens.DATA);
        ActivityController<LiveTV> liveTv = Robolectric.buildActivity(LiveTV.class).setup();
        ActivityController<PlayGameModelClass.PlayGame> playGame = Robolectric.buildActivity(PlayGameModelClass.PlayGame.class).setup();
        Screens.idle();
        // Adapters are taken before stopping so the asserts follow these same objects through
        // emptying and refilling.
        RecyclerView.Adapter<?>[] lists = {liveTv.get().liveTvAdapter, liveTv.get().cricketAdapter, playGame.get().Adapter};
        liveTv.pause().stop();
        playGame.pause().stop();
        for (RecyclerView.Adapter<?> list : lists) {
            assertEquals(0, list.getItemCount());
        }
        liveTv.restart().resume();
        playGame.restart().resume();
        Screens.idle();
        // After the restart the counts match the data again: one channel, one match, two games.
        assertEquals(1, lists[0].getItemCount());
        assertEquals(1, lists[1].getItemCount());
        assertEquals(2, lists[2].getItemCount());
    }

    @Test
    public void cancelledReadsShowTheirErrorAndLeaveTheSpinners() {
        String missing = "target/no-such-database.json";
        LiveTV liveTv = open(LiveTV.class, missing);
        // The two screens word a failed read differently: LiveTV shows Error, PlayGame a message
        // starting with DatabaseError.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, liveTv.findViewById(R.id.plv_loading_1).getVisibility());
        assertEquals(View.VISIBLE, liveTv.findViewById(R.id.plv_loading).getVisibility());

        PlayGameModelClass.PlayGame playGame = open(PlayGameModelClass.PlayGame.class, missing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DatabaseError"));
        assertEquals(View.VISIBLE, playGame.findViewById(R.id.plv_loading_1).getVisibility());
    }
}

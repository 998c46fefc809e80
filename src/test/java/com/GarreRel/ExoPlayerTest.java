/*
 * Runs Exo_Player under Robolectric on a generated 30-second tone and checks the controls it wires
 * up: pause and play, the buffering spinner, ten-second skips, the speed list, the fullscreen
 * orientation toggle, releasing the player on destroy and keeping a single track dialog. Before
 * every test playTone writes the file, starts the activity on its file URI and waits until the
 * player has loaded it. tap clicks a control in the player view and then drains the main looper,
 * so effects are in place before the asserts.
 */
package com.GarreRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerTest {

    private ActivityController<Exo_Player> controller;
    private Exo_Player activity;

    @Before
    public void playTone() throws Exception {
        // A path relative to the working directory; the same file is written again before each
        // test.
        File file = new File("target/tone-30s.wav");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Screens.toneWav(30));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Exo_Player.class)
                .putExtra("OpenFileUrl", file.toURI().toString());
        // setup takes the activity through create, start and resume, so the player exists before
        // the wait.
        controller = Robolectric.buildActivity(Exo_Player.class, intent).setup();
        activity = controller.get();
        // Under Robolectric the tone may play to its end at once: ready or ended both mean loaded.
        Screens.waitFor(() -> activity.simpleExoPlayer.getPlaybackState() >= Player.STATE_READY);
    }

    /**
     * Idling runs whatever the click posted to the main looper before the test reads the result.
     */
    private void tap(int id) {
        activity.playerView.findViewById(id).performClick();
        Screens.idle();
    }

    @Test
    public void playsTheGivenStreamWithASpinnerWhileBufferingAndPausesAndPlaysOnTap() throws Exception {
        // 8000 samples a second for 30 s gives 30000 ms, allowed to be off by 100 ms.
        assertEquals(30000, activity.simpleExoPlayer.getDuration(), 100);
        // Playback starts without any tap.
        assertTrue(activity.simpleExoPlayer.getPlayWhenReady());

        // Paused, the player stays where it is; a seek buffers at once, so the spinner shows until
        // the player is ready again.
        tap(R.id.exo_pause);
        assertFalse(activity.simpleExoPlayer.getPlayWhenReady());
        // Clicked without tap so the looper is not drained yet and the spinner is still seen
        // during the buffering the seek causes.
        activity.playerView.findViewById(R.id.rew).performClick();
        assertEquals(View.VISIBLE, activity.Exo_ProgressBar.getVisibility());
        Screens.waitFor(() -> activity.simpleExoPlayer.getPlaybackState() == Player.STATE_READY);
        assertEquals(View.INVISIBLE, activity.Exo_ProgressBar.getVisibility());

        tap(R.id.exo_play);
        assertTrue(activity.simpleExoPlayer.getPlayWhenReady());
    }

    @Test
    public void forwardAddsTenSecondsAndRewindStopsAtZero() {
        // Pausing keeps the position still between taps: 5000 goes to 15000, back to 5000, and a
        // second rewind stops at 0 instead of going to -5000, each within 200 ms.
        activity.simpleExoPlayer.pause();
        activity.simpleExoPlayer.seekTo(5000);
        tap(R.id.fwd);
        assertEquals(15000, activity.simpleExoPlayer.getCurrentPosition(), 200);
        tap(R.id.rew);
        assertEquals(5000, activity.simpleExoPlayer.getCurrentPosition(), 200);
        tap(R.id.rew);
        assertEquals(0, activity.simpleExoPlayer.getCurrentPosition(), 200);
    }

    @Test
    public void eachRowOfTheSpeedDialogSetsItsSpeed() {
        float[] speeds = {0.25f, 0.5f, 1f, 1.5f, 2f};
        // The speed button is pressed again for each row and the newest dialog taken, so row r
        // must set speeds[r], for example row 3 gives 1.5x.
        for (int row = speeds.length - 1; row >= 0; row--) {
            tap(R.id.exo_playback_speed);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, row, row);
            Screens.idle();
            assertEquals(speeds[row], activity.simpleExoPlayer.getPlaybackParameters().speed, 0.001f);
        }
    }

    @Test
    public void fullscreenButtonFlipsTheOrientationBothWaysAndPlaybackGoesOn() {
        activity.simpleExoPlayer.pause();
        activity.simpleExoPlayer.seekTo(5000);
        tap(R.id.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The test feeds the landscape configuration the screen would get after turning.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The screen turns without being made anew, so the same player keeps its place.
        assertSame(activity, controller.get());
        // Paused at 5000 ms, the position must come through the turn within 200 ms.
        assertEquals(5000, activity.simpleExoPlayer.getCurrentPosition(), 200);
        tap(R.id.fullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void leavingTheScreenReleasesThePlayer() {
        // The field still points to the old player after destroy; its idle state is what shows it
        // was let go.
        controller.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, activity.simpleExoPlayer.getPlaybackState());
    }

    @Test
    public void trackButtonOpensOneDialogAtATime() {
        tap(R.id.exo_track_selection_view);
        // The test counts fragments as open dialogs, so one fragment means one dialog.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());

        // A second tap while the dialog shows must not add another.
        tap(R.id.exo_track_selection_view);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        // Once dismissed and idled the fragment is gone, and the button opens a fresh dialog.
        dialog.getDialog().dismiss();
        Screens.idle();
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
        tap(R.id.exo_track_selection_view);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}

/*
 * Plays one media URI, taken from the launching Intent, in an ExoPlayer view and adds custom
 * controls to it. onCreate builds the player around a DefaultTrackSelector, queues the single item
 * and prepares it. It then wires buttons in the controller layout for seeking ten seconds either
 * way, choosing a speed, toggling orientation, play/pause and a track selection dialog. The
 * lifecycle drives playback: onResume starts it, onPause holds it and onDestroy releases the
 * player. Each window focus change reapplies full-screen flags.
 */
package com.GarreRel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.utils.Oscillator;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Log;

import java.lang.reflect.Type;

public class Exo_Player extends AppCompatActivity {
    PlayerView playerView;
    SimpleExoPlayer simpleExoPlayer;
    Context context;
    ProgressBar Exo_ProgressBar;
    ImageView ExoPlay,ExoPause;
    View decorView;
    Type type;
    /**
     * Kept as a field so the track selection dialog edits the same selector the player was built
     * with.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * Guards against stacking dialogs. It is set when the dialog opens and cleared by the dialog's
     * dismiss callback.
     */
    private boolean isShowingTrackSelectionDialog;
    /**
     * Dialog labels whose index is the "which" value handled in the speed picker, so order
     * matters: index 2 ("Normal") means 1x.
     */
    String[] speed = { "0.25x","0.5x", "Normal","1.5x","2x"};
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exoplayer);
        Exo_ProgressBar = findViewById(R.id.exo_ProgressBar);
        ExoPlay = findViewById(R.id.exo_play);
        ExoPause = findViewById(R.id.exo_pause);
        Intent intent = getIntent();
        // The item to play comes only from this extra. No other source is used.
        String Url = intent.getStringExtra("OpenFileUrl");
        // Must exist before the builder below, which hands this selector to the player.
        trackSelector = new DefaultTrackSelector(this);
        simpleExoPlayer = new SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).build();
        playerView = findViewById(R.id.exoPlayerView);
        playerView.setPlayer(simpleExoPlayer);
        // Queues exactly one item; the player is prepared later, after the listener is attached.
        MediaItem mediaItem = MediaItem.fromUri(Url);
        simpleExoPlayer.addMediaItem(mediaItem);
        // Registered before prepare() so the first buffering state already drives the spinner.
        simpleExoPlayer.addListener(new
                SimpleExoPlayer.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner shows only while buffering; idle, ready and ended all hide it.
                // INVISIBLE keeps its layout space, so the controls do not shift.
                if (playbackState == Player.STATE_BUFFERING){
                    Exo_ProgressBar.setVisibility(View.VISIBLE);
                }else{
                    Exo_ProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(Oscillator.TAG,error.getMessage(),error);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(
                    TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }
        });


        // Starts loading the item. Actual playback begins once onResume sets play-when-ready.
        simpleExoPlayer.prepare();
        // These views are looked up through playerView because they live in its controller layout,
        // not in the activity's own layout.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionDialog = playerView.findViewById(R.id.exo_track_selection_view);
        // This local ImageView shadows the speed label array, which is why the dialog reads
        // Exo_Player.this.speed.
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTxt = playerView.findViewById(R.id.speed);
        speed.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                Exo_Player.this);
                        builder.setTitle(
                                "Set Speed");
                        // Each index sets the label and the rate. For example, picking "1.5x"
                        // (which == 3) shows "1.5X" and applies PlaybackParameters(1.5f). Picking
                        // "Normal" hides the label, because 1x needs no badge.
                        builder.setItems(
                                Exo_Player.this.speed,
                                new DialogInterface
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {

                                        if (which == 0) {
                                            speedTxt.setVisibility(View.VISIBLE);
                                            speedTxt.setText("0.25X");
                                            PlaybackParameters pb = new PlaybackParameters(.25f);
                                            simpleExoPlayer.setPlaybackParameters(pb);
                                        }

                                        if (which == 1) {
                                            speedTxt.setVisibility(View.VISIBLE);
                                            speedTxt.setText("0.5X");
                                            PlaybackParameters pb = new PlaybackParameters(.5f);
                                            simpleExoPlayer.setPlaybackParameters(pb);
                                        }
                                        if (which == 2) {
                                            speedTxt.setVisibility(View.GONE);
                                            PlaybackParameters pb = new PlaybackParameters(1f);
                                            simpleExoPlayer.setPlaybackParameters(pb);
                                        }
                                        if (which == 3) {
                                            speedTxt.setVisibility(View.VISIBLE);
                                            speedTxt.setText("1.5X");
                                            PlaybackParameters pb =
                                                    new PlaybackParameters(1.5f);
                                            simpleExoPlayer.setPlaybackParameters(pb);
                                        }
                                        if (which == 4) {
                                            speedTxt.setVisibility(View.VISIBLE);
                                            speedTxt.setText("2X");
                                            PlaybackParameters pb = new PlaybackParameters(2);
                                            simpleExoPlayer.setPlaybackParameters(pb);
                                        }
                                    }
                                });
                        builder.show();
                    }
                });
        // Skips ahead a fixed 10000 ms from the current position, e.g. 42000 ms becomes 52000 ms.
        fwd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long curPos = simpleExoPlayer.getCurrentPosition();
                        simpleExoPlayer.seekTo(curPos + 10000);
                    }
                });
        // Rewinds 10000 ms but floors the target at zero, e.g. 4000 ms seeks to 0 rather than
        // -6000.
        rew.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        long curPos = simpleExoPlayer.getCurrentPosition();
                        if ((curPos - 10000) < 0) {
                            simpleExoPlayer.seekTo(0);
                        } else {
                            simpleExoPlayer.seekTo(curPos - 10000);
                        }
                    }
                });




        // Toggles by reading the current configuration, not a stored flag. Portrait requests
        // landscape, and anything else (landscape or undefined) requests portrait.
        ImageView zoom_btn = playerView.findViewById(R.id.fullscreen);
        zoom_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Exo_Player.this.getResources()
                                .getConfiguration()
                                .orientation == Configuration.ORIENTATION_PORTRAIT) {
                            Exo_Player.this.setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            Exo_Player.this.setRequestedOrientation(
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
        // These buttons call play()/pause() directly on the shared player. They change the same
        // play-when-ready state that onPause and onResume set.
        ExoPlay.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        simpleExoPlayer.play();
                    }
                });
        ExoPause.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        simpleExoPlayer.pause();
                    }
                });
        // An additional listener alongside the one above. Both receive the player's events.
        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
            }
        });
        playerView.setControllerVisibilityListener(
                new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int visibility) {
                    }
                });
        // The dialog opens only if none is already showing and willHaveContent returns true for
        // the selector. Otherwise the tap does nothing.
        trackSelectionDialog.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!Exo_Player.this.isShowingTrackSelectionDialog
                                && TrackSelectionDialog.willHaveContent(
                                Exo_Player.this.trackSelector)) {
                            // Set before show() so a second tap cannot open another dialog before
                            // this one appears.
                            Exo_Player.this.isShowingTrackSelectionDialog = true;
                            TrackSelectionDialog trackSelectionDialog =
                                    TrackSelectionDialog.createForTrackSelector(
                                            Exo_Player.this.trackSelector,
                                            (DialogInterface dialog) ->
                                                    Exo_Player.this.isShowingTrackSelectionDialog = false);
                            trackSelectionDialog.show(
                                    Exo_Player.this.getSupportFragmentManager(), /* tag= */ null);
                        }
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Holds playback when the activity leaves the foreground. The player keeps its position
        // and buffer, so onResume continues from the same point.
        simpleExoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume after onCreate, which is what starts playback
        // automatically.
        simpleExoPlayer.setPlayWhenReady(true);
    }

    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources. Any listener that calls simpleExoPlayer after this point
        // would use a released player.
        simpleExoPlayer.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied on every focus change because the system can clear them, for
        // example when a dialog such as the speed picker takes focus.
        decorView = getWindow().getDecorView();
        // Sticky immersive full screen
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


}

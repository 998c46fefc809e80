// Stand-in for com.potyvideo.library's player view (not served here): hands playback on to ExoPlayer
// (served), shown in a PlayerView, with the given headers sent on every HTTP request.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.HashMap;

public class AndExoPlayerView extends FrameLayout {

    private final PlayerView playerView;
    private SimpleExoPlayer player;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView);
    }

    public void setSource(String url, HashMap<String, String> headers) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers);
        player = new SimpleExoPlayer.Builder(getContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSourceFactory(getContext(), http)))
                .build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            player.release();
        }
    }
}

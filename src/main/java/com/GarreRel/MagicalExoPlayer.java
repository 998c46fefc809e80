/*
 * Full-screen activity that either plays a stream or shows a match card, depending on its launch
 * extras. When "OpenFileUrl" is present, the player gets that source together with a header map.
 * When it is absent, the image, team name, date and time extras fill the card, and its layout is
 * made visible. The immersive system UI flags are set in onCreate and set again whenever window
 * focus changes.
 */
package com.GarreRel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;

public class MagicalExoPlayer extends AppCompatActivity {

    AndExoPlayerView andExoPlayerView;
    ImageView IPL_Image;
    TextView TeamName, Date_Text, Time_Text;
    RelativeLayout relativeLayout;
    View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove statusbar
        decorView = getWindow().getDecorView();
        // The flags are applied before setContentView so the layout starts full screen;
        // IMMERSIVE_STICKY lets bars revealed by a swipe hide again by themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.magical_exoplayer);

        IPL_Image = findViewById(R.id.IPL_Image);
        TeamName = findViewById(R.id.IPL_TeamName);
        Date_Text = findViewById(R.id.IPL_Date);
        Time_Text = findViewById(R.id.IPL_Time);
        relativeLayout = findViewById(R.id.RelativeLayout);


        String openUrl = getIntent().getStringExtra("OpenFileUrl");
        String Image = getIntent().getStringExtra("IPL_Image");
        String Name = getIntent().getStringExtra("TeamName");
        String Date = getIntent().getStringExtra("Date");
        String Time = getIntent().getStringExtra("Time");

        andExoPlayerView = findViewById(R.id.ExoPlayer);

        // add request headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("foo", "bar");

        // Only a null URL switches to card mode; an empty string would still be handed to the
        // player.
        if (openUrl != null) {

            andExoPlayerView.setSource(openUrl, headers);
        } else {
            // Any exception from the image load or text setting is printed; if it is thrown before
            // the visibility call, the card stays hidden.
            try {

                Glide.with(this).load(Image).into(IPL_Image);
                TeamName.setText(Name);
                Date_Text.setText(Date);
                Time_Text.setText(Time);
                relativeLayout.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();


            }
        }

        }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes, for example after a dialog closes, can bring back the system bars, so the
        // same flags are re-applied here.
        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        andExoPlayerView.setAccessibilityLiveRegion(524288);

    }



}

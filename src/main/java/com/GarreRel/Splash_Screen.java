/*
 * Splash activity that starts the ConsoliAds and Google Mobile Ads SDKs, plays a fade animation on
 * an image, loads a banner and hides the system bars. A background thread waits two seconds, then
 * opens MainActivity and finishes this activity. onDestroy interrupts that thread, so leaving the
 * splash early cancels the pending launch.
 */
package com.GarreRel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.consoliads.mediation.ConsoliAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Splash_Screen extends AppCompatActivity {

    View decorView;
    View decorview;
    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;
    AdView mAdView;
    Thread thread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        ConsoliAds.Instance().initialize(false, true, this, "YOUR_CONSOLIADS_APP_KEY");

        // Lets the window extend past the screen edges and under the system bars, so the splash
        // layout draws edge to edge.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ImageView animation = findViewById(R.id.Animation_Text);

        Animation topAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);

        animation.startAnimation(topAnim);

        mAdView = this.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        decorview = getWindow().getDecorView();
        decorview.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        // A separate thread keeps the two-second wait off the main thread; startActivity and
        // finish are then called from this thread.
        thread = new Thread()
        {

            public void run()
            {
                try
                {
                    // The delay is in milliseconds, so 2000 is two seconds; an interrupt during
                    // the sleep jumps to the catch and skips the launch.
                    sleep(2000);

                    Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    // Finishing keeps the splash out of the back stack. If the thread is
                    // interrupted (the splash is destroyed first), navigation is skipped.
                    finish();

                    super.run();

                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        };
        thread.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // thread is assigned in onCreate, so this relies on onCreate having completed.
        thread.interrupt();
    }
}

/*
 * Shows two Firebase-backed lists on one screen: a four-column grid of live TV channels and a
 * horizontal list of cricket items, each read from its own database child. On each reference a
 * FirebaseRecyclerAdapter fills the rows, while a separate value listener only stops and hides
 * that list's loading indicator once data arrives. onCreate must build both adapters before
 * onStart starts them listening. onStop stops them, and onDestroy removes the two value listeners
 * that onCreate registered.
 */
package com.GarreRel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.consoliads.mediation.nativeads.CAAdChoicesView;
import com.consoliads.mediation.nativeads.CAAppIconView;
import com.consoliads.mediation.nativeads.CACallToActionView;
import com.consoliads.mediation.nativeads.CACustomView;
import com.consoliads.mediation.nativeads.CAMediaView;
import com.consoliads.mediation.nativeads.CANativeAdView;
import com.consoliads.mediation.nativeads.MediatedNativeAd;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.iigo.library.PacmanLoadingView;

public class LiveTV extends AppCompatActivity {

    /**
     * The value listeners are kept in fields so onDestroy can detach exactly the ones that were
     * added; the adapters hold their own separate listeners.
     */
    FirebaseDatabase firebaseDatabase, firebaseDatabase1;
    DatabaseReference databaseReference, databaseReference1;
    ValueEventListener valueEventListener, valueEventListener1;
    RecyclerView recyclerView, Horizontal_RecyclerView;
    /**
     * Both adapters are created in onCreate and then used by onStart and onStop, so those
     * lifecycle calls rely on onCreate having run first.
     */
    MyLiveTvAdapter liveTvAdapter;
    CricketAdapter cricketAdapter;
    PacmanLoadingView pacmanLoadingView, pacmanLoadingView_1;

    // first native ad views
    CAAdChoicesView  adChoicesView;
    CANativeAdView caNativeAdView;
    TextView title, subtitle, body, sponsored;
    CAMediaView mediaView;
    CAAppIconView appIconView;
    MediatedNativeAd mediatedNativeAd;
    CACallToActionView actionView;
    CACustomView customView;

    // second native ad views
    CAAdChoicesView  adChoicesView1;
    CANativeAdView caNativeAdView1;
    TextView title1, subtitle1, body1, sponsored1;
    CAMediaView mediaView1;
    CAAppIconView appIconView1;
    MediatedNativeAd mediatedNativeAd1;
    CACallToActionView actionView1;
    CACustomView customView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv);

        recyclerView = findViewById(R.id.RecyclerView);


        /** LiveTV grid **/

        // loading indicator: eater and peas colours
        pacmanLoadingView = findViewById(R.id.plv_loading_1);
        pacmanLoadingView.setEaterColor(getResources().getColor(R.color.colorAccent));
        pacmanLoadingView.setPeasColor(Color.RED);
        pacmanLoadingView.start();

        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference().child("LiveTvConnection@1234");
        // Registered only to drive the loading indicator: any data event, even for an empty child,
        // stops and hides it, and later updates just repeat that stop and hide.
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                pacmanLoadingView.stop();
                pacmanLoadingView.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // When the read is cancelled, only a toast is shown; the indicator is not stopped,
                // so it keeps animating.
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });

        // four-column grid with fixed size

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 4);
        // With four spans, items fill each row left to right, so ten channels give rows of 4, 4
        // and 2.
        recyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size tells RecyclerView that item changes never resize the list view itself, so
        // adding or removing rows skips a full relayout.
        recyclerView.setHasFixedSize(true);
        // bind the live TV list to the adapter
        FirebaseRecyclerOptions<LiveTvModelClass> options = new FirebaseRecyclerOptions.Builder<LiveTvModelClass>().setQuery(databaseReference, LiveTvModelClass.class).build();
        liveTvAdapter = new MyLiveTvAdapter(options);
        recyclerView.setAdapter(liveTvAdapter);


        /** Cricket LiveTVData **/

        Horizontal_RecyclerView = findViewById(R.id.recycler);


        // loading indicator: eater and peas colours
        pacmanLoadingView_1 = findViewById(R.id.plv_loading);
        pacmanLoadingView_1.setEaterColor(getResources().getColor(R.color.Yellow));
        pacmanLoadingView_1.setPeasColor(Color.RED);
        pacmanLoadingView_1.start();

        firebaseDatabase1 = FirebaseDatabase.getInstance();
        databaseReference1 = firebaseDatabase1.getReference().child("Cricket_Live@45");
        // Same pattern as the grid: this listener exists only to end the second loading indicator
        // on the first data event.
        valueEventListener1 = databaseReference1.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                pacmanLoadingView_1.stop();
                pacmanLoadingView_1.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();

            }
        });// horizontal list layout

        // Horizontal and not reversed, so the first cricket item sits at the left edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        Horizontal_RecyclerView.setLayoutManager(layoutManager);
        Horizontal_RecyclerView.setHasFixedSize(true);
        // bind the cricket list to the adapter
        FirebaseRecyclerOptions<CricketModelClass> options1 = new FirebaseRecyclerOptions.Builder<CricketModelClass>().setQuery(databaseReference1, CricketModelClass.class).build();
        cricketAdapter = new CricketAdapter(options1);
        Horizontal_RecyclerView.setAdapter(cricketAdapter);



    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapters receive rows only after startListening, so both lists stay empty until this
        // runs.
        liveTvAdapter.startListening();
        cricketAdapter.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here pairs with onStart, so no updates are applied while the screen is hidden,
        // and listening resumes on the next onStart.
        liveTvAdapter.stopListening();
        cricketAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The value listeners live from onCreate to here; without removing them, callbacks would
        // keep touching the indicator views of a destroyed activity.
        databaseReference.removeEventListener(valueEventListener);
        databaseReference1.removeEventListener(valueEventListener1);
    }
}

/*
 * Holds one game entry with a logo, a name and a game address read from Firebase, and nests the
 * activity that lists those entries. PlayGame starts a Pacman-style loader and points a FirebaseUI
 * adapter at one database path mapped to PlayGameModelClass, shown in a three-column grid. A
 * separate value listener on the same path hides the loader when a snapshot arrives, or shows the
 * error as a toast. The adapter listens between onStart and onStop, and the value listener is
 * removed in onDestroy.
 */
package com.GarreRel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.iigo.library.PacmanLoadingView;

public class PlayGameModelClass {
    String Logo;
    String Name;
    String GameUrl;


    /**
     * No-argument constructor used by the database mapper, which creates an instance and then
     * fills the fields.
     */
    PlayGameModelClass(){
    }

    public PlayGameModelClass(String logo, String name, String gameUrl) {
        Logo = logo;

        Name = name;
        GameUrl = gameUrl;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGameUrl() {
        return GameUrl;
    }

    public void setGameUrl(String gameUrl) {
        GameUrl = gameUrl;
    }

    public static class PlayGame extends AppCompatActivity {
        RecyclerView recyclerView ;
        PacmanLoadingView pacmanLoadingView;
        FirebaseDatabase firebaseDatabase;
        DatabaseReference databaseReference;
        ValueEventListener valueEventListener;
        MyPlayGameAdapter Adapter;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.play_game);

            recyclerView = findViewById(R.id.RecyclerView);
            pacmanLoadingView = findViewById(R.id.plv_loading_1);
            pacmanLoadingView.setEaterColor(getResources().getColor(R.color.colorAccent));
            pacmanLoadingView.setPeasColor(Color.RED);
            // The animation runs until the listener below receives a snapshot.
            pacmanLoadingView.start();

            firebaseDatabase= FirebaseDatabase.getInstance();
            databaseReference = firebaseDatabase.getReference().child("PlayLiveGame@12345");

            valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Also runs on every later change, when the loader is already stopped and
                    // hidden.
                    pacmanLoadingView.stop();
                    pacmanLoadingView.setVisibility(View.GONE);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Toast.makeText(getApplicationContext(), ""+error, Toast.LENGTH_SHORT).show();
                }
            });

            // Same reference as the value listener, so the grid and the loader react to the same
            // data.
            FirebaseRecyclerOptions<PlayGameModelClass> options = new FirebaseRecyclerOptions.Builder<PlayGameModelClass>()
                    .setQuery(databaseReference,PlayGameModelClass.class)
                    .build();

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
            Adapter = new MyPlayGameAdapter(options);
            recyclerView.setAdapter(Adapter);

        }
        @Override
        protected void onStart() {
            super.onStart();
            // The adapter was created in onCreate, which always runs before onStart.
            Adapter.startListening();
        }

        @Override
        protected void onStop() {
            super.onStop();
            Adapter.stopListening();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Detaches the loader listener; the adapter's listeners were already stopped in
            // onStop.
            databaseReference.removeEventListener(valueEventListener);
        }
    }
}

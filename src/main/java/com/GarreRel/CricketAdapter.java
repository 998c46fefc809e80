/*
 * Shows a list of cricket matches read from the Firebase Realtime Database, one row per
 * CricketModelClass that FirebaseRecyclerAdapter decodes from the query in the supplied options.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the model and makes the thumbnail open MagicalExoPlayer with that
 * match's stream URL and details.
 */
package com.GarreRel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

public class CricketAdapter extends FirebaseRecyclerAdapter<CricketModelClass,CricketAdapter.MyViewHolder> {

    /**
     * The options carry the query and the class each child snapshot is decoded into, and the base
     * class keeps the item list, so this adapter stores no rows of its own.
     */
    public CricketAdapter(@NonNull FirebaseRecyclerOptions<CricketModelClass> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final MyViewHolder holder, int position, @NonNull final CricketModelClass model) {

        holder.Live_Text.setText(model.getLive());
        // Visibility is set on every bind, so a recycled row shows the live label whatever state
        // its view was left in.
        holder.Live_Text.setVisibility(View.VISIBLE);
        holder.Time_Text.setText(model.getTime());
        holder.Team_Name.setText(model.getTeamName());
        holder.Team_Name2.setText(model.getTeamName());
        holder.Date_Text.setText(model.getDate());
        holder.Score_Text.setText(model.getScore());

        // Glide loads the thumbnail URL asynchronously, and a new load into the same view replaces
        // the earlier request, so a recycled row does not end up with the previous match's image.
        Glide.with(holder.imageView.getContext()).load(model.getThumbnail()).into(holder.imageView);
        // A fresh listener is set on each bind and captures this row's model, replacing the
        // listener left by whichever match the holder showed before.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.imageView.getContext(), MagicalExoPlayer.class);
                // These extra keys are the contract with the player activity, which has to read
                // the same strings.
                intent.putExtra("OpenFileUrl", model.getStreamUrl());
                intent.putExtra("TeamName", model.getTeamName());
                intent.putExtra("Date", model.getDate());
                intent.putExtra("Time", model.getTime());
                intent.putExtra("IPL_Image", model.getThumbnail());
                holder.imageView.getContext().startActivity(intent);
            }
        });


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but parent is still
        // passed so the row's layout params are built for it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_cricket_layout,parent,false);
        return new MyViewHolder(v);
    }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Live_Text,Team_Name,Team_Name2,Time_Text,Date_Text, Score_Text;
        ImageView imageView;

        /**
         * Each view is looked up once per inflated row, so binding does no view-tree searches.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            Live_Text = itemView.findViewById(R.id.Live);
            Team_Name = itemView.findViewById(R.id.Team_Name);
            Team_Name2 = itemView.findViewById(R.id.TeamName2);
            Time_Text = itemView.findViewById(R.id.Timer);
            Date_Text = itemView.findViewById(R.id.Date);
            imageView = itemView.findViewById(R.id.thumbnail);
            Score_Text = itemView.findViewById(R.id.Score);
        }
    }




}

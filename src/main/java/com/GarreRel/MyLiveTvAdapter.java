/*
 * Binds LiveTvModelClass rows from a Firebase query into single_livetv_layout items and opens the
 * stream when an item is tapped. FirebaseRecyclerAdapter supplies the rows. onCreateViewHolder
 * inflates an item and its holder caches the four views once, and onBindViewHolder fills them and
 * attaches the click handler. A tap starts Exo_Player with the row's stream URL under the
 * "OpenFileUrl" extra.
 */
package com.GarreRel;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLiveTvAdapter extends FirebaseRecyclerAdapter<LiveTvModelClass, MyLiveTvAdapter.myViewHolder> {


    public MyLiveTvAdapter(@NonNull FirebaseRecyclerOptions<LiveTvModelClass> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final MyLiveTvAdapter.myViewHolder holder, int position, @NonNull final LiveTvModelClass model) {


        holder.App_Name.setText(model.getName());

        Glide.with(holder.circleImageView.getContext()).load(model.getLogo()).into(holder.circleImageView);
        holder.Live.setText(model.getLive());
        // Visibility is set on every bind, so a recycled item always shows its live label.
        holder.Live.setVisibility(View.VISIBLE);

        // Each bind replaces the previous listener, so a recycled item opens the URL of the row
        // now bound to it, captured through the final model.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // open url with media player activity

                Intent intent = new Intent(holder.App_Name.getContext(), Exo_Player.class);

                String openUrl = model.getLiveUrl();
                intent.putExtra("OpenFileUrl", openUrl);
                // NEW_TASK lets startActivity succeed even when the view's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.App_Name.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public MyLiveTvAdapter.myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving the adding of the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_livetv_layout, parent, false);
        return new MyLiveTvAdapter.myViewHolder(view);
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {

        CircleImageView circleImageView;
        TextView App_Name, Live;
        LinearLayout linearLayout;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            circleImageView = itemView.findViewById(R.id.image);
            App_Name = itemView.findViewById(R.id.text);
            linearLayout = itemView.findViewById(R.id.LinearLayout);
            Live = itemView.findViewById(R.id.Live);
        }
    }

}

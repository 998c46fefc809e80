/*
 * Binds PlayGameModelClass rows from a Firebase query into single_game_layout items, each showing
 * a game name and an image. onCreateViewHolder inflates an item and the holder caches its two
 * views, and onBindViewHolder fills them and attaches a click handler. Tapping the image starts
 * GamePlayFile with the row's game URL under the "OpenFileUrl" extra.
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

public class MyPlayGameAdapter extends FirebaseRecyclerAdapter<PlayGameModelClass, MyPlayGameAdapter.myViewHolder> {


    public MyPlayGameAdapter(@NonNull FirebaseRecyclerOptions<PlayGameModelClass> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final MyPlayGameAdapter.myViewHolder holder, int position, @NonNull final PlayGameModelClass model) {

        holder.Game_Name.setText(model.getName());
        Glide.with(holder.roundedImageView.getContext()).load(model.getLogo()).into(holder.roundedImageView);

        // Only the image takes taps, not the whole item; the listener is replaced on each bind, so
        // it always uses the model currently bound.
        holder.roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(holder.roundedImageView.getContext(), GamePlayFile.class);

                    String openUrl = model.getGameUrl();
                    intent.putExtra("OpenFileUrl", openUrl);
                    // NEW_TASK lets startActivity succeed even when the image's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.roundedImageView.getContext().startActivity(intent);


            }
        });
    }

    @NonNull
    @Override
    public MyPlayGameAdapter.myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView can add the item itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_game_layout, parent, false);


        return new MyPlayGameAdapter.myViewHolder(view);
    }

    public static class myViewHolder extends RecyclerView.ViewHolder {

        ImageView roundedImageView;
        TextView Game_Name;


        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            Game_Name = itemView.findViewById(R.id.app_name);
            roundedImageView = itemView.findViewById(R.id.roundedImage);

        }
    }

}

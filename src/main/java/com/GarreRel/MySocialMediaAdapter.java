package com.GarreRel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Site tiles from three parallel arrays: tile i shows images[i] above titles[i], and a tap opens
 * urls[i] in OpenUrl_Activity. MyShoppingAdapter and MyEntertainmentsAdapter are this adapter.
 */
public class MySocialMediaAdapter extends RecyclerView.Adapter<MyPlayGameAdapter.myViewHolder> {

    Context context;
    String[] titles;
    int[] images;
    String[] urls;

    public MySocialMediaAdapter(Context context, String[] titles, int[] images, String[] urls) {
        this.context = context;
        this.titles = titles;
        this.images = images;
        this.urls = urls;
    }

    @NonNull
    @Override
    public MyPlayGameAdapter.myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A tile looks like a game tile: an icon above its name.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_game_layout, parent, false);
        return new MyPlayGameAdapter.myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPlayGameAdapter.myViewHolder holder, int position) {
        holder.Game_Name.setText(titles[position]);
        holder.roundedImageView.setImageResource(images[position]);

        final String openUrl = urls[position];
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OpenUrl_Activity.class);
                intent.putExtra("OpenFileUrl", openUrl);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}

/*
 * Binds ModelClass rows from a Firebase query into single_new_layout items, each showing a logo, a
 * name and a live label. The holder caches the item's views once per inflation, and
 * onBindViewHolder fills them for the row at each position. Tapping an item starts Exo_Player with
 * the row's news URL under the same "OpenFileUrl" extra that the live TV adapter uses.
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

public class MyNewsAdapter extends FirebaseRecyclerAdapter<ModelClass, MyNewsAdapter.MyViewHolder> {

    public MyNewsAdapter(@NonNull FirebaseRecyclerOptions<ModelClass> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final MyViewHolder holder, final int position, @NonNull final ModelClass model) {
        holder.textView.setText(model.getName());

        Glide.with(holder.imageView.getContext()).load(model.getLogo()).into(holder.imageView);
        holder.Live.setText(model.getLive());
        // Visibility is set on every bind, so a recycled item always shows its live label.
        holder.Live.setVisibility(View.VISIBLE);

        // Each bind replaces the listener, so the click opens the URL of the model currently bound
        // to this holder.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // open url with media player activity

                Intent intent = new Intent(holder.imageView.getContext(), Exo_Player.class);

                String openUrl = model.getNewsUrl();
                intent.putExtra("OpenFileUrl", openUrl);
                // NEW_TASK lets startActivity succeed even when the image view's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.imageView.getContext().startActivity(intent);

            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_new_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter,
     * unlike the static holders in the other adapters.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        TextView textView, Live;
        LinearLayout linearLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            textView = itemView.findViewById(R.id.text);
            linearLayout = itemView.findViewById(R.id.LinearLayout);
            Live = itemView.findViewById(R.id.Live);
        }
    }

}

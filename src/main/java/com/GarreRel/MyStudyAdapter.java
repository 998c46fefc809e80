/*
 * Binds ModelClass rows from a Firebase query into single_study_layout items, each showing a logo,
 * a name and a live label. The holder caches the item's views once, and onBindViewHolder fills
 * them and attaches a click handler. Unlike the news adapter, a tap opens the row's URL in
 * OpenUrl_Activity rather than the media player, passing it under the shared "OpenFileUrl" extra.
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

public class MyStudyAdapter extends FirebaseRecyclerAdapter<ModelClass, MyStudyAdapter.myViewHolder> {

    public MyStudyAdapter(@NonNull FirebaseRecyclerOptions<ModelClass> options) {
        super(options);
    }

    @Override
    protected void onBindViewHolder(@NonNull final myViewHolder holder, int position, @NonNull final ModelClass model) {

        holder.textView.setText(model.getName());

        Glide.with(holder.imageview.getContext()).load(model.getLogo()).into(holder.imageview);
        holder.Live.setText(model.getLive());
        // Visibility is set on every bind, so a recycled item always shows its live label.
        holder.Live.setVisibility(View.VISIBLE);

        // Each bind replaces the listener, so the click reads the URL from the model currently
        // bound to this holder.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // open url in OpenUrl_Activity

                Intent intent = new Intent(holder.imageview.getContext(), OpenUrl_Activity.class);

                // Open File Url

                String openUrl = model.getNewsUrl();
                intent.putExtra("OpenFileUrl", openUrl);

                // No task flag is set here, so the start uses the image view's own context as it
                // is.
                holder.imageview.getContext().startActivity(intent);

            }
        });

    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_study_layout, parent, false);
        return new myViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter; the four views are looked up once per
     * inflated item and reused on each rebind.
     */
    public static class myViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageview;
        TextView textView, Live;
        LinearLayout linearLayout;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
            imageview = itemView.findViewById(R.id.image);
            linearLayout = itemView.findViewById(R.id.LinearLayout);
            Live = itemView.findViewById(R.id.Live);
        }
    }

}

// Stand-in for the image slider library's view (not served here): shows each slide's image, loaded
// through Glide, with its title over it, one slide at a time in turn.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends ViewFlipper {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** Replaces the slides with the given ones. */
    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        removeAllViews();
        for (SlideModel slide : slides) {
            FrameLayout page = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType.scaleType);
            Glide.with(getContext()).load(slide.getImageUrl()).into(image);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView title = new TextView(getContext());
            title.setText(slide.getTitle());
            title.setTextColor(Color.WHITE);
            title.setBackgroundColor(0x99000000);
            title.setPadding(16, 8, 16, 8);
            page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            addView(page);
        }
        startFlipping();
    }
}

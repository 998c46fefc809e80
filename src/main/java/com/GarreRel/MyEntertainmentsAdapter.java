package com.GarreRel;

import android.content.Context;

/**
 * The Entertainments tab's site tiles: MySocialMediaAdapter under this tab's name.
 */
public class MyEntertainmentsAdapter extends MySocialMediaAdapter {

    public MyEntertainmentsAdapter(Context context, String[] titles, int[] images, String[] urls) {
        super(context, titles, images, urls);
    }
}

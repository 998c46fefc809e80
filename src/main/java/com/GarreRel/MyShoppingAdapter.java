package com.GarreRel;

import android.content.Context;

/**
 * The Shopping tab's site tiles: MySocialMediaAdapter under this tab's name.
 */
public class MyShoppingAdapter extends MySocialMediaAdapter {

    public MyShoppingAdapter(Context context, String[] titles, int[] images, String[] urls) {
        super(context, titles, images, urls);
    }
}

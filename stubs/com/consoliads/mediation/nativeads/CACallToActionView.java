// Stand-in for the ConsoliAds native ad's call-to-action button (an ad service; no ad network is
// reachable here).
package com.consoliads.mediation.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class CACallToActionView extends Button {

    public CACallToActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    public void setTextSize_UNIT_SP(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}

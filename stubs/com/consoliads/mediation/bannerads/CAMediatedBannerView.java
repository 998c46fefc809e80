// Stand-in for the ConsoliAds banner view (an ad service; no ad network is reachable here): empty.
package com.consoliads.mediation.bannerads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CAMediatedBannerView extends FrameLayout {

    public CAMediatedBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for a ConsoliAds native ad view (an ad service; no ad network is reachable here): a plain
// container that no ad ever fills.
package com.consoliads.mediation.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CAAdChoicesView extends FrameLayout {

    public CAAdChoicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for a loaded ConsoliAds native ad (an ad service; no ad network is reachable here, so none
// is ever loaded).
package com.consoliads.mediation.nativeads;

import android.app.Activity;
import android.widget.TextView;

public interface MediatedNativeAd {

    void setSponsered(TextView view);

    void setAdTitle(TextView view);

    void setAdSubTitle(TextView view);

    void setAdBody(TextView view);

    void registerViewForInteraction(Activity activity, CAAppIconView appIcon, CAMediaView media,
            CACallToActionView callToAction, CANativeAdView adView, CAAdChoicesView adChoices,
            CACustomView customView);
}

// Stand-in for the ConsoliAds native ad listener (an ad service; no ad network is reachable here).
package com.consoliads.mediation.nativeads;

public interface ConsoliAdsNativeListener {

    void onNativeAdLoaded(MediatedNativeAd ad);

    void onNativeAdLoadFailed();
}

// Stand-in for the ConsoliAds mediation SDK (an ad service; no ad network is reachable here): native
// loads report failure, interstitials are never loaded or shown, banners stay empty.
package com.consoliads.mediation;

import android.app.Activity;

import com.consoliads.mediation.bannerads.CAMediatedBannerView;
import com.consoliads.mediation.nativeads.ConsoliAdsNativeListener;

public class ConsoliAds {

    private static final ConsoliAds INSTANCE = new ConsoliAds();

    private ConsoliAds() {
    }

    public static ConsoliAds Instance() {
        return INSTANCE;
    }

    public void initialize(boolean devMode, boolean userConsent, Activity activity, String appKey) {
    }

    public void loadNativeAd(Activity activity, ConsoliAdsNativeListener listener) {
        listener.onNativeAdLoadFailed();
    }

    public void ShowBanner(Activity activity, CAMediatedBannerView bannerView) {
    }

    public void LoadInterstitial() {
    }

    public boolean IsInterstitialAvailable() {
        return false;
    }

    public void ShowInterstitial(Activity activity) {
    }
}

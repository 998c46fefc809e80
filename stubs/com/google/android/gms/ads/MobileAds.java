// Stand-in for AdMob's SDK set-up (an ad service; no ad network is reachable here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}

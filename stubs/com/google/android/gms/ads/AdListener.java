// Stand-in for AdMob's ad listener (an ad service; no ad network is reachable here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}

/*
 * Holds one live TV row: logo, name, stream URL and live label, read by MyLiveTvAdapter through
 * the getters.
 */
package com.GarreRel;

public class LiveTvModelClass {

    String Logo, Name, LiveUrl, Live;

    /**
     * The no-argument constructor lets the Firebase class mapping create an instance before
     * filling it through the setters.
     */
    LiveTvModelClass() {

    }

    public LiveTvModelClass(String logo, String name, String liveUrl, String live) {
        Logo = logo;
        Name = name;
        LiveUrl = liveUrl;
        Live = live;
    }

    public String getLive() {
        return Live;
    }

    public void setLive(String live) {
        Live = live;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        LiveUrl = liveUrl;
    }

}

/*
 * Holds one news or study row: logo, name, target URL and live label, read by MyNewsAdapter and
 * MyStudyAdapter through the getters.
 */
package com.GarreRel;

public class ModelClass {

    String Logo, Name, NewsUrl, Live;

    /**
     * The no-argument constructor lets the Firebase class mapping create an instance before
     * filling it through the setters.
     */
    ModelClass() {

    }

    public ModelClass(String logo, String name, String newsUrl, String live) {
        Logo = logo;
        Name = name;
        NewsUrl = newsUrl;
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

    public String getNewsUrl() {
        return NewsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        NewsUrl = newsUrl;
    }

}

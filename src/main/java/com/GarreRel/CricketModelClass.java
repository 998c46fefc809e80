/*
 * Holds one cricket match as plain text fields: thumbnail and stream URLs, team name, time, live
 * label, date and score, each with a getter and a setter.
 */
package com.GarreRel;

public class CricketModelClass {

    String Thumbnail;
    String TeamName;
    String Time;
    String Live;
    String StreamUrl;
    String Date;
    String Score;

    /**
     * Firebase needs a no-argument constructor so it can create the object and then fill it
     * through the setters when it decodes a snapshot.
     */
    CricketModelClass(){

    }

    /**
     * Builds a complete match in one call, and each parameter is stored in its field as given,
     * nulls included.
     */
    public CricketModelClass(String thumbnail, String teamName, String time, String live, String streamUrl, String date, String score) {
        Thumbnail = thumbnail;
        TeamName = teamName;
        Time = time;
        Live = live;
        StreamUrl = streamUrl;
        Date = date;
        Score = score;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setLive(String live) {
        Live = live;
    }

    public void setStreamUrl(String streamUrl) {
        StreamUrl = streamUrl;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getTeamName() {
        return TeamName;
    }

    public String getTime() {
        return Time;
    }

    public String getLive() {
        return Live;
    }

    public String getStreamUrl() {
        return StreamUrl;
    }
}

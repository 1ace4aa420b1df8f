/*
 * Describes one app offer as plain data: text for the app's name, package, search term, logo,
 * rating note, steps and rating, plus a follower count and two flags. The strings start empty and
 * the count at 0, so a new instance returns null only after a setter is given null.
 */
package com.example.tikbooster.model;

public class OfferModel {

    private String appName = "";
    private String appPakage = "";
    private String appSearch = "";
    private String appLogo = "";
    private String rateNote = "";
    private String steps = "";
    private String rating = "";
    /**
     * A plain int, so it is never null; nothing here bounds it, so negative values are accepted.
     */
    private int follower = 0;
    /**
     * Both flags start false; their accessors are isComplate/setComplate and isShowApp/setShowApp.
     */
    private boolean isComplate = false;
    private boolean isShowApp=false;

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPakage() {
        return appPakage;
    }

    public String getAppSearch() {
        return appSearch;
    }

    public int getFollower() {
        return follower;
    }

    public String getRateNote() {
        return rateNote;
    }

    public String getRating() {
        return rating;
    }

    public String getSteps() {
        return steps;
    }

    public boolean isComplate() {
        return isComplate;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPakage(String appPakage) {
        this.appPakage = appPakage;
    }

    public void setAppSearch(String appSearch) {
        this.appSearch = appSearch;
    }

    public void setComplate(boolean isComplate) {
        this.isComplate = isComplate;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public void setRateNote(String rateNote) {
        this.rateNote = rateNote;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setShowApp(boolean showApp) {
        isShowApp = showApp;
    }

    public boolean isShowApp() {
        return isShowApp;
    }
}

package com.example.tikbooster.model;

/**
 * Every string defaults to "" and the number and flags default to 0 and false. A getter returns
 * null only if its setter was given null.
 */
public class OfferModel {

    private String appName = "";
    private String appPakage = "";
    private String appSearch = "";
    private String appLogo = "";
    private String rateNote = "";
    private String steps = "";
    private String rating = "";
    /**
     * Plain int with no null state, so 0 cannot be told apart from never set.
     */
    private int follower = 0;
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

    public void setAppLogo(String paramString) {
        this.appLogo = paramString;
    }

    public void setAppName(String paramString) {
        this.appName = paramString;
    }

    public void setAppPakage(String paramString) {
        this.appPakage = paramString;
    }

    public void setAppSearch(String paramString) {
        this.appSearch = paramString;
    }

    public void setComplate(boolean paramBoolean) {
        this.isComplate = paramBoolean;
    }

    public void setFollower(int paramInt) {
        this.follower = paramInt;
    }

    public void setRateNote(String paramString) {
        this.rateNote = paramString;
    }

    public void setRating(String paramString) {
        this.rating = paramString;
    }

    public void setSteps(String paramString) {
        this.steps = paramString;
    }

    public void setShowApp(boolean showApp) {
        isShowApp = showApp;
    }

    public boolean isShowApp() {
        return isShowApp;
    }
}

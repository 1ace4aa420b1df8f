/*
 * Holds a configuration record that Gson reads from JSON. It has on/off flags and ids for three
 * kinds of Facebook ads, a priority number, publisher and app details, an offer flag, a list of
 * Hashtag entries and a group of redirect-app fields. @SerializedName on each field maps it to a
 * JSON key that may differ from the Java name. @Expose matters when the Gson instance excludes
 * fields that lack it. Every flag and number is boxed, so a key missing from the JSON leaves null
 * rather than false or 0.
 */
package com.example.tikbooster.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdsData {

    /**
     * Null when FacebookVideoAds is absent; unboxing the getter's result into a boolean then
     * throws NullPointerException, so use Boolean.TRUE.equals when false should be the default.
     */
    @Expose
    @SerializedName("FacebookVideoAds")
    private Boolean facebookVideoAds;
    /**
     * Follows the same null rule as facebookVideoAds: an absent key gives null, not false.
     */
    @Expose
    @SerializedName("FacebookFullscreenAds")
    private Boolean facebookFullscreenAds;
    /**
     * An Integer rather than an int, so a missing key yields null; nothing in this class orders or
     * compares by it.
     */
    @Expose
    @SerializedName("priority")
    private Integer priority;
    /**
     * An absent key leaves null here too, so check before unboxing.
     */
    @Expose
    @SerializedName("FacebookNativeBannerAds")
    private Boolean facebookNativeBannerAds;
    @Expose
    @SerializedName("PubName")
    private String pubName;
    /**
     * Null when ShowOffer is missing, so treat it as a three-way value: true, false or unset.
     */
    @Expose
    @SerializedName("ShowOffer")
    private Boolean showOffer;
    @Expose
    @SerializedName("AppName")
    private String appName;
    @Expose
    @SerializedName("AppLogo")
    private String appLogo;
    /**
     * The JSON key AppURL maps to field appURL; the field can be renamed freely, but changing the
     * annotation breaks parsing of existing JSON.
     */
    @Expose
    @SerializedName("AppURL")
    private String appURL;
    /**
     * The explicit null equals the default; Gson puts one Hashtag per array element here, sets an
     * empty list for an empty array and leaves null when the key is missing.
     */
    @Expose
    @SerializedName("hashtag")
    private ArrayList<Hashtag> hashtag = null;
    /**
     * These id strings are stored exactly as the JSON gives them, with no trimming or checking.
     */
    @Expose
    @SerializedName("facebook_fullscreen_id")
    private String facebook_fullscreen_id;
    @Expose
    @SerializedName("facebook_native_banner_id")
    private String facebook_native_banner_id;
    @Expose
    @SerializedName("facebook_video_id")
    private String facebook_video_id;
    /**
     * Null when RedirectApp is absent, like the other flags.
     */
    @Expose
    @SerializedName("RedirectApp")
    private Boolean redirectApp;
    /**
     * Each redirect string is filled or null according to its own key, whatever RedirectApp holds.
     */
    @Expose
    @SerializedName("RedirectAppURL")
    private String redirectAppURL;
    @Expose
    @SerializedName("RedirectAppLogo")
    private String redirectAppLogo;
    @Expose
    @SerializedName("RedirectAppName")
    private String redirectAppName;
    @Expose
    @SerializedName("RedirectAppDescription")
    private String redirectAppDescription;


    /**
     * @return The facebookVideoAds
     */
    public Boolean getFacebookVideoAds() {
        // Returns the boxed value as stored, so the result may be null.
        return facebookVideoAds;
    }

    /**
     * @param facebookVideoAds The FacebookVideoAds
     */
    public void setFacebookVideoAds(Boolean facebookVideoAds) {
        this.facebookVideoAds = facebookVideoAds;
    }

    /**
     * @return The facebookFullscreenAds
     */
    public Boolean getFacebookFullscreenAds() {
        return facebookFullscreenAds;
    }

    /**
     * @param facebookFullscreenAds The FacebookFullscreenAds
     */
    public void setFacebookFullscreenAds(Boolean facebookFullscreenAds) {
        this.facebookFullscreenAds = facebookFullscreenAds;
    }

    /**
     * @return The priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * @param priority The priority
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * @return The facebookNativeBannerAds
     */
    public Boolean getFacebookNativeBannerAds() {
        return facebookNativeBannerAds;
    }

    /**
     * @param facebookNativeBannerAds The FacebookNativeBannerAds
     */
    public void setFacebookNativeBannerAds(Boolean facebookNativeBannerAds) {
        this.facebookNativeBannerAds = facebookNativeBannerAds;
    }

    /**
     * @return The pubName
     */
    public String getPubName() {
        return pubName;
    }

    /**
     * @param pubName The PubName
     */
    public void setPubName(String pubName) {
        this.pubName = pubName;
    }

    /**
     * @return The showOffer
     */
    public Boolean getShowOffer() {
        return showOffer;
    }

    /**
     * @param showOffer The ShowOffer
     */
    public void setShowOffer(Boolean showOffer) {
        this.showOffer = showOffer;
    }

    /**
     * @return The appName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * @param appName The AppName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * @return The appLogo
     */
    public String getAppLogo() {
        return appLogo;
    }

    /**
     * @param appLogo The AppLogo
     */
    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    /**
     * @return The appURL
     */
    public String getAppURL() {
        return appURL;
    }

    /**
     * @param appURL The AppURL
     */
    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    /**
     * @return The hashtag
     */
    public ArrayList<Hashtag> getHashtag() {
        // Returns the stored list itself, not a copy, so edits through it change this object.
        return hashtag;
    }

    /**
     * @param hashtag The hashtag
     */
    public void setHashtag(ArrayList<Hashtag> hashtag) {
        // Keeps the caller's list reference, so later changes the caller makes show up here.
        this.hashtag = hashtag;
    }

    /**
     * @return The facebook_fullscreen_id
     */
    public String getFacebook_fullscreen_id() {
        return facebook_fullscreen_id;
    }

    /**
     * @param facebook_fullscreen_id The facebook_fullscreen_id
     */
    public void setFacebook_fullscreen_id(String facebook_fullscreen_id) {
        this.facebook_fullscreen_id = facebook_fullscreen_id;
    }

    /**
     * @return The facebook_native_banner_id
     */
    public String getFacebook_native_banner_id() {
        return facebook_native_banner_id;
    }

    /**
     * @param facebook_native_banner_id The facebook_native_banner_id
     */
    public void setFacebook_native_banner_id(String facebook_native_banner_id) {
        this.facebook_native_banner_id = facebook_native_banner_id;
    }

    /**
     * @return The facebook_video_id
     */
    public String getFacebook_video_id() {
        return facebook_video_id;
    }

    /**
     * @param facebook_video_id The facebook_video_id
     */
    public void setFacebook_video_id(String facebook_video_id) {
        this.facebook_video_id = facebook_video_id;
    }

    /**
     * @return The redirectApp
     */
    public Boolean getRedirectApp() {
        return redirectApp;
    }

    /**
     * @param redirectApp The RedirectApp
     */
    public void setRedirectApp(Boolean redirectApp) {
        this.redirectApp = redirectApp;
    }

    /**
     * @return The redirectAppURL
     */
    public String getRedirectAppURL() {
        return redirectAppURL;
    }

    /**
     * @param redirectAppURL The RedirectAppURL
     */
    public void setRedirectAppURL(String redirectAppURL) {
        this.redirectAppURL = redirectAppURL;
    }

    /**
     * @return The redirectAppLogo
     */
    public String getRedirectAppLogo() {
        return redirectAppLogo;
    }

    /**
     * @param redirectAppLogo The RedirectAppLogo
     */
    public void setRedirectAppLogo(String redirectAppLogo) {
        this.redirectAppLogo = redirectAppLogo;
    }

    /**
     * @return The redirectAppName
     */
    public String getRedirectAppName() {
        return redirectAppName;
    }

    /**
     * @param redirectAppName The RedirectAppName
     */
    public void setRedirectAppName(String redirectAppName) {
        this.redirectAppName = redirectAppName;
    }

    /**
     * @return The redirectAppDescription
     */
    public String getRedirectAppDescription() {
        return redirectAppDescription;
    }

    /**
     * @param redirectAppDescription The RedirectAppDescription
     */
    public void setRedirectAppDescription(String redirectAppDescription) {
        this.redirectAppDescription = redirectAppDescription;
    }
}

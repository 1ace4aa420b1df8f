/*
 * Holds string keys, each equal to its own field name, plus LoadRequest, which starts out as the
 * Google value.
 */
package com.example.tikbooster.retrofit;

/**
 * None of these fields is final, so any code can reassign them at runtime.
 */
public class ManageGoogleFbAds {

    public static String BannerType = "BannerType";
    public static String Priority = "Priority";
    public static String UserlistLimit = "UserlistLimit";
    public static String BannerTurn = "BannerTurn";
    public static String FullscreenType = "FullscreenType";
    public static String RedirectApp = "RedirectApp";
    public static String RedirectAppLogo = "RedirectAppLogo";
    public static String RedirectAppName = "RedirectAppName";
    public static String RedirectAppDescription = "RedirectAppDescription";
    public static String RedirectAppUrl = "RedirectAppUrl";
    public static String Google = "Google";
    public static String Facebook = "Facebook";
    public static String ShowOffer = "ShowOffer";
    public static String ShowRateDialog = "ShowRateDialog";
    public static String LoginMode = "LoginMode";

    /**
     * The Google string is copied when the class loads, so a later change to Google leaves
     * LoadRequest unchanged.
     */
    public static String LoadRequest = ManageGoogleFbAds.Google;

}

/*
 * Holds app-wide static state and helpers: preference and JSON key strings, tag names, shared
 * lists, the current UserData and one shared progress dialog. Two static blocks run when the class
 * loads. The first fills most key strings, creates the empty lists and the UserData, and builds
 * the download path from external storage; the second fills the suffix table that formatCount
 * reads. The helpers format counts, pick characters, show and close the shared dialog, open links
 * in the TikTok app, check the network, installed packages and the clipboard, and create a TLS
 * context.
 */
package com.example.tikbooster.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.example.tikbooster.model.Hashtag;
import com.example.tikbooster.model.OfferModel;
import com.example.tikbooster.model.UserData;
import com.example.tikbooster.model.UserDetail;
import com.getfans.fortiktokmusicallyfans.R;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;

public final class AppConstants {

    public static String adsUrl;
    public static String descKey;
    public static String downloadDirectory;

    public static String redirectAppDescriptionKey = "RedirectAppDescription";
    public static String redirectAppUrlKey = "RedirectAppURL";
    public static String recentFollowerUrl;
    public static String allowUserForFollow;
    public static String facebookFullscreenAdsKey;
    public static String facebookFullscreenIdKey;
    public static String facebookNativeBannerAdsKey;
    public static String facebookNativeBannerIdKey;
    public static String facebookVideoAdsKey;
    public static String facebookVideoIdKey;
    public static String firebaseTokenKey;
    public static String followUserKey;
    public static String followerListUrl;
    public static String registrationUrl;
    public static String tomorrowDateKey;
    /**
     * Shared by showProgress and dismissProgress; it stays null until the first showProgress call.
     */
    public static Dialog progressDialog;
    public static String userTotalAppKey;
    public static String tikTokBaseUrl;
    public static String trendingVideoUrl;
    public static String userName;
    public static boolean isEnabled;
    public static UserData userData;


    public static String fragmentRecentKey = "FragmentRecent";


    public static String nameKey = "name";
    public static String usernameKey = "username";

    static {
        // Static blocks and field initializers run in textual order, so fields such as appNameKey
        // and isLoginKey set here are set again by their own declarations further down. A change
        // made only here is overwritten at class load.
        tomorrowDateKey = "tomorrowDate";
        userTotalAppKey = "userTotalApp";
        firebaseTokenKey = "firebaseTokan";
        userName = "userName";
        registrationUrl = "ragistrationUrl";
        followerListUrl = "followerlistUrl";
        followUserKey = "followuser";
        allowUserForFollow = "allowUserForFollow";
        recentFollowerUrl = "recentFollowerUrl";
        adsUrl = "adsUrl";
        tikTokBaseUrl = "tikTokBaseURL";
        trendingVideoUrl = "trendingVideoUrl";
        isEnabled = true;
        facebookFullscreenAdsKey = "FacebookFullscreenAds";
        facebookVideoAdsKey = "FacebookVideoAds";
        facebookNativeBannerAdsKey = "FacebookNativeBannerAds";
        facebookVideoIdKey = "facebook_video_id";
        facebookNativeBannerIdKey = "facebook_native_banner_id";
        facebookFullscreenIdKey = "facebook_fullscreen_id";


        // The lists start empty and are shared by every user of this class, so anything added to
        // them stays visible app-wide until removed.
        hashtags = new ArrayList<>();
        userDataList = new ArrayList<>();
        offerModels = new ArrayList<>();
        userDetails = new ArrayList<>();
        isLoginKey = "isLogin";
        tiktokUserNameKey = "tiktokUserName";
        titleKey = "title";
        descKey = "desc";
        appNameKey = "AppName";
        appLogoKey = "AppLogo";
        appUrlKey = "AppURL";
        pubNameKey = "PubName";
        redirectAppKey = "RedirectApp";
        redirectAppNameKey = "RedirectAppName";
        redirectAppLogoKey = "RedirectAppLogo";
        // Computed once at class load from the external storage root plus a fixed folder name.
        downloadDirectory = Environment.getExternalStorageDirectory() + File.separator + "VideoDownloaderActivity";
        // Starts as an empty UserData, so the field is non-null from class load until other code
        // replaces it.
        userData = new UserData();
    }

    public static String priorityKey = "priority";
    public static String showOfferKey = "ShowOffer";
    public static String appNameKey = "AppName";

    public static ArrayList<Hashtag> hashtags;

    public static ArrayList<UserData> userDataList;

    public static ArrayList<OfferModel> offerModels;
    public static ArrayList<UserDetail> userDetails;

    public static String isLoginKey = "isLogin";
    public static String tiktokUserNameKey = "tiktokUserName";
    public static String titleKey = "title";

    public static String appLogoKey = "AppLogo";
    public static String appUrlKey = "AppURL";
    public static String pubNameKey = "PubName";
    public static String redirectAppKey = "RedirectApp";

    public static String redirectAppNameKey = "RedirectAppName";

    public static String redirectAppLogoKey = "RedirectAppLogo";

    public static String userIdKey = "userId";
    public static String nickNameKey = "nickName";
    public static String uniqueIdKey = "uniqueId";
    public static String coversMediumKey = "coversMedium";
    public static String followingKey = "following";
    public static String fansKey = "fans";
    public static String heartKey = "heart";
    public static String videoKey = "video";
    public static String diggKey = "digg";
    public static String tokenKey = "tokan";
    public static String verifiedKey = "verified";
    public static String followingIdKey = "followingId";
    public static String followingCountKey = "following_count";
    public static String taskCountKey = "taskCount";

    public static String videoIdKey = "videoId";
    public static String videoThumbKey = "videoThumb";
    public static String pageKey = "page";
    public static String limitKey = "limit";
    public static String typeKey = "type";
    public static String divClassKey = "div_class";

    public static String titleTag = "TITLE";
    public static String hashtagTag = "HASHTAG";
    public static String likeTag = "LIKE";
    public static String commentTag = "COMMENT";
    public static String videoUrlTag = "VIDEO_URL";
    public static String videoIdTag = "VIDEO_ID";
    public static String videoCoverTag = "VIDEO_COVER";

    /**
     * Sorted by threshold, so floorEntry finds the largest power of a thousand that is not above a
     * given value.
     */
    private static final NavigableMap<Long, String> countSuffixes = new TreeMap<>();

    static {
        countSuffixes.put(1_000L, "k");
        countSuffixes.put(1_000_000L, "M");
        countSuffixes.put(1_000_000_000L, "G");
        countSuffixes.put(1_000_000_000_000L, "T");
        countSuffixes.put(1_000_000_000_000_000L, "P");
        countSuffixes.put(1_000_000_000_000_000_000L, "E");
    }

    // Shortens a count with a k/M/G/... suffix, keeping one decimal for values below ten units
    public static String formatCount(long value) {
        // Long.MIN_VALUE has no positive counterpart, so it is moved up by one before the sign is
        // flipped below. The loop body runs at most once.
        while (value == Long.MIN_VALUE) {
            value = Long.MIN_VALUE + 1L;
        }
        // Negative values are formatted by their magnitude with a leading minus, e.g. -1500 gives
        // -1.5k.
        if (value < 0L) {
            return "-" + formatCount(-value);
        } else if (value < 1000L) {
            return Long.toString(value);
        } else {
            // Values of 1000 and above always find an entry. For 1234 the entry is 1000 with k,
            // and dividing by 1000/10 = 100 gives truncated 12, the count in tenths of a unit.
            Map.Entry<Long, String> e = countSuffixes.floorEntry(value);
            Long divideBy = e.getKey();
            String suffix = e.getValue();
            long truncated = value / (divideBy / 10L);
            // A decimal is kept only below ten units and when the tenths digit is non-zero. So 12
            // gives 1.2k, 20 (2000) gives 2k, and 150 (15000) gives 15k.
            boolean hasDecimal = truncated < 100L && (double) truncated / 10 != (double) (truncated / 10);
            return hasDecimal ? (truncated / 10.0) + suffix : (truncated / 10) + suffix;
        }
    }

    /**
     * Returns the value as given; SplashActivity then keeps every third character of it.
     */
    public static String decodeString(String value) {
        return value;
    }

    /**
     * Keeps the characters at indexes 0, 2, 4 and so on, e.g. abcde gives ace; an empty string
     * gives an empty result.
     */
    public static String takeEvenChars(String myString) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < myString.length(); i++)
            if (i % 2 == 0) result.append(myString.charAt(i));
        return result.toString();
    }

    /**
     * Closes only the dialog stored by the latest showProgress call, and does nothing if none was
     * ever shown. The reference is kept after dismissal.
     */
    public static void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Each call replaces the shared reference, so dismissProgress reaches only the dialog from the
     * most recent call.
     */
    public static void showProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        // A transparent window background lets the custom layout draw its own shape instead of the
        // default dialog frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setContentView(R.layout.progres_dialog);
        // Back presses and outside taps do not close it, so it must be closed in code, for example
        // by dismissProgress.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void openInTikTok(Activity context, String link) {
        // The link is appended to the share-video URL, and the intent is pinned to the TikTok
        // package so no other app handles it. If TikTok is missing, only a toast is shown.
        if (isAppInstalled(context, "com.zhiliaoapp.musically")) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/share/video/" + link));
            viewIntent.setPackage("com.zhiliaoapp.musically");
            context.startActivity(viewIntent);
        } else {
            Toast.makeText(context, "Please Install TikTok Application", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as disconnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Any returned info means the package exists; NameNotFoundException is the
            // not-installed case and leads to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Constant", "appInstalledOrNot: ");
        }
        return false;
    }

    public static String getClipboardText(Activity activity) {
        // Starts empty. A clipboard with no items skips the branch, and an exception while
        // reading, such as a missing clip or a first item with no text, lands in the catch; either
        // way an empty string is returned.
        String text = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData.getItemCount() > 0) {
                text = clipData.getItemAt(0).getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Returns a TLS context set up with default key managers and a fresh SecureRandom, ready to
     * supply socket factories.
     */
    public static SSLContext createSslContext() {
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            // null trust managers use the platform's default certificate validation
            sc.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sc;
    }
}

/*
 * Shared base screen whose onCreate sets up preferences and HTTP clients, then offers subclasses
 * helpers for network checks, JSON request bodies, asset reading, sharing and store links. Each
 * video helper builds a JSON body from the stored user id, shows a progress indicator and posts it
 * through apiService. A Retrofit callback then dismisses the progress and, on a body status of
 * "200", opens the rating screen or the video. Ad helpers load a Facebook native banner or
 * interstitial according to stored ad-type settings. The interstitial sits in a static field
 * shared by every subclass, and maybeShowInterstitial shows it at random behind a two-second
 * notice dialog. prefs and apiService stay null until onCreate runs, so each helper must be called
 * after it.
 */
package com.example.tikbooster.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.example.tikbooster.model.Registation;
import com.example.tikbooster.retrofit.APIService;
import com.example.tikbooster.retrofit.ManageGoogleFbAds;
import com.example.tikbooster.retrofit.RetrofitClient;
import com.example.tikbooster.retrofit.RetrofitClientInstance;
import com.example.tikbooster.retrofit.RetrofitInterface;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.PreferenceHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one loaded interstitial is shared by every screen; loadInterstitialAd replaces it
     * and maybeShowInterstitial reads it.
     */
    public static InterstitialAd interstitialAd;
    public PreferenceHelper prefs;
    public AsyncHttpClient httpClient;
    public RetrofitInterface retrofitInterface;
    public APIService apiService;
    /** Volley queue of a screen that makes one, stopped at onDestroy. */
    public RequestQueue requestQueue;
    /**
     * Set true once an interstitial is shown and reset by showBannerAd, so this screen shows at
     * most one interstitial between banner loads.
     */
    public boolean interstitialDisplayed;
    /**
     * The notice dialog shown before an interstitial; maybeShowInterstitial and its delayed task
     * both dismiss it if it is still showing.
     */
    public Dialog adDialog;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeBannerView;
    /**
     * Kept so onAdLoaded can ignore callbacks from an ad object that a later showBannerAd call has
     * replaced.
     */
    public NativeBannerAd nativeBannerAd;

    /**
     * Returns false when there is no default network, because getActiveNetworkInfo is then null,
     * and also when that network exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context con) {
        ConnectivityManager conMgr = (ConnectivityManager) con
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * Serialises the Gson tree with toString and labels the body as UTF-8 JSON for the Retrofit
     * endpoints.
     */
    public static RequestBody toRequestBody(JsonObject jsonValue) {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(MEDIA_TYPE, jsonValue.toString());
    }

    /**
     * Reads the whole asset as one UTF-8 string, sizing the buffer from available(), and returns
     * null instead of throwing on IOException.
     */
    public final String readAssetFile(String file) {
        String json = null;
        try {
            InputStream is = getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Posts the member's own video with type "1" so others can like it; the anonymous callback
     * below handles the reply.
     */
    public final void addLikeVideo(final Activity activity, String videoThumb, String id) {
        AppConstants.showProgress(activity);
        JsonObject jsonObject = videoJson(videoThumb, id, "1");

        Log.e("BaseActivity", "addLikeVideo: ");
        Log.e("BaseActivity", "USERID: " + prefs.getString(AppConstants.userIdKey));
        Log.e("BaseActivity", "VIDEOID: " + id);
        Log.e("BaseActivity", "VIDEOTHUMB: " + videoThumb);
        Log.e("BaseActivity", "TYPE: " + 1);


        // On body status "200" it opens RateAppActivity and finishes the given activity; other
        // statuses are only logged, and a failed HTTP response just closes the progress.
        apiService.addLikeVideo(toRequestBody(jsonObject)).enqueue(new Callback<Registation>() {
            @Override
            public final void onResponse(Call<Registation> call, Response<Registation> response) {
                AppConstants.dismissProgress();
                if (response.raw().isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
                        Intent intent = new Intent(activity, RateAppActivity.class);
                        // The extras come from this BaseActivity's intent, not from the activity
                        // parameter.
                        intent.putExtras(getIntent());
                        startActivity(intent);
                        activity.finish();
                    } else {
                        Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
                    }
                }
            }

            @Override
            public final void onFailure(Call<Registation> call, Throwable t) {
                AppConstants.dismissProgress();
            }
        });
    }

    /**
     * Posts the member's own video for comments; RateAppCallback opens RateAppActivity and
     * finishes the given activity on body status "200".
     */
    public final void addCommentVideo(final Activity activity, String videoThumb, String id) {
        AppConstants.showProgress(activity);
        apiService.addCommentVideo(toRequestBody(videoJson(videoThumb, id, "2"))).enqueue(new RateAppCallback(this, activity));
    }

    /**
     * The body that adds a video: type "1" for likes, "2" for comments.
     */
    private JsonObject videoJson(String videoThumb, String id, String type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(AppConstants.userIdKey, prefs.getString(AppConstants.userIdKey));
        jsonObject.addProperty(AppConstants.videoIdKey, id);

        // A null thumbnail is replaced by a fixed default image address, so the key is always
        // present.
        if (videoThumb != null) {
            jsonObject.addProperty(AppConstants.videoThumbKey, videoThumb);
        } else {
            jsonObject.addProperty(AppConstants.videoThumbKey, "https://www.traveldailymedia.com/wp-content/themes/publisher-child/tdjobs/assets/default-user.png");
        }
        jsonObject.addProperty(AppConstants.typeKey, type);
        // parentType always repeats the type value.
        jsonObject.addProperty("parentType", type);
        return jsonObject;
    }

    /**
     * Posts a like of another member's video; on body status "200" OpenLinkCallback opens it.
     */
    public final void likeVideo(Activity activity, String videoId) {
        AppConstants.showProgress(activity);
        apiService.likeVideo(toRequestBody(videoActionJson(videoId, "1"))).enqueue(new OpenLinkCallback(this, activity, videoId));
    }

    /**
     * Posts a comment on another member's video; on body status "200" OpenLinkRetryCallback opens
     * it.
     */
    public final void commentVideo(Activity activity, String videoId) {
        AppConstants.showProgress(activity);
        apiService.commentVideo(toRequestBody(videoActionJson(videoId, "2"))).enqueue(new OpenLinkRetryCallback(this, activity, videoId));
    }

    /**
     * Body for acting on another member's video; unlike videoJson it has no thumbnail.
     */
    private JsonObject videoActionJson(String videoId, String type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(AppConstants.userIdKey, prefs.getString(AppConstants.userIdKey));
        jsonObject.addProperty(AppConstants.videoIdKey, videoId);
        jsonObject.addProperty(AppConstants.typeKey, type);
        return jsonObject;
    }

    public final void shareText(String title, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // NEW_TASK lets the chooser start from any context; the subject goes in EXTRA_SUBJECT and
        // the message in EXTRA_TEXT.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        startActivity(Intent.createChooser(intent, "Share With"));
    }
    /**
     * Posts a follow of followingId for the stored user, using this screen as the progress
     * context.
     */
    public final void followUser(final String followingId) {
        AppConstants.showProgress(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(AppConstants.userIdKey, prefs.getString(AppConstants.userIdKey));
        jsonObject.addProperty(AppConstants.followingIdKey, followingId);

        apiService.follow(toRequestBody(jsonObject)).enqueue(new Callback<Registation>() {
            @Override
            public final void onResponse(Call<Registation> call, Response<Registation> response) {

                AppConstants.dismissProgress();
                if (response.raw().isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        // On status "200" it opens the user's share page, and setPackage limits
                        // resolution to that single app package.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/share/user/" + followingId));
                        intent.setPackage("com.zhiliaoapp.musically");
                        startActivity(intent);
                    }
                    // The body message is logged for every successful HTTP response, whatever the
                    // status.
                    Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
                }

            }

            @Override
            public final void onFailure(Call<Registation> call, Throwable t) {
                Log.e("BaseActivity", "onFailure: " + t.getMessage());
                AppConstants.dismissProgress();
            }
        });
    }

    public final void openPlayStore() {

        Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

        // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as a separate task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        marketIntent.addFlags(flags);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the flagged intent, the same address is retried without flags.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    public final void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_internet_dialog);
        TextView btnCloseApp = dialog.findViewById(R.id.btnCloseApp);
        // Closing the dialog also finishes this screen. Touches outside are ignored, but the back
        // key can still cancel it because it stays cancelable.
        btnCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showBannerAd() {
        // Resetting here lets maybeShowInterstitial show another interstitial after each banner
        // load.
        interstitialDisplayed = false;
        if (!isNetworkAvailable(getApplicationContext())) {
            return;
        }
        // Only BannerType 3 loads a Facebook native banner; any other value, including the default
        // 0, is only logged.
        if (prefs.getInt(ManageGoogleFbAds.BannerType, 0) == 3) {
            nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner_id));
            AdSettings.addTestDevice(getResources().getString(R.string.facebook_test_id));
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(com.facebook.ads.Ad ad) {
                    Log.e("BaseActivity", "onMediaDownloaded: ");
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.e("BaseActivity", "onError: " + adError.getErrorMessage());

                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // Ignores stale callbacks, for example when showBannerAd ran again and
                    // replaced nativeBannerAd before the earlier load finished.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();
                    // The current layout must contain this container, or the addView below fails
                    // on a null view.
                    nativeAdContainer = findViewById(R.id.native_banner_ad_container);

                    // Add the Native Banner Ad into the container
                    LayoutInflater inflater = LayoutInflater.from(BaseActivity.this);
                    // Inflated without attaching so that it can be added to the container
                    // explicitly on the next line.
                    nativeBannerView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, nativeAdContainer, false);
                    nativeAdContainer.addView(nativeBannerView);

                    // Create native UI using the ad metadata.
                    RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(BaseActivity.this, nativeBannerAd, nativeAdContainer);
                    // Clearing the choices container first keeps only one options view in it.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                    TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when there is no call to action.
                    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the title and the call-to-action button react to taps; the icon view is
                    // passed as the ad's media icon.
                    nativeBannerAd.registerViewForInteraction(nativeBannerView, nativeAdIconView, clickableViews);
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            };
            nativeBannerAd.setAdListener(nativeAdListener);
            nativeBannerAd.loadAd();
            // BannerTurn is written as soon as the load starts, before it is known whether the ad
            // loads.
            prefs.putString(ManageGoogleFbAds.BannerTurn, ManageGoogleFbAds.Google);
        } else {
            Log.e("BaseActivity", "showBannerAds:BannerType ->  " + prefs.getInt(ManageGoogleFbAds.BannerType, 0));

        }

    }

    /**
     * Any notice dialog still open from an earlier call is closed first.
     */
    public final boolean maybeShowInterstitial() {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        // returns true if interstitial ad will be not displayed.
        Random rand = new Random();
        // The show chance is 1 in Priority: the default 3 gives 0 to 2, so one draw in three
        // proceeds. A Priority of 1 always gives 0, and 0 or less makes nextInt throw
        // IllegalArgumentException.
        int RandomNumber = rand.nextInt(prefs.getInt(ManageGoogleFbAds.Priority, 3));
        Log.e("BaseActivity", "  RandomNumber: " + RandomNumber);
        if (RandomNumber == 0) {
            if (!interstitialDisplayed) {
                // check if the facebook interstitial ad is loaded
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    // show a short notice dialog before the ad
                    adDialog = new Dialog(this);
                    adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    adDialog.setContentView(R.layout.incoming_ads_dialog);
                    adDialog.setCancelable(false);
                    adDialog.show();
                    // The Handler binds to the calling thread's looper. After 2000 ms it closes
                    // the notice, shows the ad and only then sets interstitialDisplayed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adDialog != null && adDialog.isShowing()) {
                                adDialog.dismiss();
                            }
                            interstitialAd.show();
                            interstitialDisplayed = true;

                        }
                    }, 2000);

                    return false;
                } else {
                    return true;

                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Replaces the shared static interstitial and starts loading it; maybeShowInterstitial shows
     * it only once isAdLoaded is true.
     */
    public final void loadInterstitialAd() {
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_fullscreen_id));
        AdSettings.addTestDevice(getResources().getString(R.string.facebook_test_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                // Interstitial ad displayed callback
                Log.e("BaseActivity", "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Interstitial dismissed callback
                if (prefs.getInt(ManageGoogleFbAds.FullscreenType, 0) == 3) {
                    loadInterstitialAd();
                }

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // Ad error callback
                Log.e("BaseActivity", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e("BaseActivity", "onAdLoaded:Google ");
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                // Ad clicked callback
                Log.d("BaseActivity", "Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                // Ad impression logged callback
                Log.d("BaseActivity", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The window flags are set before super.onCreate so that the fullscreen style applies as
        // the window is created.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        prefs = new PreferenceHelper(this);
        httpClient = new AsyncHttpClient();
        // Two Retrofit clients are built; the follow and video helpers here use only apiService,
        // which is created with the application context.
        retrofitInterface = RetrofitClientInstance.getClient().create(RetrofitInterface.class);

        apiService = RetrofitClient.getClient(
                getApplicationContext()).create(APIService.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestQueue stays null unless a subclass assigns it, hence the check.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
    }


}

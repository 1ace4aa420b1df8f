/*
 * Shows a user's profile as a home screen with a side drawer of feature shortcuts. onCreate
 * inflates and binds the layout and preloads ads. It then takes the username from stored
 * preferences when logged in, or otherwise from the launching intent, and fetches the public
 * profile with Volley. The response fills the header views and is written to prefs; the stored
 * values are then read back to build a registration call sent through apiService. Most feature
 * buttons open another screen only when maybeShowInterstitial() returns true, and drawer items
 * call toggleDrawer() after acting. Login state lives in prefs under isLoginKey: a parsed profile
 * sets it and the logout dialog clears it.
 */
package com.example.tikbooster.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.tikbooster.model.Registation;
import com.example.tikbooster.retrofit.ManageGoogleFbAds;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomTextView;
import com.facebook.ads.NativeAdLayout;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, which supplies prefs, apiService, requestQueue, the ad helpers and the
 * dialog helpers used below; none of those are declared in this class.
 */
public class UserDetailsActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * UserDetailsActivity_ViewBinding, so they are null before that call and again after the
     * binding's unbind().
     */
    @BindView(R.id.btnDrawer)
    ImageView btnOpenDrawer;
    @BindView(R.id.txtTitle)
    CustomTextView txtTitle;
    @BindView(R.id.imgProfilePic)
    ImageView imgProfilePic;
    @BindView(R.id.txtUserName)
    CustomTextView txtUserName;
    @BindView(R.id.imgPopulaerCreater)
    ImageView imgPopulaerCreater;
    @BindView(R.id.layVerifyAccount)
    LinearLayout layVerifyAccount;
    @BindView(R.id.txtFollowers)
    CustomTextView txtFollowers;
    @BindView(R.id.txtFollowing)
    CustomTextView txtFollowing;
    @BindView(R.id.txtLikes)
    CustomTextView txtLikes;
    @BindView(R.id.btnOfferWall)
    LinearLayout btnOfferWall;
    @BindView(R.id.btnFollower)
    LinearLayout btnFollower;
    @BindView(R.id.btnGetVideoLikes)
    LinearLayout btnGetVideoLikes;
    @BindView(R.id.btnGetVideoComment)
    LinearLayout btnGetVideoComment;
    @BindView(R.id.btnRecentFollowing)
    LinearLayout btnRecentFollowing;
    @BindView(R.id.btnTop10PopularCreator)
    LinearLayout btnTop10PopularCreator;
    @BindView(R.id.btnTopTradingVideo)
    LinearLayout btnTopTradingVideo;
    @BindView(R.id.btnVideoDownloader)
    LinearLayout btnVideoDownloader;
    @BindView(R.id.btnPopularHashTag)
    LinearLayout btnPopularHashTag;
    @BindView(R.id.native_banner_ad_container)
    NativeAdLayout nativeBannerAdContainer;
    @BindView(R.id.btnHome)
    LinearLayout btnHome;
    @BindView(R.id.btnShareApp)
    LinearLayout btnShareApp;
    @BindView(R.id.btnRateApp)
    LinearLayout btnRateApp;
    @BindView(R.id.btnMoreApp)
    LinearLayout btnMoreApp;
    @BindView(R.id.btnPrivacyPolicy)
    LinearLayout btnPrivacyPolicy;
    @BindView(R.id.navigationMenu)
    LinearLayout navigationMenu;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * Username whose profile is fetched, set once in onCreate from prefs or the intent extra; it
     * may stay null, in which case no request is made.
     */
    String targetUserName;
    @BindView(R.id.btnLogout)
    LinearLayout btnLogout;


    /**
     * Chooses between the two drawer calls by checking drawerLayout.isDrawerOpen() first. The drawer menu
     * handlers below call this after their own action.
     */
    private void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * One click on btnDrawer makes the binding class run onBtnOpenDrawerClicked and then this
     * method, each calling toggleDrawer().
     */
    @OnClick(R.id.btnDrawer)
    public void onBtnDrawerClicked() {
        toggleDrawer();
    }

    @OnClick(R.id.btnDrawer)
    public void onBtnOpenDrawerClicked() {
        toggleDrawer();
    }

    @OnClick(R.id.btnOfferWall)
    public void onBtnOfferWallClicked() {
        // The interstitial gate comes first: when maybeShowInterstitial() returns false the click
        // does nothing further, and most feature buttons below use the same gate.
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, OfferListActivity.class));
        }
    }

    @OnClick(R.id.btnFollower)
    public void onBtnFollowerClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, TrandingUserActivity.class));
        }
    }

    @OnClick(R.id.btnGetVideoLikes)
    public void onBtnGetVideoLikesClicked() {
        if (maybeShowInterstitial()) {
            // The only difference between this button and the comment button is the typeKey extra,
            // likeTag here and commentTag there; both open VideoURLInputLikeActivity.
            startActivity(new Intent(this, VideoURLInputLikeActivity.class).putExtra(AppConstants.typeKey, AppConstants.likeTag));
        }
    }

    @OnClick(R.id.btnGetVideoComment)
    public void onBtnGetVideoCommentClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, VideoURLInputLikeActivity.class).putExtra(AppConstants.typeKey, AppConstants.commentTag));
        }
    }

    @OnClick(R.id.btnRecentFollowing)
    public void onBtnRecentFollowingClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, RecentFollowerActivity.class));
        }
    }

    @OnClick(R.id.btnTop10PopularCreator)
    public void onBtnTop10PopularCreatorClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, Top10PopularCreatorActivity.class));
        }
    }

    @OnClick(R.id.btnTopTradingVideo)
    public void onBtnTopTradingVideoClicked() {
    }

    @OnClick(R.id.btnVideoDownloader)
    public void onBtnVideoDownloaderClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, VideoDownloaderActivity.class));
        }
    }

    @OnClick(R.id.btnPopularHashTag)
    public void onBtnPopularHashTagClicked() {
        if (maybeShowInterstitial()) {
            startActivity(new Intent(this, HashTagActivity.class));
        }
    }

    @OnClick(R.id.btnShareApp)
    public void onBtnShareAppClicked() {
        // The share text is the share_msg resource followed by a store listing address built from
        // getPackageName(), so the link follows the installed application id, then two newlines.
        // The app name goes in as the first argument to shareText.
        String shareMessage = getResources().getString(R.string.share_msg) + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
        shareText(getResources().getString(R.string.app_name)+"", shareMessage);
        toggleDrawer();
    }

    @OnClick(R.id.btnRateApp)
    public void onBtnRateAppClicked() {
        // The store is opened first and the drawer is toggled afterwards.
        openPlayStore();
        toggleDrawer();
    }

    @OnClick(R.id.btnMoreApp)
    public void onBtnMoreAppClicked() {
        toggleDrawer();
    }

    @OnClick(R.id.btnPrivacyPolicy)
    public void onBtnPrivacyPolicyClicked() {
        // Unlike share and rate, the drawer here is toggled only when the interstitial gate
        // passes, just before the new screen starts; otherwise the drawer stays as it was.
        if (maybeShowInterstitial()) {
            toggleDrawer();
            startActivity(new Intent(this, PrivacyPolicy.class));
        }
    }


    @OnClick(R.id.btnHome)
    public void onBtnHomeClicked() {
        toggleDrawer();
    }

    @OnClick(R.id.btnLogout)
    public void onViewClicked() {

        // The confirmation dialog appears only once the interstitial gate passes, so a false
        // result ignores the logout tap entirely.
        if (maybeShowInterstitial()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(UserDetailsActivity.this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Logout");
            builder.setMessage("Are you sure you want to Logout this Application?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing isLoginKey makes the next onCreate of this screen take the username
                    // from the intent extra rather than the stored tiktokUserNameKey. finish()
                    // removes this screen so back does not return to it.
                    prefs.putBoolean(AppConstants.isLoginKey, false);
                    startActivity(new Intent(UserDetailsActivity.this, MainActivity.class));
                    finish();
                }
            });
            // A null listener leaves No with only the dialog's default dismiss.
            builder.setNegativeButton("No", null);
            builder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up every annotated id in
        // the inflated layout and throws if one is missing.
        setContentView(R.layout.userdetails_activity);
        ButterKnife.bind(this);

        showBannerAd();

        // The interstitial is preloaded only with a network connection and when the FullscreenType
        // pref equals 3; with the default 0 nothing is loaded here.
        if (isNetworkAvailable(getApplicationContext())) {
            if ((prefs.getInt(ManageGoogleFbAds.FullscreenType, 0) == 3)) {
                loadInterstitialAd();
            }
        }
        // This code only ever turns the offer wall button on; when ShowOffer is false its
        // visibility is whatever the layout set.
        if (prefs.getBoolean(ManageGoogleFbAds.ShowOffer)) {
            btnOfferWall.setVisibility(View.VISIBLE);
        }

        // A logged-in user sees the stored username. Otherwise the name comes from the userName
        // extra of the launching intent, which is null if the caller did not add it.
        if (prefs.getBoolean(AppConstants.isLoginKey)) {

            targetUserName = prefs.getString(AppConstants.tiktokUserNameKey);
        } else {

            targetUserName = getIntent().getStringExtra(AppConstants.userName);
        }

        // Without a connection the no-internet dialog is shown and the fetch is skipped, so the
        // views keep their layout values; the ad and visibility steps above have already run.
        if (!AppConstants.isNetworkConnected(getApplicationContext())) {
            showNoInternetDialog();
            return;
        }

        // Load the TikTok profile, store it locally and register it with the backend
        if (targetUserName != null) {
            // Plain GET; the reply is expected to be JSON with a body object holding userData and
            // shareMeta.
            String url = "https://www.tiktok.com/node/share/user/" + targetUserName;
            StringRequest stringRequest = new StringRequest(url,
                    new Response.Listener() {

                        @Override
                        public void onResponse(Object response) {
                            // StringRequest delivers the reply as a String, so the cast holds.
                            // Volley runs this listener on the main thread, so views can be
                            // updated directly.
                            String s = (String) response;

                            if (s != null) {
                                try {

                                    JSONObject jsonObjectAll = new JSONObject(s);
                                    // optJSONObject returns null for a missing or non-object key
                                    // instead of throwing. A reply without body therefore skips
                                    // all parsing and only dismisses the progress, while
                                    // JSONException comes from a reply that is not valid JSON.
                                    JSONObject jsonObject = jsonObjectAll.optJSONObject("body");

                                    if (jsonObject != null) {

                                        JSONObject jsonObjectUser = jsonObject.optJSONObject("userData");
                                        if (jsonObjectUser != null) {


                                            // The opt getters fill gaps with defaults. A missing
                                            // nickName or uniqueId shows empty text, so the
                                            // username line becomes just "@", and missing fans or
                                            // following show whatever formatCount gives for 0.
                                            txtTitle.setText(jsonObjectUser.optString("nickName"));
                                            txtUserName.setText("@" + jsonObjectUser.optString("uniqueId"));

                                            txtFollowers.setText("" + AppConstants.formatCount(jsonObjectUser.optInt("fans")));
                                            txtFollowing.setText("" + AppConstants.formatCount(jsonObjectUser.optInt("following")));
                                            // heart is read as a long, from a number or a numeric
                                            // string, so like counts above 2,147,483,647 still
                                            // display; a missing or non-numeric one shows 0. fans
                                            // and following go through optInt.
                                            txtLikes.setText("" + AppConstants.formatCount(jsonObjectUser.optLong("heart")));
                                            // optBoolean gives false for a missing flag, which
                                            // hides the verified badge.
                                            if (jsonObjectUser.optBoolean("verified")) {
                                                layVerifyAccount.setVisibility(View.VISIBLE);
                                            } else {
                                                layVerifyAccount.setVisibility(View.GONE);
                                            }
                                            // The first entry of covers becomes the profile
                                            // picture. With no covers array or an empty one, an
                                            // empty string is loaded into Glide and also stored
                                            // under coversMediumKey.
                                            String coversMedium = "";
                                            JSONArray coversArrayMedium = jsonObjectUser.optJSONArray("covers");
                                            if (coversArrayMedium != null && coversArrayMedium.length() > 0) {
                                                coversMedium = coversArrayMedium.get(0).toString();
                                            }

                                            // circleCropTransform crops the picture to a circle
                                            // before it is set on imgProfilePic.
                                            Glide.with(UserDetailsActivity.this).load(coversMedium).apply(RequestOptions.circleCropTransform()).into(imgProfilePic);

                                            // Login state and username are saved only after
                                            // userData has parsed, so a failed or empty fetch
                                            // leaves the stored login state as it was.
                                            prefs.putBoolean(AppConstants.isLoginKey, true);
                                            prefs.putString(AppConstants.tiktokUserNameKey, targetUserName);

                                            prefs.putString(AppConstants.userIdKey, jsonObjectUser.optString("userId"));
                                            prefs.putString(AppConstants.nickNameKey, jsonObjectUser.optString("nickName"));
                                            prefs.putString(AppConstants.uniqueIdKey, jsonObjectUser.optString("uniqueId"));
                                            prefs.putString(AppConstants.coversMediumKey, coversMedium);
                                            prefs.putInt(AppConstants.followingKey, jsonObjectUser.optInt("following"));

                                            prefs.putInt(AppConstants.fansKey, jsonObjectUser.optInt("fans"));

                                            // heart is stored as text via optString, unlike the
                                            // int-typed fans and following, and the registration
                                            // payload below copies that text unchanged.
                                            prefs.putString(AppConstants.heartKey, jsonObjectUser.optString("heart"));


                                            prefs.putInt(AppConstants.videoKey, jsonObjectUser.optInt("video"));
                                            prefs.putInt(AppConstants.diggKey, jsonObjectUser.optInt("digg"));
                                            prefs.putBoolean(AppConstants.verifiedKey, jsonObjectUser.optBoolean("verified"));

                                            // The payload reads back the values just written to
                                            // prefs rather than jsonObjectUser, so it mirrors what
                                            // was stored. Its property names are the same
                                            // AppConstants keys used for prefs, and tokenKey is
                                            // sent as an empty string.
                                            JsonObject paramObject = new JsonObject();
                                            paramObject.addProperty(AppConstants.userIdKey,prefs.getString(AppConstants.userIdKey));
                                            paramObject.addProperty(AppConstants.nickNameKey, prefs.getString(AppConstants.nickNameKey));
                                            paramObject.addProperty(AppConstants.uniqueIdKey, prefs.getString(AppConstants.uniqueIdKey));
                                            paramObject.addProperty(AppConstants.coversMediumKey, prefs.getString(AppConstants.coversMediumKey));

                                            paramObject.addProperty(AppConstants.followingKey, Integer.valueOf(prefs.getInt(AppConstants.followingKey,0)));
                                            paramObject.addProperty(AppConstants.fansKey, Integer.valueOf(prefs.getInt(AppConstants.fansKey,0)));
                                            paramObject.addProperty(AppConstants.heartKey, prefs.getString(AppConstants.heartKey));

                                            paramObject.addProperty(AppConstants.videoKey, Integer.valueOf(prefs.getInt(AppConstants.videoKey,0)));
                                            paramObject.addProperty(AppConstants.diggKey, Integer.valueOf(prefs.getInt(AppConstants.diggKey,0)));
                                            paramObject.addProperty(AppConstants.tokenKey, "");
                                            paramObject.addProperty(AppConstants.verifiedKey, Boolean.valueOf(prefs.getBoolean(AppConstants.verifiedKey)));


                                            // Both outcomes of the registration call are only
                                            // logged; the screen neither waits on it nor changes
                                            // on failure. Retrofit on Android runs these callbacks
                                            // on the main thread.
                                            apiService.registor(toRequestBody(paramObject)).enqueue(new Callback<Registation>() {
                                                @Override
                                                public void onResponse(Call<Registation> call, retrofit2.Response<Registation> response) {

                                                    // raw().isSuccessful() checks for a 2xx HTTP code;
                                                    // the status string inside the body is a separate
                                                    // check, and both of its branches log the message
                                                    // the same way.
                                                    if (response.raw().isSuccessful()) {
                                                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                                                            Log.e("UserDetailsActivity", "onResponse: " + response.body().getMessage());

                                                        } else {
                                                            Log.e("UserDetailsActivity", "onResponse: " + response.body().getMessage());
                                                        }
                                                    }
                                                }


                                                @Override
                                                public void onFailure(Call<Registation> call, Throwable t) {
                                                    Log.e("UserDetailsActivity", "onFailure: " + t.getMessage());
                                                }
                                            });

                                            Log.e("UserDetailsActivity", "onResponse: 95874");

                                        }


                                        // shareMeta is read even when userData was absent, so
                                        // title and desc can be saved without a profile; missing
                                        // fields are stored as empty strings.
                                        JSONObject jsonObjectUserShareMeta = jsonObject.optJSONObject("shareMeta");
                                        if (jsonObjectUserShareMeta != null) {
                                            prefs.putString(AppConstants.titleKey, jsonObjectUserShareMeta.optString("title"));
                                            prefs.putString(AppConstants.descKey, jsonObjectUserShareMeta.optString("desc"));
                                        }

                                    }
                                    // The progress indicator is dismissed here after parsing, in
                                    // the catch below and in onErrorResponse.
                                    AppConstants.dismissProgress();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    AppConstants.dismissProgress();
                                }


                            }
                        }
                    }

                    ,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Network and HTTP failures are only logged and close the progress; no
                            // view or pref is changed.
                            Log.e("UserDetailsActivity", "onErrorResponse: " + error.getMessage());
                            AppConstants.dismissProgress();
                        }
                    }

            );


            // Stopped at onDestroy, so each visit's queue ends with its screen.
            requestQueue = Volley.newRequestQueue(this);
            // add() only queues the request, so the callbacks above run later, after onCreate has
            // returned.
            requestQueue.add(stringRequest);


        }

    }


}

/*
 * Shows one creator's profile, starting from the userName and description passed in the launching
 * intent. onCreate fills the name and description at once and builds a share message and profile
 * link from userName. It wires back, share and more-videos buttons, and the last two act only when
 * maybeShowInterstitial returns true. With a network and a non-null userName, a Volley string
 * request fetches the profile JSON. Its listener overwrites the title, handle, counts, verified
 * badge and picture.
 */
package com.example.tikbooster.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.tikbooster.model.TiktokUserData;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Top10UserDetailsActivity extends BaseActivity {
    public static ArrayList<TiktokUserData> userList = new ArrayList<>();
    private ImageView backButton;
    private String description;
    private CustomTextView descriptionText;
    String shareMessage;
    private CustomButton shareButton;
    CustomTextView titleText;
    private boolean verified;
    CustomTextView userNameText;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private String profileName;
    private ImageView imgPopularCreator;
    LinearLayout verifyAccountLayout;
    private CustomButton moreVideoButton;
    ImageView profileImage;
    String profileUrl;
    CustomTextView followersText;
    CustomTextView followingText;
    CustomTextView likesText;
    String userName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.top10_popular_user_details);
        showBannerAd();
        // getStringExtra returns null for a missing extra. The "" + concatenation below then shows
        // the text "null" rather than failing.
        this.description = getIntent().getStringExtra("description");
        this.userName = getIntent().getStringExtra("userName");
        this.backButton = findViewById(R.id.btnBack);
        this.titleText = findViewById(R.id.txtTitle);
        this.profileImage = findViewById(R.id.imgProfilePic);
        this.userNameText = findViewById(R.id.txtUserName);
        this.verifyAccountLayout = findViewById(R.id.layVerifyAccount);
        this.imgPopularCreator = findViewById(R.id.imgPopulaerCreater);
        this.followersText = findViewById(R.id.txtFollowers);
        this.followingText = findViewById(R.id.txtFollowing);
        this.likesText = findViewById(R.id.txtLikes);
        this.descriptionText = findViewById(R.id.txtDescription);
        this.shareButton = findViewById(R.id.btnShare);
        this.moreVideoButton = findViewById(R.id.btnMoreVideo);
        this.descriptionText.setText("" + this.description);
        this.userNameText.setText("" + this.userName);
        // verified is never assigned before this point, so it is false and the badge starts hidden;
        // the network response sets the final state.
        this.verifyAccountLayout.setVisibility(this.verified ? View.VISIBLE : View.GONE);
        this.profileName = this.userName;
        this.shareMessage = this.profileName + " on TikTok";
        this.profileUrl = "https://www.tiktok.com/" + this.userName;
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Top10UserDetailsActivity.this.onBackPressed();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Top10UserDetailsActivity.this.maybeShowInterstitial()) {
                    // shareText receives the message and link built in onCreate, not values from
                    // the later network response.
                    Top10UserDetailsActivity.this.shareText(Top10UserDetailsActivity.this.shareMessage, Top10UserDetailsActivity.this.profileUrl);
                }
            }
        });
        this.moreVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (Top10UserDetailsActivity.this.maybeShowInterstitial()) {
                    // The profile link is handed to whatever app resolves an ACTION_VIEW intent
                    // for that URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/" + Top10UserDetailsActivity.this.userName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Top10UserDetailsActivity.this.startActivity(intent);
                }
            }
        });
        if (AppConstants.isNetworkConnected(getApplicationContext())) {
            // A null userName sends no request and shows no dialog. The screen keeps the intent
            // values and never loads counts or a picture.
            if (this.userName != null) {
                // The two-listener StringRequest constructor issues a GET to the user's share
                // endpoint. Both listeners run on the main thread, so they may update views
                // directly.
                StringRequest request = new StringRequest("https://www.tiktok.com/node/share/user/" + this.userName, new Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        String response = (String) obj;
                        if (response != null) {
                            try {
                                // The opt accessors return null or a default for missing keys. A
                                // response without body or userData therefore leaves the screen as
                                // it was, without an exception.
                                JSONObject body = new JSONObject(response).optJSONObject("body");
                                if (body != null) {
                                    JSONObject userData = body.optJSONObject("userData");
                                    if (userData != null) {
                                        Top10UserDetailsActivity.this.titleText.setText(userData.optString("nickName"));
                                        Top10UserDetailsActivity.this.userNameText.setText("@" + userData.optString("uniqueId"));
                                        // A missing count key gives 0, so formatCount receives 0
                                        // rather than the parse failing.
                                        Top10UserDetailsActivity.this.followersText.setText("" + AppConstants.formatCount(userData.optInt("fans")));
                                        Top10UserDetailsActivity.this.followingText.setText("" + AppConstants.formatCount(userData.optInt("following")));
                                        // heart is read as a long, so like totals above the int
                                        // range are kept.
                                        Top10UserDetailsActivity.this.likesText.setText("" + AppConstants.formatCount(userData.optLong("heart")));
                                        // The badge state from the response replaces the hidden
                                        // state set in onCreate, in both directions.
                                        if (userData.optBoolean("verified")) {
                                            Top10UserDetailsActivity.this.verifyAccountLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            Top10UserDetailsActivity.this.verifyAccountLayout.setVisibility(View.GONE);
                                        }
                                        // The first cover image is used as the profile picture
                                        JSONArray covers = userData.optJSONArray("covers");
                                        // An absent or empty covers array yields an empty URL for
                                        // Glide. covers.get can throw JSONException, which the
                                        // catch below handles.
                                        String coverUrl = (covers == null || covers.length() <= 0) ? "" : covers.get(0).toString();
                                        Glide.with(Top10UserDetailsActivity.this).load(coverUrl).apply(RequestOptions.circleCropTransform()).into(Top10UserDetailsActivity.this.profileImage);
                                    }
                                }
                                // Progress is dismissed after a successful parse and, in the
                                // catch, after a parse error.
                                AppConstants.dismissProgress();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                AppConstants.dismissProgress();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(VolleyError error) {
                        Log.e("UserDetailsActivity", "onErrorResponse: " + error.getMessage());
                        // Network and HTTP errors only log and dismiss the progress indicator, so
                        // the intent values stay on screen.
                        AppConstants.dismissProgress();
                    }
                });
                // A new request queue is created for this one request and stopped at onDestroy.
                this.requestQueue = Volley.newRequestQueue(this);
                this.requestQueue.add(request);
                return;
            }
            return;
        }
        showNoInternetDialog();
    }
}

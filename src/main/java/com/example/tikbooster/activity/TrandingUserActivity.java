/*
 * Lists trending users that the signed-in user must follow, then lets them submit the completed
 * task. The adapter first shows AppConstants.userDetails, and a trending-list request made in
 * onCreate then hands it the returned list. Following a user goes through the adapter's
 * followListener to followUser. The Next button checks that every listed user is marked followed.
 * If so, it opens a confirmation dialog whose button submits the task, and RateAppCallback handles
 * the submit response. Both follow and submit actions are gated on maybeShowInterstitial returning
 * true.
 */
package com.example.tikbooster.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.adapter.FollowerStatusAdapter;
import com.example.tikbooster.model.TrendingList;
import com.example.tikbooster.retrofit.ManageGoogleFbAds;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.StringCallback;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrandingUserActivity extends BaseActivity {
    FollowerStatusAdapter adapter;
    private ImageView backButton;
    private CustomTextView alertText;
    private CustomButton nextButton;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tranding_user_activity);
        this.backButton = findViewById(R.id.btnBack);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.nextButton = findViewById(R.id.btnNext);
        this.alertText = findViewById(R.id.txtAlertText);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new FollowerStatusAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // The shared AppConstants.userDetails list is shown until the trending-list response
        // arrives, and stays if that request returns nothing.
        this.adapter.setUsers(AppConstants.userDetails);
        // The nickname comes from stored preferences, so the greeting reflects whatever was saved
        // when signing in.
        this.alertText.setText("Hello " + this.prefs.getString(AppConstants.nickNameKey) + ",\nif you leave uncompleted following processs, So you will not get more follower.");
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TrandingUserActivity.this.onBackPressed();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final TrandingUserActivity trandingUserActivity = TrandingUserActivity.this;
                if (trandingUserActivity.maybeShowInterstitial()) {
                    if (AppConstants.isNetworkConnected(trandingUserActivity.getApplicationContext())) {
                        // An empty list skips the check and falls through to the "Please Follow
                        // Every User." toast, so a task can never be submitted with zero users.
                        if (trandingUserActivity.adapter.getUserCount() > 0) {
                            int userCount = trandingUserActivity.adapter.getUserCount();
                            // Count the users that have already been followed
                            int followCount;
                            // The loop counts users whose isFollow is true. With 6 users and 5
                            // followed, 5 differs from 6, so the toast is shown instead of the
                            // dialog.
                            if (trandingUserActivity.adapter.users != null && trandingUserActivity.adapter.users.size() > 0) {
                                followCount = 0;
                                for (int i = 0; i < trandingUserActivity.adapter.users.size(); i++) {
                                    if (trandingUserActivity.adapter.users.get(i).isFollow()) {
                                        followCount++;
                                    }
                                }
                            } else {
                                followCount = 0;
                            }
                            if (userCount == followCount) {
                                // taskCount equals the total user count, which is also the
                                // followed count here. It is final so the dialog's click listener
                                // can capture it.
                                final int taskCount = trandingUserActivity.adapter.getUserCount();
                                final Dialog dialog = new Dialog(trandingUserActivity, R.style.DialogStyle);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.user_details_dialog);
                                // Together with setCanceledOnTouchOutside(false) below, the dialog
                                // can only close through the confirm button's handler.
                                dialog.setCancelable(false);
                                TextView confirmButton = dialog.findViewById(R.id.btnConfirmAccount);
                                TextView userNameText = dialog.findViewById(R.id.etUserName);
                                TextView titleText = dialog.findViewById(R.id.txtTitle);
                                // The dialog shows the stored handle and nickname so the user can
                                // check which account the task is credited to.
                                userNameText.setText(trandingUserActivity.prefs.getString(AppConstants.uniqueIdKey));
                                titleText.setText(trandingUserActivity.prefs.getString(AppConstants.nickNameKey));
                                confirmButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        // If maybeShowInterstitial returns false, the dialog stays
                                        // open and nothing is sent, so the user can tap again.
                                        if (trandingUserActivity.maybeShowInterstitial()) {
                                            dialog.dismiss();
                                            // Submit the completed follow task
                                            AppConstants.showProgress(trandingUserActivity);
                                            // The request carries the stored user id and the
                                            // number of followed users captured in taskCount.
                                            JsonObject taskJson = new JsonObject();
                                            taskJson.addProperty(AppConstants.userIdKey, trandingUserActivity.prefs.getString(AppConstants.userIdKey));
                                            taskJson.addProperty(AppConstants.taskCountKey, Integer.valueOf(taskCount));
                                            // The progress indicator shown above is left open
                                            // here; what closes it depends on RateAppCallback.
                                            trandingUserActivity.apiService.submittask(BaseActivity.toRequestBody(taskJson)).enqueue(new RateAppCallback(trandingUserActivity, trandingUserActivity));
                                        }
                                    }
                                });
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                return;
                            }
                        }
                        Toast.makeText(trandingUserActivity, "Please Follow Every User.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    trandingUserActivity.showNoInternetDialog();
                }
            }
        });
        // The adapter reports a follow action with a user id; followUser is called only when
        // maybeShowInterstitial returns true.
        this.adapter.followListener = new StringCallback() {
            @Override
            public final void onResult(String userId) {
                TrandingUserActivity trandingUserActivity = TrandingUserActivity.this;
                if (trandingUserActivity.maybeShowInterstitial()) {
                    trandingUserActivity.followUser(userId);
                }
            }
        };
        showBannerAd();
        // The trending request is sent without a network check. A failed request lands in
        // onFailure, which only logs.
        AppConstants.showProgress(this);
        JsonObject parameters = new JsonObject();
        parameters.addProperty(AppConstants.userIdKey, this.prefs.getString(AppConstants.userIdKey));
        // The page is always "1", as a string. The limit comes from preferences and defaults to 6
        // when nothing is stored.
        parameters.addProperty(AppConstants.pageKey, "1");
        parameters.addProperty(AppConstants.limitKey, Integer.valueOf(this.prefs.getInt(ManageGoogleFbAds.UserlistLimit, 6)));
        this.apiService.trendinglist("user/trending-list", toRequestBody(parameters)).enqueue(new Callback<TrendingList>() {
            @Override
            public void onResponse(Call<TrendingList> call, Response<TrendingList> response) {
                // Progress is dismissed first in both callbacks, so it closes on any outcome,
                // including an unsuccessful HTTP status.
                AppConstants.dismissProgress();
                // The app-level status is compared as the string "200", ignoring case. Other
                // statuses, and a 200 with null data, leave the current list in place.
                if (response.raw().isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        if (response.body().getData() != null) {
                            // The returned list is handed to the adapter, and it is what the Next
                            // button's follow check then counts.
                            TrandingUserActivity.this.adapter.setUsers(response.body().getData().getList());
                        }
                        Log.e("TrandingUserActivity", "onResponse: " + response.body().getMessage());
                        return;
                    }
                    Log.e("TrandingUserActivity", "onResponse: " + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<TrendingList> call, Throwable throwable) {
                AppConstants.dismissProgress();
                // A network failure leaves the initial userDetails list in the adapter, so the
                // follow task can still be completed against it.
                Log.e("TrandingUserActivity", "onFailure: " + throwable.getMessage());
            }
        });
    }
}

/*
 * Lists the stored user's recent followers and lets the user follow them back. onCreate sets up a
 * RecyclerView with FollowerBackAdapter and routes the adapter's follow taps through
 * maybeShowInterstitial before followUser. When online, it posts the stored user id to the
 * follower-list endpoint, and the reply replaces the adapter's users. Without a network, the base
 * class's no-internet dialog shows instead.
 */
package com.example.tikbooster.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.adapter.FollowerBackAdapter;
import com.example.tikbooster.model.TrendingList;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.StringCallback;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class RecentFollowerActivity extends BaseActivity {
    FollowerBackAdapter adapter;
    private ImageView btnBack;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follower_back_activity);
        showBannerAd();
        this.btnBack = findViewById(R.id.btnBack);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new FollowerBackAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // The adapter reports the tapped user's id. The follow runs only when
        // maybeShowInterstitial returns true, so a false result drops that tap.
        this.adapter.followListener = new StringCallback() {
            @Override
            public final void onResult(String userId) {
                if (RecentFollowerActivity.this.maybeShowInterstitial()) {
                    RecentFollowerActivity.this.followUser(userId);
                }
            }
        };
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecentFollowerActivity.this.onBackPressed();
            }
        });
        if (AppConstants.isNetworkConnected(getApplicationContext())) {
            AppConstants.showProgress(this);
            JsonObject parameters = new JsonObject();
            // The request body is a JSON object holding only the user id; the base class's
            // toRequestBody converts it for the call.
            parameters.addProperty(AppConstants.userIdKey, this.prefs.getString(AppConstants.userIdKey));
            this.apiService.trendinglist("follower-list", toRequestBody(parameters)).enqueue(new Callback<TrendingList>() {
                @Override
                public void onFailure(Call<TrendingList> call, Throwable t) {
                    AppConstants.dismissProgress();
                    Log.e("RecentFollowerActivity", "onFailure: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<TrendingList> call, Response<TrendingList> response) {
                    AppConstants.dismissProgress();
                    // Three checks must pass: an HTTP success code, a body status equal to "200"
                    // ignoring case, and non-null data. An HTTP error or null data leaves the list
                    // unchanged and shows nothing; only a status other than "200" shows the
                    // server's message.
                    if (response.raw().isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("200")) {
                            if (response.body().getData() != null) {
                                // Copying into a new ArrayList gives the adapter a list separate
                                // from the response's; notifyDataSetChanged then redraws every
                                // row.
                                RecentFollowerActivity.this.adapter.users = new ArrayList<>(response.body().getData().getList());
                                RecentFollowerActivity.this.adapter.notifyDataSetChanged();
                                return;
                            }
                        } else {
                            Toast.makeText(RecentFollowerActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            return;
        }
        showNoInternetDialog();
    }
}

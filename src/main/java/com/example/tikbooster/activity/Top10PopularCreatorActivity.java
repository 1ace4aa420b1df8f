/*
 * Shows a list of popular creators fetched from the discover endpoint and opens a details screen
 * for the one tapped. onCreate sets up the list with an empty ExploreAdapter and attaches the tap
 * callback and back button. With a network present, it shows a progress indicator and enqueues a
 * Retrofit request whose callback fills the adapter; otherwise it shows a no-internet dialog. A
 * tap passes the card's subtitle as userName and its description to Top10UserDetailsActivity.
 */
package com.example.tikbooster.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.adapter.ExploreAdapter;
import com.example.tikbooster.model.ExploreList;
import com.example.tikbooster.model.Top10User;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.ExploreListCallback;
import com.getfans.fortiktokmusicallyfans.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Top10PopularCreatorActivity extends BaseActivity {
    ExploreAdapter adapter;
    private ImageView backButton;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.top10_popular_creater);
        showBannerAd();
        this.backButton = findViewById(R.id.btnBack);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ExploreAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // Navigation happens only when maybeShowInterstitial returns true, so a tap can end with
        // no screen change.
        this.adapter.exploreListener = new ExploreListCallback() {
            @Override
            public final void onResult(ExploreList exploreList) {
                if (Top10PopularCreatorActivity.this.maybeShowInterstitial()) {
                    Intent intent = new Intent(Top10PopularCreatorActivity.this, Top10UserDetailsActivity.class);
                    intent.putExtra("userName", exploreList.getCardItem().getSubTitle());
                    intent.putExtra("description", exploreList.getCardItem().getDescription());
                    Top10PopularCreatorActivity.this.startActivity(intent);
                }
            }
        };
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Top10PopularCreatorActivity.this.onBackPressed();
            }
        });
        if (AppConstants.isNetworkConnected(getApplicationContext())) {
            AppConstants.showProgress(this);
            this.retrofitInterface.getTop10User("discover/").enqueue(new Callback<Top10User>() {
                @Override
                @TargetApi(Build.VERSION_CODES.O)
                public void onResponse(Call<Top10User> call, Response<Top10User> response) {
                    // Only the first body element's explore list is used. The chain of null and
                    // size checks makes a missing or empty response leave the adapter unchanged,
                    // not throw.
                    if (response.body() != null && response.body().getBody() != null && response.body().getBody().size() > 0 && response.body().getBody().get(0).getExploreList() != null && response.body().getBody().get(0).getExploreList().size() > 0) {
                        // Assigning a fresh list replaces any earlier items, and
                        // notifyDataSetChanged makes the RecyclerView redraw every row.
                        Top10PopularCreatorActivity.this.adapter.items = new ArrayList<>(response.body().getBody().get(0).getExploreList());
                        Top10PopularCreatorActivity.this.adapter.notifyDataSetChanged();
                    }
                    // The progress indicator is dismissed whether or not usable data arrived, and
                    // the failure path below dismisses it too.
                    AppConstants.dismissProgress();
                }

                @Override
                public void onFailure(Call<Top10User> call, Throwable throwable) {
                    Log.e("TrandingUserActivity", "onFailure: " + throwable.getMessage());
                    AppConstants.dismissProgress();
                }
            });
        } else {
            // Without a network the request is never sent, so no progress indicator is shown and
            // the list stays empty.
            showNoInternetDialog();
        }
    }
}

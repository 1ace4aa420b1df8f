/*
 * Reads the mode from the intent, then asks the server's "video/list" for other members' videos
 * (type "1" for likes, "2" for comments) and fills VideoLikeAdapter with them. The adapter's
 * likeListener sends each row's video id to likeVideo or commentVideo. The submit button runs
 * submitVideo, which checks the interstitial gate and the completed rows and takes the id out of
 * the link. SubmitVideoTask then fetches the cover in the background and posts the video on the
 * main thread. isComment, set once in onCreate, chooses the branch at each of these steps.
 */
package com.example.tikbooster.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.adapter.VideoLikeAdapter;
import com.example.tikbooster.model.TrendingList;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.StringCallback;
import com.example.tikbooster.view.CustomEditText;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.gson.JsonObject;

import org.jsoup.Jsoup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Video likes (extra AppConstants.typeKey = likeTag) or comments (commentTag): lists other
 * members' videos to like or comment on, and once every one has been, submits the member's own
 * video link so that others like or comment on it.
 */
public class VideoURLInputLikeActivity extends BaseActivity {
    /**
     * Shared by the list load, the row listener and submitVideo's completion count.
     */
    VideoLikeAdapter adapter;
    /**
     * False for any type extra other than commentTag, including a missing one, so likes is the
     * default.
     */
    private boolean isComment;
    private CustomEditText videoUrlInput;

    /**
     * cover is written in doInBackground and read in onPostExecute. AsyncTask runs the second
     * after the first, on the main thread, so the field needs no further guarding.
     */
    final class SubmitVideoTask extends AsyncTask {
        final String link;
        final String videoId;
        /**
         * Stays null unless a non-empty poster value is found.
         */
        String cover;

        SubmitVideoTask(String link, String videoId) {
            this.link = link;
            this.videoId = videoId;
        }

        /**
         * Runs on the background thread. The cover is the video page's poster image, or null when
         * the page has none or can't be read.
         */
        @Override
        protected final Object doInBackground(Object[] params) {
            try {
                // Jsoup's attr on the selection returns the poster value of the first matching
                // element, or an empty string when none matches. Any exception from the connect or
                // the parse is caught and logged, which leaves cover null.
                cover = Jsoup.connect(link).get().select("[poster]").attr("poster");
            } catch (Exception e) {
                Log.e("VideoURLInputLike", "cover: " + e.getMessage());
            }
            // Folds the empty-string case into null, so "no poster" and "fetch failed" reach the
            // add call the same way.
            if (cover != null && cover.isEmpty()) {
                cover = null;
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            // Runs whether or not the cover fetch succeeded, so the video is submitted even with a
            // null cover.
            if (isComment) {
                addCommentVideo(VideoURLInputLikeActivity.this, cover, videoId);
            } else {
                addLikeVideo(VideoURLInputLikeActivity.this, cover, videoId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_url_input_like);
        showBannerAd();
        // Called on the constant, so a missing extra compares as false instead of throwing.
        this.isComment = AppConstants.commentTag.equals(getIntent().getStringExtra(AppConstants.typeKey));
        ((CustomTextView) findViewById(R.id.txtTitle)).setText(this.isComment ? "Get Video Comments" : "Get Video Likes");
        this.videoUrlInput = findViewById(R.id.etVideoUrl);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new VideoLikeAdapter(this);
        recyclerView.setAdapter(this.adapter);
        // A row action reaches the like or comment call only when the interstitial gate returns
        // true.
        this.adapter.likeListener = new StringCallback() {
            @Override
            public final void onResult(String videoId) {
                if (maybeShowInterstitial()) {
                    if (isComment) {
                        commentVideo(VideoURLInputLikeActivity.this, videoId);
                    } else {
                        likeVideo(VideoURLInputLikeActivity.this, videoId);
                    }
                }
            }
        };
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                submitVideo();
            }
        });
        // The buttons are already wired when this returns, so without a network the screen stays
        // usable with an empty list.
        if (!AppConstants.isNetworkConnected(getApplicationContext())) {
            showNoInternetDialog();
            return;
        }
        // Dismissed in both onResponse and onFailure.
        AppConstants.showProgress(this);
        JsonObject parameters = new JsonObject();
        parameters.addProperty(AppConstants.userIdKey, this.prefs.getString(AppConstants.userIdKey));
        parameters.addProperty(AppConstants.typeKey, this.isComment ? "2" : "1");
        this.apiService.trendinglist("video/list", toRequestBody(parameters)).enqueue(new Callback<TrendingList>() {
            @Override
            public void onResponse(Call<TrendingList> call, Response<TrendingList> response) {
                AppConstants.dismissProgress();
                // A non-2xx HTTP reply only dismisses the progress. Status is compared as a string
                // ignoring case; any other status toasts the server's message, and null data
                // leaves the list empty.
                if (response.raw().isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("200")) {
                        if (response.body().getData() != null) {
                            adapter.setUsers(response.body().getData().getList());
                        }
                    } else {
                        Toast.makeText(VideoURLInputLikeActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TrendingList> call, Throwable t) {
                AppConstants.dismissProgress();
                Log.e("VideoURLInputLike", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Only when every listed video has been liked or commented on; with none listed the member's
     * own video goes straight through. The video id is the path segment after "/video/" in the link.
     */
    final void submitVideo() {
        // When the gate refuses, nothing else runs, not even the completion or URL checks.
        if (!maybeShowInterstitial()) {
            return;
        }
        // The member's own video is accepted only when the count of completed rows equals the
        // number of rows listed.
        if (this.adapter.countFollowed() != this.adapter.getUserCount()) {
            Toast.makeText(this, this.isComment ? "Please Comment Every Video." : "Please Like Every Video.", Toast.LENGTH_SHORT).show();
            return;
        }
        String link = this.videoUrlInput.getText().toString().trim();
        String[] parts = link.split("/video/");
        // For example, ".../@alice/video/7001?lang=x" splits into ".../@alice" and "7001?lang=x",
        // and cutting at the first '/', '?' or '#' leaves "7001". A link without "/video/", or
        // with nothing after it, yields "".
        String videoId = parts.length > 1 ? parts[1].split("[/?#]")[0] : "";
        if (videoId.isEmpty()) {
            Toast.makeText(this, "Enter Valid Video URL.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cover comes from the page at the link the member entered.
        new SubmitVideoTask(link, videoId).execute();
    }
}

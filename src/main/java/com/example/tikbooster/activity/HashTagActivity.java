/*
 * Lists hashtag sets read from a bundled JSON asset and opens HashEditorActivity for the set that
 * is tapped. onCreate wires the RecyclerView to a HashtagAdapter and gives the adapter a callback.
 * It then parses top_hashtag.json into Hashtag objects, stores them in the shared
 * AppConstants.hashtags list and hands the adapter its own copy. A tap passes the set's name and
 * tag through intent extras.
 */
package com.example.tikbooster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.adapter.HashtagAdapter;
import com.example.tikbooster.model.Hashtag;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.HashtagCallback;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HashTagActivity extends BaseActivity {

    private ImageView btnBack;
    private RecyclerView hashtagList;
    private HashtagAdapter hashtagAdapter;
    private CustomTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hashtag);
        showBannerAd();

        this.btnBack = findViewById(R.id.btnBack);
        this.titleView = findViewById(R.id.txtTitle);
        this.hashtagList = findViewById(R.id.hashtagRecycleView);

        this.hashtagList.setLayoutManager(new LinearLayoutManager(this));
        this.hashtagAdapter = new HashtagAdapter(this);
        this.hashtagList.setAdapter(hashtagAdapter);
        this.hashtagAdapter.listener = new HashtagCallback() {
            @Override
            public final void onResult(Hashtag hashtag) {
                // The editor opens only when maybeShowInterstitial() returns true. Otherwise the
                // tap has no effect.
                if (maybeShowInterstitial()) {
                    Intent intent = new Intent(HashTagActivity.this, HashEditorActivity.class);
                    intent.putExtra(AppConstants.titleTag, hashtag.getName());
                    intent.putExtra(AppConstants.hashtagTag, hashtag.getTag());
                    startActivity(intent);
                }
            }
        };
        JSONArray optJSONArray;
        try {
            // The asset must be a JSON object with a "hashtag" array whose entries have "name" and
            // "hashtag" keys. A missing key becomes an empty string through optString.
            optJSONArray = new JSONObject((readAssetFile("top_hashtag.json"))).optJSONArray("hashtag");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                // The shared list is replaced only when the array has entries. With a missing or
                // empty array, whatever AppConstants.hashtags held before is copied into the
                // adapter.
                AppConstants.hashtags = new ArrayList();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject jsonObject = optJSONArray.getJSONObject(i);
                    Hashtag hashtag = new Hashtag();
                    hashtag.setName(jsonObject.optString("name"));
                    hashtag.setTag(jsonObject.optString("hashtag"));
                    AppConstants.hashtags.add(hashtag);
                }
            }
            // The adapter receives its own copy, so later changes to the shared list do not change
            // its rows without a notify.
            this.hashtagAdapter.hashtags = new ArrayList<>(AppConstants.hashtags);
            this.hashtagAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            // Malformed JSON is only logged. The back button below is wired whether or not parsing
            // succeeded.
            e.printStackTrace();
        }
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }
}

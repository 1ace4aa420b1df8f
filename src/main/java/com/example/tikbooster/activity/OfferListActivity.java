/*
 * Fetches the offer list from the server and shows it in a ListView through OfferAdapter. onCreate
 * resets the shared AppConstants.offerModels to an empty list and hands it to the adapter, so the
 * screen starts blank. If a network is available, it then requests offer.json under the stored
 * BASE_URL. OffersResponseHandler parses the reply, replaces the shared list and gives it to the
 * adapter again. The offer details screen indexes into this same shared list.
 */
package com.example.tikbooster.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.tikbooster.adapter.OfferAdapter;
import com.example.tikbooster.model.OfferModel;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferListActivity extends BaseActivity {
    private OfferAdapter adapter;
    private ImageView btnBack;
    private ListView listView;
    private CustomTextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_list_activity);
        showBannerAd();
        // Resetting here means no offer from an earlier visit is shown before the new reply
        // arrives.
        AppConstants.offerModels = new ArrayList<>();
        this.btnBack = findViewById(R.id.btnBack);
        this.title = findViewById(R.id.txtTitle);
        this.listView = findViewById(R.id.listView);
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferListActivity.this.onBackPressed();
            }
        });
        this.adapter = new OfferAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.adapter.setOffers(AppConstants.offerModels);
        // Without a network nothing is requested and no message appears; the list stays empty.
        if (isNetworkAvailable(this)) {
            AppConstants.showProgress(this);
            AsyncHttpClient client = new AsyncHttpClient();
            client.setSSLSocketFactory(SSLSocketFactory.getSocketFactory());
            // The timeout is in milliseconds: 20000 is 20 seconds.
            client.setTimeout(20000);
            client.get(this.prefs.getString("BASE_URL") + "/tiktok/offer.json", new OffersResponseHandler());
        }
    }

    public final class OffersResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody);
                // Progress is dismissed before parsing, so the JSONException branch below does not
                // need to dismiss it.
                AppConstants.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("offer");
                    // A missing or empty offer array keeps the current list, which after onCreate
                    // is the empty one. A non-empty array replaces the list with a new one instead
                    // of appending to it.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        AppConstants.offerModels = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            OfferModel model = new OfferModel();
                            // For a missing key, optString, optInt and optBoolean return "", 0 and
                            // false instead of throwing, so a sparse entry still becomes a model.
                            model.setAppName(object.optString("name"));
                            model.setAppPakage(object.optString("package"));
                            model.setAppSearch(object.optString("search"));
                            model.setAppLogo(object.optString("logo"));
                            model.setRateNote(object.optString("rateNote"));
                            model.setSteps(object.optString("steps"));
                            model.setRating(object.optString("rating"));
                            model.setFollower(object.optInt("follower"));
                            model.setShowApp(object.optBoolean("isShowApp"));
                            AppConstants.offerModels.add(model);
                        }
                    }
                    OfferListActivity.this.adapter.setOffers(AppConstants.offerModels);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e2) {
                Log.e("OfferListActivity", "Exception:2 " + e2.getMessage());
                AppConstants.dismissProgress();
                e2.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.e("OfferListActivity", "onFailure: " + error.getMessage());
            AppConstants.dismissProgress();
        }
    }
}

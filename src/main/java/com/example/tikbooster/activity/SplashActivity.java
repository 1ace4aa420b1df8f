/*
 * Starts the app: it builds the server base URL, loads remote settings, then opens
 * UserDetailsActivity or MainActivity depending on the stored login flag. The base URL comes from
 * a native method. It is passed through AppConstants.decodeString, filtered, and saved as BASE_URL
 * for the other screens' requests. When online, ads.json is fetched and AdsResponseHandler writes
 * its fields to preferences; a redirect setting can keep the user on this screen with a download
 * button instead. Offline starts, failed requests and unparsable replies all fall back to the same
 * three ad defaults and the same login-based routing.
 */
package com.example.tikbooster.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.tikbooster.retrofit.ManageGoogleFbAds;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.PreferenceHelper;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.firebase.FirebaseApp;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.btnDownload)
    CustomButton btnDownload;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    PreferenceHelper prefs;
    @BindView(R.id.redirectlLayout)
    LinearLayout redirectlLayout;
    @BindView(R.id.txtAppName)
    CustomTextView txtAppName;
    @BindView(R.id.txtDescription)
    CustomTextView txtDescription;

    /**
     * Implemented in the library loaded by the static block, which must have run before onCreate
     * calls this.
     */
    public native String getTikTokBaseURL();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setContentView(R.layout.splash_activity);
        ButterKnife.bind(this);
        this.prefs = new PreferenceHelper(getApplicationContext());
        String decoded = AppConstants.decodeString(getTikTokBaseURL());
        // the base URL is made of every third character of the decoded value
        StringBuilder builder = new StringBuilder();
        // For example, "abcdefg" keeps indexes 0, 3 and 6 and gives "adg".
        for (int i = 0; i < decoded.length(); i++) {
            if (i % 3 == 0) {
                builder.append(decoded.charAt(i));
            }
        }
        // Saved before any request, because the ads request below and the other screens read
        // BASE_URL back from preferences.
        this.prefs.putString("BASE_URL", builder.toString());
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline and takes the delayed default
        // path.
        boolean isConnected = activeNetInfo != null && connectivityManager.getActiveNetworkInfo().isConnected();
        if (isConnected) {
            AsyncHttpClient client = new AsyncHttpClient();
            client.setSSLSocketFactory(SSLSocketFactory.getSocketFactory());
            client.setTimeout(20000);
            client.get(this.prefs.getString("BASE_URL") + "/tiktok/ads.json", new AdsResponseHandler());
            return;
        }
        // Offline start: after 3000 ms (3 seconds) on this thread's looper, the three ad keys get
        // the default 3 and the user is routed. All other settings keep whatever an earlier run
        // stored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("SplashActivity", "setDefaultAds: ");
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.BannerType, 3);
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.FullscreenType, 3);
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.Priority, 3);
                // The login flag decides the next screen: true opens UserDetailsActivity,
                // otherwise MainActivity. finish removes the splash so pressing back does not
                // return to it.
                if (SplashActivity.this.prefs.getBoolean(AppConstants.isLoginKey)) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, UserDetailsActivity.class));
                } else {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                SplashActivity.this.finish();
            }
        }, 3000L);
    }

    public final class AdsResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody);
                Log.e("SplashActivity", "onSuccess: ");
                // Each opt call turns a missing key into 0, false or "" instead of failing.
                // Invalid JSON or a null body throws into the catch below.
                JSONObject jsonObject = new JSONObject(response);
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.BannerType, jsonObject.optInt("BannerType"));
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.FullscreenType, jsonObject.optInt("FullscreenType"));
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.Priority, jsonObject.optInt("Priority"));
                SplashActivity.this.prefs.putBoolean(ManageGoogleFbAds.ShowRateDialog, jsonObject.optBoolean("ShowRateDialog"));
                SplashActivity.this.prefs.putBoolean(ManageGoogleFbAds.RedirectApp, jsonObject.optBoolean("RedirectApp"));
                SplashActivity.this.prefs.putString(ManageGoogleFbAds.RedirectAppName, jsonObject.optString("RedirectAppName"));
                SplashActivity.this.prefs.putString(ManageGoogleFbAds.RedirectAppLogo, jsonObject.optString("RedirectAppLogo"));
                SplashActivity.this.prefs.putString(ManageGoogleFbAds.RedirectAppDescription, jsonObject.optString("RedirectAppDescription"));
                SplashActivity.this.prefs.putString(ManageGoogleFbAds.RedirectAppUrl, jsonObject.optString("RedirectAppUrl"));
                SplashActivity.this.prefs.putString(AppConstants.divClassKey, jsonObject.optString("videoDownloadtag"));
                SplashActivity.this.prefs.putBoolean(ManageGoogleFbAds.LoginMode, jsonObject.optBoolean("LoginMode"));
                SplashActivity.this.prefs.putBoolean(ManageGoogleFbAds.ShowOffer, jsonObject.optBoolean("ShowOffer"));
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.UserlistLimit, jsonObject.optInt("UserlistLimit"));
                Log.e("SplashActivity", "onSuccess: 12");
                // With RedirectApp true the splash does not move on: it shows the redirect panel
                // and waits for the download tap or for the user to leave.
                if (SplashActivity.this.prefs.getBoolean(ManageGoogleFbAds.RedirectApp)) {
                    SplashActivity.this.redirectlLayout.setVisibility(View.VISIBLE);
                    SplashActivity.this.btnDownload.setVisibility(View.VISIBLE);
                    SplashActivity.this.txtAppName.setText(SplashActivity.this.prefs.getString(ManageGoogleFbAds.RedirectAppName));
                    SplashActivity.this.txtDescription.setText(SplashActivity.this.prefs.getString(ManageGoogleFbAds.RedirectAppDescription));
                    Glide.with(SplashActivity.this).load(SplashActivity.this.prefs.getString(ManageGoogleFbAds.RedirectAppLogo)).fitCenter().into(SplashActivity.this.imgLogo);
                    return;
                }
                // If the connection dropped while the request ran, a toast appears and the splash
                // stays open without routing.
                if (!AppConstants.isNetworkConnected(SplashActivity.this.getApplicationContext())) {
                    Toast.makeText(SplashActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SplashActivity.this.prefs.getBoolean(AppConstants.isLoginKey)) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, UserDetailsActivity.class));
                } else {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                SplashActivity.this.finish();
            } catch (Exception e) {
                Log.e("SplashActivity", "setDefaultAds: ");
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.BannerType, 3);
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.FullscreenType, 3);
                SplashActivity.this.prefs.putInt(ManageGoogleFbAds.Priority, 3);
                if (SplashActivity.this.prefs.getBoolean(AppConstants.isLoginKey)) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, UserDetailsActivity.class));
                } else {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                SplashActivity.this.finish();
                Log.e("SplashActivity", "Exception:2 " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.e("SplashActivity", "setDefaultAds: ");
            SplashActivity.this.prefs.putInt(ManageGoogleFbAds.BannerType, 3);
            SplashActivity.this.prefs.putInt(ManageGoogleFbAds.FullscreenType, 3);
            SplashActivity.this.prefs.putInt(ManageGoogleFbAds.Priority, 3);
            if (SplashActivity.this.prefs.getBoolean(AppConstants.isLoginKey)) {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, UserDetailsActivity.class));
            } else {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            SplashActivity.this.finish();
            Log.e("SplashActivity", "onFailure: " + error.getMessage());
        }
    }

    @OnClick(R.id.btnDownload)
    public void onViewClicked() {
        String redirectUrl = this.prefs.getString(ManageGoogleFbAds.RedirectAppUrl);
        if (redirectUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(intent);
            }
        }
    }

    static {
        // Runs when the class loads, before any instance exists, so the native method is bound by
        // the time onCreate calls it.
        System.loadLibrary("native-lib");
    }
}

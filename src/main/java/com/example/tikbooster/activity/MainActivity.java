/*
 * Turns a typed or pasted TikTok username or profile link into a launch of UserDetailsActivity.
 * The LoginMode preference picks the mode. When it is true, the input is treated as a username and
 * passed straight on. When it is false, the input must be a URL, and FetchProfileTask downloads
 * that page with Jsoup to read the username from its meta tags. Each submit first needs the
 * storage permission, requesting it if missing, and then needs maybeShowInterstitial() to return
 * true. The permission callback retries the submit.
 */
package com.example.tikbooster.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.tikbooster.retrofit.ManageGoogleFbAds;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomEditText;
import com.getfans.fortiktokmusicallyfans.R;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MainActivity extends BaseActivity {
    /**
     * Set on every onCreate, so it refers to the most recently created MainActivity.
     */
    public static MainActivity instance;
    CustomEditText usernameInput;
    private CustomButton getDetailButton;
    private CustomButton pasteButton;

    /**
     * Fetches the page off the main thread, then acts on the result in a Runnable posted to the UI
     * thread. The progress dialog opened in onPreExecute is dismissed in onPostExecute and also on
     * the failure paths.
     */
    final class FetchProfileTask extends AsyncTask {
        String description = "";
        String profileUrl = "";
        String appUrl = "";

        public FetchProfileTask(String url) {
            this.profileUrl = url;
        }

        private Void fetchProfile() {
            try {
                Document document = Jsoup.connect(profileUrl).get();
                // Jsoup's attr returns an empty string when no element carries the property, so a
                // page without these tags leaves both fields empty instead of null.
                description = document.getElementsByAttributeValue("property", "og:description").attr("content");
                appUrl = document.getElementsByAttributeValue("property", "al:android:url").attr("content");
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // throws when the app link has no profile path
                            appUrl.split("profile/")[1].split("\\?");
                            // The username is the first space-separated word of the description.
                            // For example, "abc def" gives "abc", and an empty description gives
                            // an empty name.
                            String userName = description.split(" ")[0];
                            if (userName != null) {
                                Intent intent = new Intent(getApplicationContext(), UserDetailsActivity.class);
                                intent.putExtra(AppConstants.userName, userName);
                                startActivity(intent);
                                // This screen closes once the details screen has been started.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppConstants.dismissProgress();
                            Toast.makeText(MainActivity.this, "Enter Valid Profile URL", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                return null;
            } catch (Exception e2) {
                // Network or parse failures are only logged and the dialog is dismissed. No toast
                // is shown on this path.
                e2.printStackTrace();
                AppConstants.dismissProgress();
                return null;
            }
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return fetchProfile();
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            AppConstants.dismissProgress();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            AppConstants.showProgress(MainActivity.this);
        }
    }

    /**
     * The checks run in this order: permission, then mode, then maybeShowInterstitial(), then
     * input. A missing permission returns early, and the permission callback calls this method
     * again.
     */
    final void submitUsername() {
        if (hasStoragePermission()) {
            if (this.prefs.getBoolean(ManageGoogleFbAds.LoginMode)) {
                if (maybeShowInterstitial()) {
                    // Trimming is used only for the emptiness test. The untrimmed text is what
                    // gets passed on, so "  @bob " keeps its spaces.
                    if (this.usernameInput.getText().toString().trim().length() > 0) {
                        Intent intent = new Intent(getApplicationContext(), UserDetailsActivity.class);
                        intent.putExtra(AppConstants.userName, this.usernameInput.getText().toString());
                        startActivity(intent);
                        finish();
                        return;
                    }
                    Toast.makeText(this, "Enter TikTok UserName.", Toast.LENGTH_SHORT).show();
                }
            } else if (maybeShowInterstitial()) {
                // Both the emptiness test and URLUtil.isValidUrl must pass. The untrimmed text is
                // what the task then connects to.
                if (this.usernameInput.getText().toString().trim().length() > 0 && URLUtil.isValidUrl(this.usernameInput.getText().toString())) {
                    new FetchProfileTask(this.usernameInput.getText().toString()).execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Enter TikTok Profile URL.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private List<String> getMissingPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        // Only this one permission is checked.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Returns an empty list when the permission is already granted.
        return missingPermissions;
    }

    private boolean hasStoragePermission() {
        List<String> missingPermissions = getMissingPermissions();
        if (missingPermissions.size() <= 0) {
            return true;
        }
        // Uses request code 0, and the answer arrives in onRequestPermissionsResult. Returning
        // false stops the current submit until that callback retries it.
        ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 0);
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        instance = this;
        showBannerAd();
        this.usernameInput = findViewById(R.id.etUserName);
        this.getDetailButton = findViewById(R.id.btnGetUserDeatil);
        this.pasteButton = findViewById(R.id.btnPaste);
        // The hint is chosen once, at creation. A later change to LoginMode is not reflected until
        // the activity is created again.
        if (this.prefs.getBoolean(ManageGoogleFbAds.LoginMode)) {
            this.usernameInput.setHint("Username (e.g. @username)");
        } else {
            this.usernameInput.setHint("Enter Tiktok User Profile link");
        }
        this.pasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A null clipboard value leaves the field untouched. Otherwise the field is
                // cleared and refilled. In LoginMode an "@" is prefixed, so a clipboard holding
                // "bob" becomes "@bob".
                if (AppConstants.getClipboardText(MainActivity.this) != null) {
                    usernameInput.setText("");
                    if (prefs.getBoolean(ManageGoogleFbAds.LoginMode)) {
                        usernameInput.setText("@" + AppConstants.getClipboardText(MainActivity.this));
                        return;
                    }
                    usernameInput.setText("" + AppConstants.getClipboardText(MainActivity.this));
                }
            }
        });
        this.getDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                submitUsername();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array does nothing. A denied storage permission is not asked for
        // again until the next submit; otherwise submitUsername runs once for each entry.
        for (int index = 0; index < permissions.length; index++) {
            // For example, permissions [WRITE_EXTERNAL_STORAGE] with grantResults [GRANTED] calls
            // submitUsername once, while [DENIED] shows the toast and stops.
            if (permissions[index].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[index] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Storage permission is needed.", Toast.LENGTH_SHORT).show();
                return;
            }
            submitUsername();
        }
    }
}

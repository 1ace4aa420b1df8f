/*
 * Shows the policy page from the stored BASE_URL in a WebView with JavaScript enabled, and keeps
 * every link the page follows inside that WebView. PolicyWebViewClient shows the shared progress
 * dialog when each page starts and dismisses it when the page finishes.
 */
package com.example.tikbooster.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.example.tikbooster.utils.AppConstants;
import com.getfans.fortiktokmusicallyfans.R;

public class PrivacyPolicy extends BaseActivity {
    private ImageView btnBack;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        showBannerAd();
        this.webView = findViewById(R.id.webview);
        this.btnBack = findViewById(R.id.btnBack);
        this.webView.setWebViewClient(new PolicyWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl(this.prefs.getString("BASE_URL") + "/policy/policy.html");
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyPolicy.this.onBackPressed();
            }
        });
    }

    public final class PolicyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // Every page start shows progress, including pages reached through links; the matching
            // onPageFinished closes it.
            AppConstants.showProgress(PrivacyPolicy.this);
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            AppConstants.dismissProgress();
        }
    }
}

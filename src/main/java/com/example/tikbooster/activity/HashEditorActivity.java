/*
 * Shows one hashtag set and its title, both passed in through the starting intent, and lets the
 * user copy the set to the clipboard. ButterKnife fills the view fields in onCreate, so the copy
 * handler depends on that bind having run first.
 */
package com.example.tikbooster.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class HashEditorActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnCopyAll)
    CustomButton btnCopyAll;
    @BindView(R.id.txtHashTag)
    CustomTextView txtHashTag;
    @BindView(R.id.txtTitle)
    CustomTextView txtTitle;

    @OnClick(R.id.btnBack)
    public void onBtnBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnCopyAll)
    public void onBtnCopyAllClicked() {
        // Copies only when maybeShowInterstitial() returns true.
        if(maybeShowInterstitial()){
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Hashtag", txtHashTag.getText()));
            Toast.makeText(getApplicationContext(), "Hashtag Copied ", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtag_editor);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the inflated layout and throws if a required id is absent.
        ButterKnife.bind(this);
        showBannerAd();
        // Either extra may be missing from the intent, in which case getStringExtra returns null
        // and that null is passed to setText.
        txtTitle.setText(getIntent().getStringExtra(AppConstants.titleTag));
        txtHashTag.setText(getIntent().getStringExtra(AppConstants.hashtagTag));
    }
}

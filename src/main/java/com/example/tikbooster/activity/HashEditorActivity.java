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

    @BindView
    ImageView btnBack;
    @BindView
    CustomButton btnCopyAll;
    @BindView
    CustomTextView txtHashTag;
    @BindView
    CustomTextView txtTitle;

    @OnClick
    public void onBtnBackClicked() {
        onBackPressed();
    }

    @OnClick
    public void onBtnCopyAllClicked() {
        // Copies only when canProceed() returns true.
        if(canProceed()){
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Hashtag", prefs.getString(AppConstants.pubNameKey)));
            Toast.makeText(getApplicationContext(), "Hashtag Copied ", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtag_editor);
        // Must follow setContentView so the annotated views exist when binding.
        ButterKnife.bind(this);
        onContentViewSet();
        // Title and hashtag come from the extras put by HashTagActivity.
        String stringExtra = getIntent().getStringExtra(AppConstants.titleTag);
        String stringExtra2 = getIntent().getStringExtra(AppConstants.hashtagTag);
        txtTitle.setText(stringExtra);
        txtHashTag.setText(stringExtra2);
    }
}

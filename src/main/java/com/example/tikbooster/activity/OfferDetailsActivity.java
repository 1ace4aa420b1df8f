/*
 * Shows one offer from the shared in-memory offer list, chosen by the POSITION extra, and leads
 * the user from it to the rating screen. onCreate checks the index, fills in the logo, name,
 * rating, note and steps, and wires three taps: back, copy, and next. Next requires a network
 * connection and the offer's package installed on the device. It then opens a dialog with the
 * stored user name and nickname, and confirming that dialog starts RateAppActivity. Every later
 * lookup reuses the same position, so the shared list must not shrink while this screen is open.
 */
package com.example.tikbooster.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.facebook.ads.NativeAdLayout;
import com.getfans.fortiktokmusicallyfans.R;

public class OfferDetailsActivity extends BaseActivity {
    private CustomTextView steps;
    private LinearLayout copyLayout;
    private CustomButton btnNext;
    private NativeAdLayout adContainer;
    /**
     * Index into AppConstants.offerModels, read once from the intent; a missing extra falls back
     * to 0, the first offer.
     */
    int position;
    private ImageView btnBack;
    private CustomTextView title;
    private ImageView appLogo;
    private CustomTextView txtAppName;
    private CustomTextView rating;
    private CustomTextView rateNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_details_activity);
        showBannerAd();
        this.position = getIntent().getIntExtra("POSITION", 0);
        // The offer list is shared in memory; after a restart of the process it is empty again.
        if (this.position >= AppConstants.offerModels.size()) {
            // Finishing here skips the view lookups and list reads below, which would index past
            // the end; with an empty list even position 0 closes the screen.
            finish();
            return;
        }
        this.btnBack = findViewById(R.id.btnBack);
        this.title = findViewById(R.id.txtTitle);
        this.appLogo = findViewById(R.id.imgApplogo);
        this.txtAppName = findViewById(R.id.txtName);
        this.rating = findViewById(R.id.txtRating);
        this.rateNote = findViewById(R.id.txtRateNote);
        this.steps = findViewById(R.id.txtSteps);
        this.copyLayout = findViewById(R.id.layoutCopy);
        this.btnNext = findViewById(R.id.btnNext);
        this.adContainer = findViewById(R.id.native_banner_ad_container);
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferDetailsActivity.this.onBackPressed();
            }
        });
        Glide.with(this).load(AppConstants.offerModels.get(this.position).getAppLogo()).fitCenter().into(this.appLogo);
        // The empty-string prefix turns each getter's value into text, so a null value shows as
        // the word "null" and a non-String rating still becomes a string.
        this.txtAppName.setText("" + AppConstants.offerModels.get(this.position).getAppName());
        this.rating.setText("" + AppConstants.offerModels.get(this.position).getRating());
        this.rateNote.setText("" + AppConstants.offerModels.get(this.position).getRateNote());
        this.steps.setText("" + AppConstants.offerModels.get(this.position).getSteps());
        this.txtAppName.setSelected(true);
        this.copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferDetailsActivity.this.copyAppName(view);
            }
        });
        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferDetailsActivity.this.onNextClicked(view);
            }
        });
    }

    /**
     * Puts the offer's search value, not its displayed name, on the system clipboard as plain text
     * labelled AppName, replacing what was there.
     */
    private void copyAppName(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("AppName", AppConstants.offerModels.get(this.position).getAppSearch());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "App Name Copied ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks run in order: without a network the base class's no-internet dialog shows; a package
     * that is not installed gives a reminder toast; only an installed package opens the account
     * dialog. Each branch returns, so one tap gives one outcome.
     */
    private void onNextClicked(View v) {
        if (AppConstants.isNetworkConnected(getApplicationContext())) {
            if (AppConstants.isAppInstalled(this, AppConstants.offerModels.get(this.position).getAppPakage())) {
                // Held in a final local so the click listener can pass both the activity and the
                // dialog to onConfirmAccountClicked.
                final OfferDetailsActivity activity = this;
                final Dialog dialog = new Dialog(activity, R.style.DialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.user_details_dialog);
                TextView btnConfirmAccount = dialog.findViewById(R.id.btnConfirmAccount);
                TextView etUserName = dialog.findViewById(R.id.etUserName);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                // Both texts come from preferences written elsewhere; confirming does not read
                // back anything typed here.
                etUserName.setText(this.prefs.getString(AppConstants.tiktokUserNameKey));
                txtTitle.setText(this.prefs.getString(AppConstants.nickNameKey));
                btnConfirmAccount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        OfferDetailsActivity.this.onConfirmAccountClicked(dialog, activity, view);
                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            Toast.makeText(this, "Please follow above steps to get follower.", Toast.LENGTH_SHORT).show();
            return;
        }
        showNoInternetDialog();
    }

    /**
     * Dismisses the dialog before starting the rating screen so it does not stay attached to this
     * window; this screen is not finished and stays on the back stack.
     */
    private void onConfirmAccountClicked(Dialog dialog, OfferDetailsActivity activity, View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, RateAppActivity.class);
        activity.startActivity(intent);
    }
}

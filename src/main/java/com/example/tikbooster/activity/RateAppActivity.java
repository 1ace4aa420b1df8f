/*
 * Shown after the offer dialog is confirmed. Its rate button hands off to the base class's
 * openPlayStore, and its back button returns to the previous screen.
 */
package com.example.tikbooster.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.tikbooster.view.CustomSemiBoldTextView;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class RateAppActivity extends BaseActivity {
    CustomSemiBoldTextView btnHeader;
    private ImageView btnBack;
    private CustomTextView btnRateapp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rateapp_activity);
        showBannerAd();
        this.btnBack = findViewById(R.id.btnBack);
        this.btnRateapp = findViewById(R.id.btnRateApp);
        this.btnHeader = findViewById(R.id.txtHeader);
        // This screen has no logic of its own beyond these two tap handlers.
        this.btnRateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RateAppActivity.this.openPlayStore();
            }
        });
        this.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RateAppActivity.this.onBackPressed();
            }
        });
    }
}

/*
 * Two fragments share one container. Both are added once in onCreate and then swapped by hiding
 * one and showing the other, so each keeps its views and state across tab changes. The two tab
 * buttons call showTab directly. A "changetab" broadcast takes the same path to the downloads tab
 * and then sends "refresh". The receiver for it is registered for the activity's life, from
 * onCreate to onDestroy.
 */
package com.example.tikbooster.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.example.tikbooster.fragment.FragmentDownloadVideo;
import com.example.tikbooster.fragment.FragmentRecent;
import com.getfans.fortiktokmusicallyfans.R;

/**
 * Two tabs: FragmentRecent finds and downloads a video, FragmentDownloadVideo lists the downloads.
 * After a download FragmentRecent sends "changetab"; this shows the downloads tab and sends
 * "refresh" so the list reloads.
 */
public class VideoDownloaderActivity extends BaseActivity {
    /**
     * Created with the activity, so every transaction in onCreate and showTab acts on these same
     * two instances.
     */
    private final FragmentRecent recentFragment = new FragmentRecent();
    private final FragmentDownloadVideo downloadFragment = new FragmentDownloadVideo();

    /**
     * Registered at the end of onCreate and unregistered in onDestroy; the two calls must stay
     * paired.
     */
    private final BroadcastReceiver changeTabReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            showTab(true);
            // The transaction above is committed, not executed immediately, so the refresh can be
            // sent before the downloads fragment is actually shown.
            sendBroadcast(new Intent("refresh"));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_downloader);
        showBannerAd();
        // The downloads fragment is added and hidden in the same transaction, so the recent tab is
        // the one first seen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, recentFragment)
                .add(R.id.fragmentContainer, downloadFragment)
                .hide(downloadFragment)
                .commit();
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.btnTabRecent).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showTab(false);
            }
        });
        findViewById(R.id.btnTabDownloads).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showTab(true);
            }
        });
        registerReceiver(changeTabReceiver, new IntentFilter("changetab"));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so the receiver is no longer registered once the activity is
        // destroyed.
        unregisterReceiver(changeTabReceiver);
        super.onDestroy();
    }

    /**
     * For example, true hides recentFragment and shows downloadFragment. Asking for the tab
     * already shown hides the already hidden one and changes nothing on screen.
     */
    private void showTab(boolean downloads) {
        getSupportFragmentManager().beginTransaction()
                .hide(downloads ? recentFragment : downloadFragment)
                .show(downloads ? downloadFragment : recentFragment)
                .commit();
    }
}

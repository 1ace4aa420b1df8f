/*
 * Retrofit callback for likeVideo. It dismisses the shared progress indicator first, then checks
 * that the HTTP call succeeded and the body status equals "200" ignoring case. In that case it
 * passes the stored video id to AppConstants.openInTikTok with the given activity. Other statuses
 * only log the body message, and an unsuccessful HTTP response or a transport failure only closes
 * the progress.
 */
package com.example.tikbooster.activity;

import android.app.Activity;
import android.util.Log;

import com.example.tikbooster.model.Registation;
import com.example.tikbooster.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class OpenLinkCallback implements Callback<Registation> {
    final Activity activity;
    final String link;
    final BaseActivity baseActivity;

    OpenLinkCallback(BaseActivity baseActivity, Activity activity, String link) {
        this.baseActivity = baseActivity;

        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onResponse(Call<Registation> call, Response<Registation> response) {
        // Dismissing before any check ensures the progress shown by likeVideo closes on every
        // path.
        AppConstants.dismissProgress();

        if (response.raw().isSuccessful()) {

            if (response.body().getStatus().equalsIgnoreCase("200")) {
                AppConstants.openInTikTok(activity, link);
                Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
            } else {
                Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
            }
        }
    }

    @Override
    public final void onFailure(Call<Registation> call, Throwable t) {
        AppConstants.dismissProgress();
        Log.e("BaseActivity", "onFailure00: " + t.getMessage());
    }
}

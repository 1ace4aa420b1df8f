/*
 * Retrofit callback for addCommentVideo. It dismisses the shared progress indicator, then on a
 * successful HTTP response with body status "200" (ignoring case) it starts RateAppActivity from
 * baseActivity and finishes the activity passed in. Those may be the same screen or two different
 * ones. Other statuses and transport failures are only logged.
 */
package com.example.tikbooster.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.example.tikbooster.model.Registation;
import com.example.tikbooster.utils.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RateAppCallback implements Callback<Registation> {
    final BaseActivity baseActivity;
    final Activity activity;

    RateAppCallback(BaseActivity baseActivity, Activity activity) {
        this.baseActivity = baseActivity;

        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Registation> call, Response<Registation> response) {
        AppConstants.dismissProgress();

        if (response.raw().isSuccessful()) {

            if (response.body().getStatus().equalsIgnoreCase("200")) {
                // No extras are copied here, unlike the like flow in BaseActivity, which forwards
                // its intent's extras.
                Intent intent = new Intent(baseActivity, RateAppActivity.class);
                baseActivity.startActivity(intent);
                activity.finish();
                Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
            } else {
                Log.e("BaseActivity", "onResponse: " + response.body().getMessage());
            }
        }
    }

    @Override
    public final void onFailure(Call<Registation> call, Throwable t) {
        AppConstants.dismissProgress();
        Log.e("BaseActivity", "onFailure: " + t.getMessage());
    }
}

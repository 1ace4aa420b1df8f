/*
 * Binds the views of a SplashActivity layout into the activity's fields, links the download
 * button's click to onViewClicked, and later releases all of it. The constructor fills the fields
 * and the listener. unbind clears the target, every bound field and the listener, and may run only
 * once per binding.
 */
package com.example.tikbooster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View btnDownloadView;

    /**
     * Each findRequired lookup fails at once if its id is missing or has the wrong type, so the
     * activity never sees a partly bound layout.
     */
    public SplashActivity_ViewBinding(final SplashActivity splashActivity, View view) {
        this.target = splashActivity;
        splashActivity.imgLogo = Utils.findRequiredViewAsType(view, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        splashActivity.txtAppName = Utils.findRequiredViewAsType(view, R.id.txtAppName, "field 'txtAppName'", CustomTextView.class);
        splashActivity.txtDescription = Utils.findRequiredViewAsType(view, R.id.txtDescription, "field 'txtDescription'", CustomTextView.class);
        // The button is looked up as a plain View and kept in btnDownloadView so unbind can later
        // remove its listener; castView then checks its type for the activity field.
        View downloadView = Utils.findRequiredView(view, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
        splashActivity.btnDownload = Utils.castView(downloadView, R.id.btnDownload, "field 'btnDownload'", CustomButton.class);
        this.btnDownloadView = downloadView;
        // The debouncing listener ignores a repeated tap that arrives before the previous one has
        // been handled, so onViewClicked does not run twice for a double tap.
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                splashActivity.onViewClicked();
            }
        });
        splashActivity.redirectlLayout = Utils.findRequiredViewAsType(view, R.id.redirectlLayout, "field 'redirectlLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity splashActivity = this.target;
        // target is set to null just below, so a second unbind call reaches this check and throws.
        if (splashActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        splashActivity.imgLogo = null;
        splashActivity.txtAppName = null;
        splashActivity.txtDescription = null;
        splashActivity.btnDownload = null;
        splashActivity.redirectlLayout = null;
        // Removing the listener drops the view's reference, through the anonymous class, to the
        // activity.
        this.btnDownloadView.setOnClickListener(null);
        this.btnDownloadView = null;
    }
}

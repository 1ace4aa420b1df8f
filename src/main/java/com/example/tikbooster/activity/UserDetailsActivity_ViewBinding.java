/*
 * Connects UserDetailsActivity's annotated fields and click methods to the views of an inflated
 * layout, following ButterKnife's Unbinder pattern. The constructor looks up each id in source and
 * casts it to the field's type. For clickable ids it also installs a debounced listener that
 * forwards to the activity method, and keeps the view in a private field. unbind() reverses this
 * by nulling the activity's fields and detaching those listeners, and it can run only once per
 * binding.
 */
package com.example.tikbooster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tikbooster.view.CustomTextView;
import com.facebook.ads.NativeAdLayout;
import com.getfans.fortiktokmusicallyfans.R;

/**
 * ButterKnife.bind(this) in the activity finds this class by the activity's name plus the
 * _ViewBinding suffix and calls the (target, View) constructor, so the name and that signature
 * have to stay as they are.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which is how a second unbind call is
     * detected.
     */
    private UserDetailsActivity target;
    /**
     * Each viewBtn field keeps a clickable view so unbind() can remove its listener after the
     * activity's own field has been cleared.
     */
    private View viewBtnHome;
    private View viewBtnOfferWall;
    private View viewBtnFollower;
    private View viewBtnGetVideoLikes;
    private View viewBtnGetVideoComment;
    private View viewBtnRecentFollowing;
    private View viewBtnTop10PopularCreator;
    private View viewBtnTopTradingVideo;
    private View viewBtnVideoDownloader;
    private View viewBtnDrawer;
    private View viewBtnShareApp;
    private View viewBtnRateApp;
    private View viewBtnMoreApp;
    private View viewBtnPrivacyPolicy;
    private View viewBtnLogout;
    private View viewBtnPopularHashTag;

    public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent, and the description
        // string names the field and methods in that message. One click on this view runs
        // onBtnOpenDrawerClicked and then onBtnDrawerClicked, in that order.
        View view = Utils.findRequiredView(source, R.id.btnDrawer, "field 'btnOpenDrawer', method 'onBtnOpenDrawerClicked', and method 'onBtnDrawerClicked'");
        // castView throws if the found view is not an ImageView, naming the field in the error.
        target.btnOpenDrawer = Utils.castView(view, R.id.btnDrawer, "field 'btnOpenDrawer'", ImageView.class);
        viewBtnDrawer = view;
        // DebouncingOnClickListener keeps one enabled flag shared by every debounced listener and
        // re-enables it on the next main-thread pass, so a second tap on any of these views within
        // that window is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnOpenDrawerClicked();
                target.onBtnDrawerClicked();
            }
        });

        // Views without a click method go through findRequiredViewAsType, which does the lookup
        // and the cast in one call and keeps no extra reference for unbind().
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);

        target.imgProfilePic = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'imgProfilePic'", ImageView.class);

        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", CustomTextView.class);

        target.imgPopulaerCreater = Utils.findRequiredViewAsType(source, R.id.imgPopulaerCreater, "field 'imgPopulaerCreater'", ImageView.class);

        target.layVerifyAccount = Utils.findRequiredViewAsType(source, R.id.layVerifyAccount, "field 'layVerifyAccount'", LinearLayout.class);

        target.txtFollowers = Utils.findRequiredViewAsType(source, R.id.txtFollowers, "field 'txtFollowers'", CustomTextView.class);

        target.txtFollowing = Utils.findRequiredViewAsType(source, R.id.txtFollowing, "field 'txtFollowing'", CustomTextView.class);

        target.txtLikes = Utils.findRequiredViewAsType(source, R.id.txtLikes, "field 'txtLikes'", CustomTextView.class);

        // The view variable is reused for each clickable id, so it is copied into its own viewBtn
        // field before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.btnOfferWall, "field 'btnOfferWall' and method 'onBtnOfferWallClicked'");
        target.btnOfferWall = Utils.castView(view, R.id.btnOfferWall, "field 'btnOfferWall'", LinearLayout.class);
        viewBtnOfferWall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnOfferWallClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnFollower, "field 'btnFollower' and method 'onBtnFollowerClicked'");
        target.btnFollower = Utils.castView(view, R.id.btnFollower, "field 'btnFollower'", LinearLayout.class);
        viewBtnFollower = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnFollowerClicked();
            }
        });

        // Likes and comments have separate ids and listeners, even though both activity methods
        // open the same screen with a different extra.
        view = Utils.findRequiredView(source, R.id.btnGetVideoLikes, "field 'btnGetVideoLikes' and method 'onBtnGetVideoLikesClicked'");
        target.btnGetVideoLikes = Utils.castView(view, R.id.btnGetVideoLikes, "field 'btnGetVideoLikes'", LinearLayout.class);
        viewBtnGetVideoLikes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnGetVideoLikesClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnGetVideoComment, "field 'btnGetVideoComment' and method 'onBtnGetVideoCommentClicked'");
        target.btnGetVideoComment = Utils.castView(view, R.id.btnGetVideoComment, "field 'btnGetVideoComment'", LinearLayout.class);
        viewBtnGetVideoComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnGetVideoCommentClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnRecentFollowing, "field 'btnRecentFollowing' and method 'onBtnRecentFollowingClicked'");
        target.btnRecentFollowing = Utils.castView(view, R.id.btnRecentFollowing, "field 'btnRecentFollowing'", LinearLayout.class);
        viewBtnRecentFollowing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnRecentFollowingClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnTop10PopularCreator, "field 'btnTop10PopularCreator' and method 'onBtnTop10PopularCreatorClicked'");
        target.btnTop10PopularCreator = Utils.castView(view, R.id.btnTop10PopularCreator, "field 'btnTop10PopularCreator'", LinearLayout.class);
        viewBtnTop10PopularCreator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnTop10PopularCreatorClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnTopTradingVideo, "field 'btnTopTradingVideo' and method 'onBtnTopTradingVideoClicked'");
        target.btnTopTradingVideo = Utils.castView(view, R.id.btnTopTradingVideo, "field 'btnTopTradingVideo'", LinearLayout.class);
        viewBtnTopTradingVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnTopTradingVideoClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnVideoDownloader, "field 'btnVideoDownloader' and method 'onBtnVideoDownloaderClicked'");
        target.btnVideoDownloader = Utils.castView(view, R.id.btnVideoDownloader, "field 'btnVideoDownloader'", LinearLayout.class);
        viewBtnVideoDownloader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnVideoDownloaderClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPopularHashTag, "field 'btnPopularHashTag' and method 'onBtnPopularHashTagClicked'");
        target.btnPopularHashTag = Utils.castView(view, R.id.btnPopularHashTag, "field 'btnPopularHashTag'", LinearLayout.class);
        viewBtnPopularHashTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnPopularHashTagClicked();
            }
        });

        // The ad container is bound only as a field; no listener is attached to it here.
        target.nativeBannerAdContainer = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeBannerAdContainer'", NativeAdLayout.class);

        view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'onBtnHomeClicked'");
        target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", LinearLayout.class);
        viewBtnHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnHomeClicked();
            }
        });

        // Share, rate, more and privacy are wired the same way, and what each click does is
        // decided entirely by the activity method it forwards to.
        view = Utils.findRequiredView(source, R.id.btnShareApp, "field 'btnShareApp' and method 'onBtnShareAppClicked'");
        target.btnShareApp = Utils.castView(view, R.id.btnShareApp, "field 'btnShareApp'", LinearLayout.class);
        viewBtnShareApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnShareAppClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnRateApp, "field 'btnRateApp' and method 'onBtnRateAppClicked'");
        target.btnRateApp = Utils.castView(view, R.id.btnRateApp, "field 'btnRateApp'", LinearLayout.class);
        viewBtnRateApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {


            @Override
            public void doClick(View v) {
                target.onBtnRateAppClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnMoreApp, "field 'btnMoreApp' and method 'onBtnMoreAppClicked'");
        target.btnMoreApp = Utils.castView(view, R.id.btnMoreApp, "field 'btnMoreApp'", LinearLayout.class);
        viewBtnMoreApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnMoreAppClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy' and method 'onBtnPrivacyPolicyClicked'");
        target.btnPrivacyPolicy = Utils.castView(view, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy'", LinearLayout.class);
        viewBtnPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onBtnPrivacyPolicyClicked();
            }
        });

        target.navigationMenu = Utils.findRequiredViewAsType(source, R.id.navigationMenu, "field 'navigationMenu'", LinearLayout.class);

        // drawerLayout is a required view because toggleDrawer() uses it on every drawer click; a
        // layout without this id fails at bind time rather than on the first click.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);

        // btnLogout forwards to onViewClicked, the one click method whose name does not follow the
        // onXClicked pattern, and the description string carries that name.
        view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", LinearLayout.class);
        viewBtnLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the rest of the method can
        // still use it while a repeated call hits the null check.
        UserDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so activity code that
        // runs after unbind must not touch them.
        target.btnOpenDrawer = null;
        target.txtTitle = null;
        target.imgProfilePic = null;
        target.txtUserName = null;
        target.imgPopulaerCreater = null;
        target.layVerifyAccount = null;
        target.txtFollowers = null;
        target.txtFollowing = null;
        target.txtLikes = null;
        target.btnOfferWall = null;
        target.btnFollower = null;
        target.btnGetVideoLikes = null;
        target.btnGetVideoComment = null;
        target.btnRecentFollowing = null;
        target.btnTop10PopularCreator = null;
        target.btnTopTradingVideo = null;
        target.btnVideoDownloader = null;
        target.btnPopularHashTag = null;
        target.nativeBannerAdContainer = null;
        target.btnHome = null;
        target.btnShareApp = null;
        target.btnRateApp = null;
        target.btnMoreApp = null;
        target.btnPrivacyPolicy = null;
        target.navigationMenu = null;
        target.drawerLayout = null;
        target.btnLogout = null;

        // Listeners are removed through the saved views because the activity's fields are already
        // null at this point. Removing them also drops each anonymous listener's reference to
        // target.
        viewBtnDrawer.setOnClickListener(null);
        viewBtnDrawer = null;
        viewBtnOfferWall.setOnClickListener(null);
        viewBtnOfferWall = null;
        viewBtnFollower.setOnClickListener(null);
        viewBtnFollower = null;
        viewBtnGetVideoLikes.setOnClickListener(null);
        viewBtnGetVideoLikes = null;
        viewBtnGetVideoComment.setOnClickListener(null);
        viewBtnGetVideoComment = null;
        viewBtnRecentFollowing.setOnClickListener(null);
        viewBtnRecentFollowing = null;
        viewBtnTop10PopularCreator.setOnClickListener(null);
        viewBtnTop10PopularCreator = null;
        viewBtnTopTradingVideo.setOnClickListener(null);
        viewBtnTopTradingVideo = null;
        viewBtnVideoDownloader.setOnClickListener(null);
        viewBtnVideoDownloader = null;
        viewBtnPopularHashTag.setOnClickListener(null);
        viewBtnPopularHashTag = null;
        viewBtnHome.setOnClickListener(null);
        viewBtnHome = null;
        viewBtnShareApp.setOnClickListener(null);
        viewBtnShareApp = null;
        viewBtnRateApp.setOnClickListener(null);
        viewBtnRateApp = null;
        viewBtnMoreApp.setOnClickListener(null);
        viewBtnMoreApp = null;
        viewBtnPrivacyPolicy.setOnClickListener(null);
        viewBtnPrivacyPolicy = null;
        viewBtnLogout.setOnClickListener(null);
        viewBtnLogout = null;
    }
}

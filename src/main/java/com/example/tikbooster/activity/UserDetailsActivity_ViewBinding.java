package com.example.tikbooster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.example.tikbooster.view.CustomTextView;
import com.facebook.ads.NativeAdLayout;
import com.getfans.fortiktokmusicallyfans.R;

/**
 * Binds the annotated fields and click handlers of UserDetailsActivity to views found under
 * source. It keeps each clickable view so unbind can detach its listener.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
    private UserDetailsActivity target;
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

        // One view serves a field and two handlers. Its listener calls onBtnOpenDrawerClicked and
        // then onBtnDrawerClicked on every click.
        View view = b_2.a(source, R.id.btnDrawer, "field 'btnOpenDrawer', method 'onBtnOpenDrawerClicked', and method 'onBtnDrawerClicked'");
        target.btnOpenDrawer = b_2.b(view, R.id.btnDrawer, "field 'btnOpenDrawer'", ImageView.class);
        viewBtnDrawer = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnOpenDrawerClicked();
                target.onBtnDrawerClicked();
            }
        });

        // Views without a click handler are assigned straight to the target field and are not kept
        // here. unbind only nulls their fields.
        target.txtTitle = b_2.a(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);

        target.imgProfilePic = b_2.a(source, R.id.imgProfilePic, "field 'imgProfilePic'", ImageView.class);

        target.txtUserName = b_2.a(source, R.id.txtUserName, "field 'txtUserName'", CustomTextView.class);

        target.imgPopulaerCreater = b_2.a(source, R.id.imgPopulaerCreater, "field 'imgPopulaerCreater'", ImageView.class);

        target.layVerifyAccount = b_2.a(source, R.id.layVerifyAccount, "field 'layVerifyAccount'", LinearLayout.class);

        target.txtFollowers = b_2.a(source, R.id.txtFollowers, "field 'txtFollowers'", CustomTextView.class);

        target.txtFollowing = b_2.a(source, R.id.txtFollowing, "field 'txtFollowing'", CustomTextView.class);

        target.txtLikes = b_2.a(source, R.id.txtLikes, "field 'txtLikes'", CustomTextView.class);

        // Each clickable view follows the same three steps: assign the field, keep the view,
        // attach a listener. A new handler needs all three, plus the matching reset in unbind.
        view = b_2.a(source, R.id.btnOfferWall, "field 'btnOfferWall' and method 'onBtnOfferWallClicked'");
        target.btnOfferWall = b_2.b(view, R.id.btnOfferWall, "field 'btnOfferWall'", LinearLayout.class);
        viewBtnOfferWall = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnOfferWallClicked();
            }
        });

        view = b_2.a(source, R.id.btnFollower, "field 'btnFollower' and method 'onBtnFollowerClicked'");
        target.btnFollower = b_2.b(view, R.id.btnFollower, "field 'btnFollower'", LinearLayout.class);
        viewBtnFollower = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnFollowerClicked();
            }
        });

        view = b_2.a(source, R.id.btnGetVideoLikes, "field 'btnGetVideoLikes' and method 'onBtnGetVideoLikesClicked'");
        target.btnGetVideoLikes = b_2.b(view, R.id.btnGetVideoLikes, "field 'btnGetVideoLikes'", LinearLayout.class);
        viewBtnGetVideoLikes = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnGetVideoLikesClicked();
            }
        });

        view = b_2.a(source, R.id.btnGetVideoComment, "field 'btnGetVideoComment' and method 'onBtnGetVideoCommentClicked'");
        target.btnGetVideoComment = b_2.b(view, R.id.btnGetVideoComment, "field 'btnGetVideoComment'", LinearLayout.class);
        viewBtnGetVideoComment = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnGetVideoCommentClicked();
            }
        });

        view = b_2.a(source, R.id.btnRecentFollowing, "field 'btnRecentFollowing' and method 'onBtnRecentFollowingClicked'");
        target.btnRecentFollowing = b_2.b(view, R.id.btnRecentFollowing, "field 'btnRecentFollowing'", LinearLayout.class);
        viewBtnRecentFollowing = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnRecentFollowingClicked();
            }
        });

        view = b_2.a(source, R.id.btnTop10PopularCreator, "field 'btnTop10PopularCreator' and method 'onBtnTop10PopularCreatorClicked'");
        target.btnTop10PopularCreator = b_2.b(view, R.id.btnTop10PopularCreator, "field 'btnTop10PopularCreator'", LinearLayout.class);
        viewBtnTop10PopularCreator = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnTop10PopularCreatorClicked();
            }
        });

        view = b_2.a(source, R.id.btnTopTradingVideo, "field 'btnTopTradingVideo' and method 'onBtnTopTradingVideoClicked'");
        target.btnTopTradingVideo = b_2.b(view, R.id.btnTopTradingVideo, "field 'btnTopTradingVideo'", LinearLayout.class);
        viewBtnTopTradingVideo = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnTopTradingVideoClicked();
            }
        });

        view = b_2.a(source, R.id.btnVideoDownloader, "field 'btnVideoDownloader' and method 'onBtnVideoDownloaderClicked'");
        target.btnVideoDownloader = b_2.b(view, R.id.btnVideoDownloader, "field 'btnVideoDownloader'", LinearLayout.class);
        viewBtnVideoDownloader = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnVideoDownloaderClicked();
            }
        });

        view = b_2.a(source, R.id.btnPopularHashTag, "field 'btnPopularHashTag' and method 'onBtnPopularHashTagClicked'");
        target.btnPopularHashTag = b_2.b(view, R.id.btnPopularHashTag, "field 'btnPopularHashTag'", LinearLayout.class);
        viewBtnPopularHashTag = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnPopularHashTagClicked();
            }
        });

        // Bound without a listener. The ad container is reachable only through the activity field.
        target.nativeBannerAdContainer = b_2.a(source, R.id.native_banner_ad_container, "field 'nativeBannerAdContainer'", NativeAdLayout.class);

        view = b_2.a(source, R.id.btnHome, "field 'btnHome' and method 'onBtnHomeClicked'");
        target.btnHome = b_2.b(view, R.id.btnHome, "field 'btnHome'", LinearLayout.class);
        viewBtnHome = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnHomeClicked();
            }
        });

        view = b_2.a(source, R.id.btnShareApp, "field 'btnShareApp' and method 'onBtnShareAppClicked'");
        target.btnShareApp = b_2.b(view, R.id.btnShareApp, "field 'btnShareApp'", LinearLayout.class);
        viewBtnShareApp = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnShareAppClicked();
            }
        });

        view = b_2.a(source, R.id.btnRateApp, "field 'btnRateApp' and method 'onBtnRateAppClicked'");
        target.btnRateApp =  b_2.b(view, R.id.btnRateApp, "field 'btnRateApp'", LinearLayout.class);
        viewBtnRateApp = view;
        view.setOnClickListener(new butterknife.a.a_2() {


            @Override
            public void a() {
                target.onBtnRateAppClicked();
            }
        });

        view = b_2.a(source, R.id.btnMoreApp, "field 'btnMoreApp' and method 'onBtnMoreAppClicked'");
        target.btnMoreApp =  b_2.b(view, R.id.btnMoreApp, "field 'btnMoreApp'", LinearLayout.class);
        viewBtnMoreApp = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a() {
                target.onBtnMoreAppClicked();
            }
        });

        view = b_2.a(source, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy' and method 'onBtnPrivacyPolicyClicked'");
        target.btnPrivacyPolicy =  b_2.b(view, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy'", LinearLayout.class);
        viewBtnPrivacyPolicy = view;
        view.setOnClickListener(new butterknife.a.a_2() {

            @Override
            public void a() {
                target.onBtnPrivacyPolicyClicked();
            }
        });

        target.navigationMenu = b_2.a(source, R.id.navigationMenu, "field 'navigationMenu'", LinearLayout.class);

        target.drawerLayout = b_2.a(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);

        // The logout view is wired to onViewClicked, not to a handler named after the button.
        view = b_2.a(source, R.id.btnLogout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout =  b_2.b(view, R.id.btnLogout, "field 'btnLogout'", LinearLayout.class);
        viewBtnLogout = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a() {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserDetailsActivity target = this.target;
        // A second unbind throws, because target is cleared before any field is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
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

        // The listeners are anonymous classes that capture target, so each must be removed, or a
        // view that outlives the binding keeps the activity reachable. Every saved view is set in
        // the constructor, so none is null on the first unbind.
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

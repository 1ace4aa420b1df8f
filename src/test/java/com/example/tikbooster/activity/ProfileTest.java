/*
 * profile(name) clears the login and opens UserDetailsActivity for a name the test server knows.
 * The tests wait for the title to fill, then check the formatted counts, the saved preferences and
 * that the registration is visible to another member. formatCount is also checked directly. The
 * drawer test advances the drawer's slide with settle because Robolectric draws no frames. The
 * creators test goes from the list to a creator's details and then opens one creator's details
 * directly.
 */
package com.example.tikbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.utils.AppConstants;
import com.getfans.fortiktokmusicallyfans.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 5 (profile and registration), job 6 (drawer menu) and job 9 (popular creators). */
public class ProfileTest extends AppTest {

    /**
     * Starting logged out means any login found afterwards was saved by the activity itself.
     */
    private static UserDetailsActivity profile(String name) {
        prefs(null);
        return open(UserDetailsActivity.class, new Intent().putExtra("userName", name));
    }

    /**
     * The profile counts appear through formatCount; 1001 is the user id the server returns for
     * alice and is saved as the login.
     */
    @Test
    public void profileIsShownStoredAndRegistered() throws Exception {
        UserDetailsActivity details = profile("alice");
        waitFor(() -> details.txtTitle.getText().length() > 0);
        assertEquals("Alice", details.txtTitle.getText().toString());
        assertEquals("@alice", details.txtUserName.getText().toString());
        assertEquals("12k", details.txtFollowers.getText().toString());
        assertEquals("180", details.txtFollowing.getText().toString());
        assertEquals("1.5M", details.txtLikes.getText().toString());
        assertEquals(View.VISIBLE, details.layVerifyAccount.getVisibility());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(details);
        assertTrue(prefs.getBoolean("isLogin", false));
        assertEquals("alice", prefs.getString("tiktokUserName", null));
        assertEquals("1001", prefs.getString("userId", null));

        member("viewer");
        // Polled because the registration call may still be in flight after the screen has filled.
        waitFor(() -> post("user/trending-list", "{\"userId\":\"viewer\"}").contains("\"userId\":\"1001\""));
    }

    /**
     * 1999 gives "1.9k" because the decimal is truncated, not rounded, and a zero decimal is
     * dropped, as in "1k". The sign is kept, even for Long.MIN_VALUE, which reaches the E unit as
     * "-9.2E".
     */
    @Test
    public void countsAreCutAtEachThousandWithOneTruncatedDecimal() {
        assertEquals("999", AppConstants.formatCount(999));
        assertEquals("1k", AppConstants.formatCount(1000));
        assertEquals("1.9k", AppConstants.formatCount(1999));
        assertEquals("25k", AppConstants.formatCount(25_000));
        assertEquals("1.5M", AppConstants.formatCount(1_530_000));
        assertEquals("-1.5k", AppConstants.formatCount(-1500));
        assertEquals("-9.2E", AppConstants.formatCount(Long.MIN_VALUE));
    }

    @Test
    public void profileWithoutUserDataLeavesScreenAndLogin() throws Exception {
        UserDetailsActivity details = profile("nobody");
        // The clock moves one second ahead, the sleep gives the HTTP call real time to finish, and
        // the last idle runs the callbacks it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // The title stays empty and the login is not saved when the server has no data for the
        // name.
        assertEquals("", details.txtTitle.getText().toString());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(details).getBoolean("isLogin", false));
    }

    @Test
    public void drawerSharesRatesShowsPolicyAndLogsOut() throws Exception {
        UserDetailsActivity details = profile("dave");
        waitFor(() -> details.txtTitle.getText().length() > 0);
        assertEquals("0", details.txtLikes.getText().toString()); // his profile has no like count
        details.btnOpenDrawer.performClick();
        settle(details.drawerLayout);
        assertTrue(details.drawerLayout.isDrawerOpen(GravityCompat.START));
        details.btnShareApp.performClick();
        // The share is started inside a chooser, so the text is on the wrapped intent.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + details.getPackageName() + "\n\n"));
        settle(details.drawerLayout);
        assertFalse(details.drawerLayout.isDrawerOpen(GravityCompat.START));

        details.btnRateApp.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + details.getPackageName(),
                shadowOf(details).getNextStartedActivity().getDataString());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        details.btnPrivacyPolicy.performClick();
        PrivacyPolicy policy = (PrivacyPolicy) next(details);
        assertEquals("http://localhost:8089/policy/policy.html",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());

        details.btnLogout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // next already took the policy intent off the queue, so this sees the start that follows
        // the logout.
        assertEquals(MainActivity.class.getName(), started(details).getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(details).getBoolean("isLogin", true));
    }

    /** Runs the drawer's slide, which a device steps on each frame that it draws. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 20 ms move the clock 800 ms, and computeScroll advances the drawer's
        // scroller at each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /**
     * Four creators are listed and bob is in the first row; his followers show as "2.3M". Share
     * and "more videos" both use his profile link.
     */
    @Test
    public void popularCreatorsOpenProfileShareAndMoreVideos() throws Exception {
        prefs("viewer");
        Top10PopularCreatorActivity creators = open(Top10PopularCreatorActivity.class, new Intent());
        RecyclerView list = creators.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        row(list, 0).itemView.performClick();
        Top10UserDetailsActivity bob = (Top10UserDetailsActivity) next(creators);
        waitFor(() -> bob.titleText.getText().length() > 0);
        assertEquals("Bob", bob.titleText.getText().toString());
        assertEquals("2.3M", bob.followersText.getText().toString());

        bob.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(bob).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.tiktok.com/bob", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("bob on TikTok", share.getStringExtra(Intent.EXTRA_SUBJECT));
        bob.findViewById(R.id.btnMoreVideo).performClick();
        assertEquals("https://www.tiktok.com/bob", shadowOf(bob).getNextStartedActivity().getDataString());

        // Opened directly with the userName extra instead of from the list; dave has no like
        // count, so "0" is shown.
        Top10UserDetailsActivity dave = open(Top10UserDetailsActivity.class, new Intent().putExtra("userName", "dave"));
        waitFor(() -> dave.titleText.getText().length() > 0);
        assertEquals("0", dave.likesText.getText().toString());
    }
}

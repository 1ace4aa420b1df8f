/*
 * Each test seeds members and follow links by posting to the app's test server, sets the logged-in
 * user with prefs, opens a screen in Robolectric, clicks through it, and checks toasts, started
 * intents and what the server then reports. AppTest starts a fresh server for each test, so no
 * stored members carry over. VIDEO_APP is installed in the shadow package manager where a test
 * needs the member or video links opened in that app.
 */
package com.example.tikbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.retrofit.RetrofitClient;
import com.example.tikbooster.utils.AppConstants;
import com.getfans.fortiktokmusicallyfans.R;

import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/**
 * Job 7 (get followers), job 8 (follow back), job 11 (offer wall) and job 12 (video likes and
 * comments) against the app server stand-in, and the gates they rest on.
 */
public class GrowthTest extends AppTest {

    /**
     * Records userId as a follower of followingId through the same endpoint the app uses and
     * returns the raw JSON reply.
     */
    private static String follow(String userId, String followingId) {
        return post("follow", "{\"userId\":\"" + userId + "\",\"followingId\":\"" + followingId + "\"}");
    }

    /**
     * Me, ann and ben are registered, so me is shown the other two. Next is refused until both
     * rows are clicked; after confirming the account dialog the task is submitted and the server
     * lists me as one of ben's followers.
     */
    @Test
    public void getFollowersNeedsEveryFollowBeforeTheTaskIsSubmitted() throws Exception {
        member("me");
        member("ann");
        member("ben");
        prefs("me");
        installPackage(VIDEO_APP);
        TrandingUserActivity trending = open(TrandingUserActivity.class, new Intent());
        RecyclerView list = trending.findViewById(R.id.recyclerView);
        // Two rows, because the logged-in member is not listed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).itemView.findViewById(R.id.layFollow).performClick();
        Intent memberPage = started(trending);
        assertEquals("https://www.tiktok.com/share/user/ann", memberPage.getDataString());
        assertEquals(VIDEO_APP, memberPage.getPackage());

        trending.findViewById(R.id.btnNext).performClick();
        assertEquals("Please Follow Every User.", ShadowToast.getTextOfLatestToast());

        row(list, 1).itemView.findViewById(R.id.layFollow).performClick();
        // Takes the profile intent off the queue, so the started call below sees the
        // RateAppActivity start instead.
        started(trending);
        trending.findViewById(R.id.btnNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmAccount).performClick();
        assertEquals(RateAppActivity.class.getName(), started(trending).getComponent().getClassName());
        assertTrue(post("follower-list", "{\"userId\":\"ben\"}").contains("\"userId\":\"me\""));
    }

    /**
     * Ben follows me after ann does, and he is expected in the first row.
     */
    @Test
    public void recentFollowersAreListedNewestFirstAndFollowedBack() throws Exception {
        member("me");
        member("ann");
        member("ben");
        follow("ann", "me");
        follow("ben", "me");
        prefs("me");
        installPackage(VIDEO_APP);
        RecentFollowerActivity recent = open(RecentFollowerActivity.class, new Intent());
        RecyclerView list = recent.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("ben", ((TextView) row(list, 0).itemView.findViewById(R.id.txtUserName)).getText().toString());
        row(list, 0).itemView.findViewById(R.id.layFollow).performClick();
        assertEquals("https://www.tiktok.com/share/user/ben", started(recent).getDataString());
        assertTrue(post("follower-list", "{\"userId\":\"ben\"}").contains("\"userId\":\"me\""));
    }

    /**
     * The server is down when the screen opens, so its first requests fail. Setting waitThreshold
     * to 300 makes the waits between tries short enough to fit the test. "stranger" is never
     * registered, so once the server is back its refusal, "User not found", must appear as a
     * toast.
     */
    @Test
    public void requestIsTriedAgainUntilTheServerAnswersAndItsRefusalIsShown() throws Exception {
        prefs("stranger");
        server.stop();
        RetrofitClient.waitThreshold = 300;
        try {
            open(RecentFollowerActivity.class, new Intent());
            Thread.sleep(1000);
            server = AppServer.start(8089, Path.of("stubs/servers/data/app"));
            waitFor(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // waitThreshold is static, so it is restored for the tests that follow even if this
            // one fails.
            RetrofitClient.waitThreshold = 3000;
        }
    }

    /**
     * With the Priority preference set to 1 and no ad loaded, the gate must return true so the
     * caller's action still runs.
     */
    @Test
    public void interstitialGateLetsActionsThroughWhenNoAdIsLoaded() {
        prefs(null);
        RateAppActivity activity = open(RateAppActivity.class, new Intent());
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("Priority", 1).commit();
        assertTrue(activity.maybeShowInterstitial());
    }

    /**
     * The first of two offers shows its name, and the copy button puts its text on the clipboard.
     * Next is refused until the offer's package is installed; after that, confirming the dialog
     * leads to RateAppActivity.
     */
    @Test
    public void offerWallConfirmsOnlyWithTheAppInstalled() throws Exception {
        prefs("me");
        OfferListActivity offers = open(OfferListActivity.class, new Intent());
        ListView list = offers.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).performClick();
        OfferDetailsActivity details = (OfferDetailsActivity) next(offers);
        assertEquals("Offer One", ((TextView) details.findViewById(R.id.txtName)).getText().toString());
        details.findViewById(R.id.layoutCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("offer one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        details.findViewById(R.id.btnNext).performClick();
        assertEquals("Please follow above steps to get follower.", ShadowToast.getTextOfLatestToast());
        installPackage("com.example.offerone");
        details.findViewById(R.id.btnNext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmAccount).performClick();
        assertEquals(RateAppActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Replacing the static list with an empty one mimics losing it when the process is
        // restarted; details for a position no longer in the list must finish at once.
        AppConstants.offerModels = new ArrayList<>(); // as after the process is restarted
        assertTrue(open(OfferDetailsActivity.class, new Intent().putExtra("POSITION", 1)).isFinishing());
    }

    @Test
    public void videoLikesThenOwnVideoSubmitted() throws Exception {
        videoJob("LIKE", "1", "Please Like Every Video.");
    }

    @Test
    public void videoCommentsThenOwnVideoSubmitted() throws Exception {
        videoJob("COMMENT", "2", "Please Comment Every Video.");
    }

    /**
     * Ann goes first and has nothing to complete, so her video 7003 is submitted directly. Me is
     * then listed 7003 as the only row, and my video 7001 is refused until that row's button opens
     * it in the video app. Afterwards ann is offered 7001 with the poster fetched from the site
     * page as its cover, and 7003 is no longer offered to me.
     */
    private void videoJob(String tag, String type, String refusal) throws Exception {
        member("ann");
        member("me");
        installPackage(VIDEO_APP);
        // The tag goes into the "type" extra that the activity compares with its comment tag.
        Intent intent = new Intent().putExtra("type", tag);
        prefs("ann");
        VideoURLInputLikeActivity first = open(VideoURLInputLikeActivity.class, intent);
        ((EditText) first.findViewById(R.id.etVideoUrl)).setText(SITE + "/@bob/video/7003");
        first.findViewById(R.id.btnSubmit).performClick();
        assertEquals(RateAppActivity.class.getName(), started(first).getComponent().getClassName());

        prefs("me");
        VideoURLInputLikeActivity screen = open(VideoURLInputLikeActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ((EditText) screen.findViewById(R.id.etVideoUrl)).setText(SITE + "/@alice/video/7001");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());

        row(list, 0).itemView.findViewById(R.id.btnLikeVideo).performClick();
        // Takes the video intent off the queue, so the started call after the next submit sees
        // RateAppActivity.
        assertEquals("https://www.tiktok.com/share/video/7003", started(screen).getDataString());
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals(RateAppActivity.class.getName(), started(screen).getComponent().getClassName());
        String annSees = post("video/list", "{\"userId\":\"ann\",\"type\":\"" + type + "\"}");
        assertTrue(annSees, annSees.contains("\"videoId\":\"7001\"") && annSees.contains("cover.png"));
        assertFalse(post("video/list", "{\"userId\":\"me\",\"type\":\"" + type + "\"}").contains("7003"));
    }
}

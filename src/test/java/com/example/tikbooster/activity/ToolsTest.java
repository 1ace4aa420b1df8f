/*
 * Runs the tool screens end to end: the hashtag list and editor, the video downloader against the
 * site and the PRDownloader library, the rate button, the push message service, and a check that
 * each manifest activity opens. Screens chain through clicks, and the next started activity is
 * taken with next or read from the shadow. The downloader test also counts the "refresh" receivers
 * that are registered across pause, resume and destroy.
 */
package com.example.tikbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tikbooster.model.OfferModel;
import com.example.tikbooster.utils.AppConstants;
import com.example.tikbooster.utils.MyFirebaseMessagingService;
import com.getfans.fortiktokmusicallyfans.R;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 10 (hashtags), job 13 (video downloader), job 14 (rate app), job 15 (push message), and
 * every activity of the manifest opening.
 */
public class ToolsTest extends AppTest {

    @Test
    public void hashtagsOpenInTheEditorWhichCopiesThemAll() throws Exception {
        prefs(null);
        HashTagActivity hashtags = open(HashTagActivity.class, new Intent());
        // Clicking the first hashtag group opens HashEditorActivity with the title Travel and tags
        // that begin with #travel.
        row(hashtags.findViewById(R.id.hashtagRecycleView), 0).itemView.performClick();
        HashEditorActivity editor = (HashEditorActivity) next(hashtags);
        assertEquals("Travel", editor.txtTitle.getText().toString());
        String tags = editor.txtHashTag.getText().toString();
        assertTrue(tags.startsWith("#travel "));
        editor.btnCopyAll.performClick();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tags, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The expected toast text keeps its trailing space.
        assertEquals("Hashtag Copied ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoIsFoundDownloadedListedPlayedAndShared() throws Exception {
        prefs("me");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("div_class", "video-card").commit();
        // as in a new process: each test has its own external storage
        AppConstants.downloadDirectory = Environment.getExternalStorageDirectory() + File.separator + "VideoDownloaderActivity";
        // downloadDirectory is static, so it is set before the activity is built.
        ActivityController<VideoDownloaderActivity> controller = Robolectric.buildActivity(VideoDownloaderActivity.class).setup();
        VideoDownloaderActivity downloader = controller.get();
        EditText link = downloader.findViewById(R.id.etEdittext);
        // A profile link holds no video, so the search ends in the no-video toast.
        link.setText(SITE + "/@carol");
        downloader.findViewById(R.id.btnGetVideo).performClick();
        waitFor(() -> "No Video Found!!!".equals(ShadowToast.getTextOfLatestToast()));

        link.setText(SITE + "/@alice/video/7001");
        downloader.findViewById(R.id.btnGetVideo).performClick();
        waitFor(() -> downloader.findViewById(R.id.videoThumbCardView).getVisibility() == View.VISIBLE);
        downloader.findViewById(R.id.btnDownload).performClick();
        RecyclerView downloads = downloader.findViewById(R.id.rvStatus);
        waitFor(() -> downloads.isShown() && downloads.getAdapter().getItemCount() == 1);
        File[] saved = new File(AppConstants.downloadDirectory).listFiles();
        assertEquals(1, saved.length);
        // Files.mismatch returns -1 only when the files are byte-for-byte equal, so the saved file
        // matches clip1.mp4 exactly.
        assertTrue(Files.mismatch(saved[0].toPath(), Path.of("stubs/servers/data/site/files/clip1.mp4")) < 0);

        row(downloads, 0).itemView.findViewById(R.id.imgPlay).performClick();
        Activity player = next(downloader);
        assertEquals(saved[0].getAbsolutePath(), player.getIntent().getStringExtra("VIDEO_PATH"));
        row(downloads, 0).itemView.findViewById(R.id.imgShare).performClick();
        // The shared file goes out through a content URI whose authority is the package name plus
        // ".provider".
        Uri shared = shadowOf(downloader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(downloader.getPackageName() + ".provider", shared.getAuthority());

        // The latest toast already reads "No Video Found!!!" from the first search, so the count
        // is taken first; waiting on the text alone would pass at once.
        int toasts = ShadowToast.shownToastCount();
        link.setText(SITE + "/@alice/video/9999");
        downloader.findViewById(R.id.btnGetVideo).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("No Video Found!!!", ShadowToast.getTextOfLatestToast());

        // After a pause and resume exactly one refresh receiver is left, so resuming does not add
        // a second one.
        controller.pause().resume();
        assertEquals(1, refreshReceivers());
        link.setText(SITE + "/@alice/video/7002");
        downloader.findViewById(R.id.btnGetVideo).performClick();
        waitFor(() -> downloader.findViewById(R.id.videoThumbCardView).getVisibility() == View.VISIBLE);
        downloader.findViewById(R.id.btnDownload).performClick();
        // Destroying the activity drops the receiver (the count is 0), yet the second download
        // still finishes. The wait for two onDownloadComplete logs covers both downloads, 7001 and
        // 7002.
        controller.pause().stop().destroy(); // left while the download runs
        assertEquals(0, refreshReceivers());
        waitFor(() -> ShadowLog.getLogsForTag("FragmentRecent").stream().filter(log -> log.msg.startsWith("onDownloadComplete")).count() == 2);
    }

    /**
     * Counts the receivers on the application whose intent filter includes the action "refresh".
     */
    private static long refreshReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.getIntentFilter().hasAction("refresh")).count();
    }

    @Test
    public void rateAppOpensTheStorePage() {
        prefs(null);
        RateAppActivity rate = open(RateAppActivity.class, new Intent());
        rate.findViewById(R.id.btnRateApp).performClick();
        // The store address is expected exactly as written, on http, with this package's name as
        // the id.
        assertEquals("http://play.google.com/store/apps/details?id=" + rate.getPackageName(),
                shadowOf(rate).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushMessageIsPostedAndOpensSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Data-only message: username becomes the notification title and message becomes its text,
        // and the notification is posted with id 101.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("username", "Ann").addData("message", "New follower").build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(101);
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New follower", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void everyActivityInTheManifestOpens() throws Exception {
        prefs("me");
        // The static offer list gets one blank entry before any screen opens, so screens that read
        // it find a non-empty list.
        AppConstants.offerModels = new ArrayList<>();
        AppConstants.offerModels.add(new OfferModel());
        Context app = RuntimeEnvironment.getApplication();
        // Every manifest activity opens with the same intent; VIDEO_PATH gives a path to the
        // screens that read it. The test passes when none of the screens throws.
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            open(Class.forName(info.name).asSubclass(Activity.class), new Intent().putExtra("VIDEO_PATH", "/none.mp4"));
        }
    }
}

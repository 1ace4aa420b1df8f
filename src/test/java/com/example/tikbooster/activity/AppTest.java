package com.example.tikbooster.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.VideoSite;

/**
 * Runs the app in Robolectric against the stand-ins in stubs/: the app's server on the address
 * compiled into the native library, and the video site on 443 (reached through the hosts file and
 * trust store that surefire's argLine names) and on plain http 8090.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String SITE = "http://localhost:8090";
    static final String VIDEO_APP = "com.zhiliaoapp.musically";
    static AppServer server;
    static VideoSite site;

    /** Started anew for each test, so each test's server keeps only what that test stored. */
    @Before
    public void startStandIns() throws Exception {
        server = AppServer.start(8089, Path.of("stubs/servers/data/app"));
        site = VideoSite.start(8090, 443, Path.of("stubs/servers/data/site"),
                Path.of("target/standin/site.p12"), "changeit".toCharArray());
    }

    @After
    public void stopStandIns() {
        // lets pending work run, such as ButterKnife's static re-enabling of clicks
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        site.stop();
    }

    /**
     * Retrofit picks its callback thread from java.vm.name when its Platform class loads: on a
     * device ("Dalvik") that is the main thread. Under the JVM it would be OkHttp's threads, so the
     * name reads Dalvik while that class loads, after OkHttp has read the real one.
     */
    @Before
    public void retrofitCallbacksOnMainThread() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        Class.forName("okhttp3.internal.platform.Platform", true, loader);
        String name = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, loader);
        } finally {
            System.setProperty("java.vm.name", name);
        }
    }

    /** As SplashActivity and UserDetailsActivity leave them: the server's address and the login. */
    static void prefs(String userId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BASE_URL", "http://localhost:8089")
                .putBoolean("isLogin", userId != null)
                .putString("userId", userId)
                .putString("tiktokUserName", userId)
                .commit();
    }

    /** Posts to the app server stand-in's API, as the app does. */
    static String post(String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8089/device/api/v1/" + path).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void member(String userId) {
        post("registor", "{\"userId\":\"" + userId + "\",\"uniqueId\":\"" + userId + "\",\"nickName\":\"" + userId + "\"}");
    }

    static void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the activity to start another, then opens that one with its intent. */
    static Activity next(Activity from) throws Exception {
        Intent intent = started(from);
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return open(type.asSubclass(Activity.class), intent);
    }

    static Intent started(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the main looper, its clock in step, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}

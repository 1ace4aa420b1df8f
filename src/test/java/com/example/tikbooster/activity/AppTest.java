package com.example.tikbooster.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;


import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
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
    static AppServer server;
    static VideoSite site;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = AppServer.start(8089, Path.of("stubs/servers/data/app"));
        site = VideoSite.start(8090, 443, Path.of("stubs/servers/data/site"),
                Path.of("target/standin/site.p12"), "changeit".toCharArray());
    }

    @AfterClass
    public static void stopStandIns() {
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

    /** As SplashActivity leaves them: the server's address, and the login when given. */
    static void prefs(String userId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("BASE_URL", "http://localhost:8089")
                .putBoolean("isLogin", userId != null)
                .putString("userId", userId)
                .commit();
    }

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}

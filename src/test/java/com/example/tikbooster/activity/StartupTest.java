/*
 * Checks SplashActivity against the AppServer that the tests run on port 8089: the settings it
 * stores and the screen it routes to, the offline fallback timed by advancing the main looper
 * clock, and the promoted app panel. The panel test rewrites the served ads.json and swaps in a
 * new server that reads the rewritten copy.
 */
package com.example.tikbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.AppServer;

/** Job 1 (launch and route) and job 2 (promoted app panel). */
public class StartupTest extends AppTest {

    @Test
    public void splashStoresSettingsAndRoutesByLogin() throws Exception {
        // With no isLogin stored, the splash starts MainActivity, and by then the settings from
        // the server are in default SharedPreferences.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals("http://localhost:8089", prefs.getString("BASE_URL", null));
        assertEquals("video-card", prefs.getString("div_class", null));
        assertTrue(prefs.getBoolean("LoginMode", false));
        assertEquals(6, prefs.getInt("UserlistLimit", 0));

        // Only isLogin changes before the second launch, so the switch of route to
        // UserDetailsActivity rests on that flag alone.
        prefs.edit().putBoolean("isLogin", true).commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(UserDetailsActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void offlineSplashTakesDefaultsAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the splash take its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // No screen is started at 2900 ms, and one is started by 3100 ms, which places the delay
        // between those two times; BannerType 3 is the value stored on this path.
        looper.idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("BannerType", 0));
    }

    @Test
    public void promotedAppPanelOpensStoredAddress() throws Exception {
        Path data = Files.createTempDirectory("app");
        Files.createDirectories(data.resolve("tiktok"));
        String settings = Files.readString(Path.of("stubs/servers/data/app/tiktok/ads.json"));
        // The replace matches the exact text "RedirectApp": false; if the file's spacing differed,
        // nothing would change and the panel wait would time out.
        Files.writeString(data.resolve("tiktok/ads.json"), settings.replace("\"RedirectApp\": false", "\"RedirectApp\": true"));
        // The old server is stopped first because the new one binds the same port 8089.
        server.stop();
        server = AppServer.start(8089, data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The panel appears only after the server answers, so its visibility is polled.
        waitFor(() -> splash.redirectlLayout.getVisibility() == View.VISIBLE);
        assertEquals("Photo Editor", splash.txtAppName.getText().toString());
        String address = PreferenceManager.getDefaultSharedPreferences(splash).getString("RedirectAppUrl", null);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        // Registers a handler for the address's view intent in the shadow package manager, so that
        // intent resolves.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        splash.btnDownload.performClick();
        assertEquals(address, shadowOf(splash).getNextStartedActivity().getDataString());
    }
}

/*
 * Drives MainActivity's sign-in form: each test goes through submit, which stores the LoginMode
 * preference, opens the screen, types into etUserName and clicks btnGetUserDeatil, then checks
 * either the latest toast or the intent that was started. LoginMode true takes the input as a
 * name, and false takes it as a profile address on SITE. Write storage permission is granted
 * before every test, so a test about denial must revoke it itself.
 */
package com.example.tikbooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.getfans.fortiktokmusicallyfans.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 3 (sign in by name) and job 4 (sign in by profile link) on MainActivity. */
public class SignInTest extends AppTest {

    @Before
    public void loggedOutWithStorage() {
        prefs(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity submit(boolean loginMode, String input) {
        // commit is synchronous, so the mode is already stored when open creates the activity
        // below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("LoginMode", loginMode).commit();
        MainActivity main = open(MainActivity.class, new Intent());
        ((EditText) main.findViewById(R.id.etUserName)).setText(input);
        main.findViewById(R.id.btnGetUserDeatil).performClick();
        return main;
    }

    @Test
    public void nameOpensProfileAndEmptyNameIsRefused() throws Exception {
        // A name made only of spaces counts as empty and gets the same toast as no name at all.
        submit(true, "  ");
        assertEquals("Enter TikTok UserName.", ShadowToast.getTextOfLatestToast());

        // A valid name must reach UserDetailsActivity unchanged in the userName extra.
        Intent profile = started(submit(true, "bob"));
        assertEquals(UserDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("bob", profile.getStringExtra("userName"));
    }

    @Test
    public void deniedStorageIsNotAskedForAgainUntilTheNextSubmit() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = submit(true, "bob");
        // The permission result is handed back to the activity by hand, as a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // assertSame proves the denial caused no second request, only the toast; a new prompt
        // comes only with the next click.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
        assertEquals("Storage permission is needed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileLinkOpensProfile() throws Exception {
        // The userName extra is the path part after the @, so SITE + "/@carol" gives carol.
        Intent profile = started(submit(false, SITE + "/@carol"));
        assertEquals("carol", profile.getStringExtra("userName"));
    }

    @Test
    public void linksThatAreNoProfileAreRefused() throws Exception {
        // In link mode a bare name is refused at once, with no wait.
        submit(false, "carol");
        assertEquals("Enter TikTok Profile URL.", ShadowToast.getTextOfLatestToast());

        // A site address that is no profile path is refused only later, so the toast is polled
        // with waitFor instead of read at once.
        submit(false, SITE + "/video/7001");
        waitFor(() -> "Enter Valid Profile URL".equals(ShadowToast.getTextOfLatestToast()));
    }
}

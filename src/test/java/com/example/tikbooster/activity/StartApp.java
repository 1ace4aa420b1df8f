/*
 * Launches SplashActivity in Robolectric and follows the app screen by screen, printing each
 * screen's visible text on the way. When the splash leads to MainActivity, storage permission is
 * granted before the name is typed and the button is clicked, and the started screen is followed.
 * The run ends by waiting for txtTitle to fill, and it prints that screen even when the wait gives
 * up.
 */
package com.example.tikbooster.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.getfans.fortiktokmusicallyfans.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command: the stand-ins, then the app's launcher, SplashActivity, in Robolectric.
 * Prints each screen that it reaches with that screen's visible text. On the sign-in screen it
 * types the name given as -Dstart.name (alice when none), as a person would, and goes on.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        screen = next(screen);
        print(screen);
        // Any screen other than MainActivity skips the typing and goes straight to the wait for
        // the title below.
        if (screen instanceof MainActivity) {
            // Granted before the click; SignInTest shows that a denied permission turns the click
            // into a permission request instead of going on.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            String name = System.getProperty("start.name", "alice");
            System.out.println("  (typing " + name + ", then Continue)");
            ((EditText) screen.findViewById(R.id.etUserName)).setText(name);
            screen.findViewById(R.id.btnGetUserDeatil).performClick();
            screen = next(screen);
        }
        TextView title = screen.findViewById(R.id.txtTitle);
        try {
            // waitFor signals a timeout with AssertionError, which is caught here so that an
            // unknown name still ends in a printed screen and not a failed run.
            waitFor(() -> title.getText().length() > 0);
        } catch (AssertionError noProfile) {
            System.out.println("  (the site has no profile of that name)");
        }
        print(screen);
    }

    private static void print(Activity screen) {
        StringBuilder text = new StringBuilder();
        visibleText(screen.getWindow().getDecorView(), text);
        System.out.println("\n== " + screen.getClass().getSimpleName() + "\n" + text);
    }

    /**
     * Walks the view tree depth-first in child order, so lines come out in layout order. An empty
     * TextView (EditText and buttons included) prints its hint instead, for example an unfilled
     * etUserName. isShown requires the view and every ancestor to be visible, and a view with
     * neither text nor hint adds no line.
     */
    private static void visibleText(View view, StringBuilder text) {
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && shown.length() > 0) {
                text.append("  ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

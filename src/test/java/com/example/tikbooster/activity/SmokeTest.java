package com.example.tikbooster.activity;

import android.content.Intent;
import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void opens() throws Exception {
        prefs(null);
        open(HashTagActivity.class, new Intent());
        open(RateAppActivity.class, new Intent());
        open(MainActivity.class, new Intent());
    }
}

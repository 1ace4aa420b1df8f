/*
 * Wraps the app's default SharedPreferences for simple typed reads and writes. Each put opens an
 * editor and applies one value; the change shows in memory at once and is written to disk in the
 * background. Reads fall back to an empty string, false, or the caller's default when a key is
 * absent.
 */
package com.example.tikbooster.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHelper {

    private SharedPreferences prefs;
    /**
     * Returned by getString for absent keys, so callers get an empty string rather than null.
     */
    private String placeholder = "";

    public PreferenceHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
    public final String getString(String key) {
        return prefs.getString(key, placeholder);
    }

    public final boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    public final int getInt(String key,int defaultValue) { return prefs.getInt(key, defaultValue); }
}

/*
 * Wraps one private preferences file named "SpinReward" with typed getters and setters. Reads
 * return the given default when a key is absent. Writes go through apply, so they update memory at
 * once and reach disk in the background. The phone and user-name methods are plain string access
 * under other names, and the caller still supplies the key.
 */
package com.drametec.SpinReward.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
    private static final String PREFERENCES_NAME = "SpinReward";
    private final SharedPreferences sharedPreferences;

    public SharedPreferenceUtil(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getStringPreference(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setStringPreference(String key, String value) {
        // apply returns without waiting for the disk write, but a read right after already sees
        // the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int getIntegerPreference(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setIntegerPreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getPhonePreference(String key, String defaultValue) {
        return getStringPreference(key, defaultValue);
    }

    public void setPhonePreference(String key, String value) {
        setStringPreference(key, value);
    }

    public String getUserNamePreference(String key, String defaultValue) {
        return getStringPreference(key, defaultValue);
    }

    public void setUserNamePreference(String key, String value) {
        setStringPreference(key, value);
    }
}

// Replacement for easy-sharedpreference: values kept in SharedPreferences as Gson JSON.
package com.kingfisher.easy_sharedpreference_library;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferencesManager {

    private static SharedPreferencesManager instance;

    private final SharedPreferences preferences;
    private final boolean isCommit;
    private final Gson gson = new Gson();

    private SharedPreferencesManager(Context context, boolean isCommit) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.isCommit = isCommit;
    }

    public static void init(Context context, boolean isCommit) {
        instance = new SharedPreferencesManager(context.getApplicationContext(), isCommit);
    }

    public static SharedPreferencesManager getInstance() {
        return instance;
    }

    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit().putString(key, gson.toJson(value));
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public <T> T getValue(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public <T> T getValue(String key, Class<T> type, T defaultValue) {
        T value = getValue(key, type);
        return value == null ? defaultValue : value;
    }
}

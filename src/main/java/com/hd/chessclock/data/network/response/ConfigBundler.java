package com.hd.chessclock.data.network.response;

import android.os.Bundle;

import com.google.gson.Gson;

import icepick.Bundler;

/**
 * Icepick bundler that stores a Config in a Bundle as a JSON string, so saved state survives
 * without Config being Parcelable.
 */
public class ConfigBundler implements Bundler<Config> {

    Gson gson = new Gson();
    @Override
    public void put(String s, Config object, Bundle bundle) {
        String json = gson.toJson(object);
        bundle.putString(s,json);
    }

    @Override
    public Config get(String s, Bundle bundle) {
        String json = bundle.getString(s);
        Config object = gson.fromJson(json, Config.class);
        return object;
    }
}

/*
 * Lets Icepick save a Config into an Android Bundle and restore it. The Config is written as a
 * Gson JSON string under the given key and parsed back from that string.
 */
package com.hd.chessclock.data.network.response;

import android.os.Bundle;

import com.google.gson.Gson;

import icepick.Bundler;

public class ConfigBundler implements Bundler<Config> {

    Gson gson = new Gson();
    @Override
    public void put(String key, Config object, Bundle bundle) {
        bundle.putString(key, gson.toJson(object));
    }

    @Override
    public Config get(String key, Bundle bundle) {
        return gson.fromJson(bundle.getString(key), Config.class);
    }
}

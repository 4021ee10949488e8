/*
 * Fetches the remote Config by handing the call straight to the Retrofit service; it adds no
 * caching, threading or error handling of its own.
 */
package com.hd.chessclock.data.network;

import com.hd.chessclock.data.network.response.Config;

import io.reactivex.Observable;

public class NetworkManager implements INetworkManager {
    private RetrofitService retrofitService;

    public NetworkManager(RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<Config> getConfig() {
        return retrofitService.getConfig();
    }
}

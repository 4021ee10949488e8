/*
 * Retrofit endpoint: getConfig requests config.json relative to the base URL and emits the parsed
 * Config.
 */
package com.hd.chessclock.data.network;

import com.hd.chessclock.data.network.response.Config;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface RetrofitService {
    @GET("config.json")
    Observable<Config> getConfig();
}

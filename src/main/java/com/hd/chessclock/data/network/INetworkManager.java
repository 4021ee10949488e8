/*
 * Contract for fetching the remote Config as an RxJava Observable.
 */
package com.hd.chessclock.data.network;

import com.hd.chessclock.data.network.response.Config;

import io.reactivex.Observable;

public interface INetworkManager {
    Observable<Config> getConfig();
}

/*
 * Dagger module that builds the data layer from the bottom up: a Retrofit client, the
 * RetrofitService made from it, the network manager wrapping that service, a shared-preferences
 * manager, an ObjectBox-backed database manager, and finally the DataManager that takes the last
 * three. Every provider is @Singleton, so each piece is created once per component.
 */
package com.hd.chessclock.di.module;

import android.content.Context;

import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.DataManager;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.DatabaseManager;
import com.hd.chessclock.data.db.IDatabaseManager;
import com.hd.chessclock.data.db.model.MyObjectBox;
import com.hd.chessclock.data.network.INetworkManager;
import com.hd.chessclock.data.network.NetworkManager;
import com.hd.chessclock.data.network.RetrofitService;
import com.hd.chessclock.data.prefs.IPreferenceManager;
import com.hd.chessclock.data.prefs.SharedPreferenceManager;
import com.kingfisher.easy_sharedpreference_library.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class DataModule {
    @Provides
    @Singleton
    Retrofit provideRetrofit() {
        // The base URL comes from a string resource read through MyApplication.getInstance(), so
        // the application object must exist first. The Gson converter and RxJava2 adapter are what
        // let RetrofitService return Observable<Config>.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    RetrofitService provideRetrofitService(Retrofit retrofit) {
        return retrofit.create(RetrofitService.class);
    }

    @Provides
    @Singleton
    INetworkManager provideApiManager(RetrofitService retrofitService) {
        return new NetworkManager(retrofitService);
    }

    @Provides
    @Singleton
    IPreferenceManager provideSharedPreferencesManager(Context context) {
        // The library is initialised with the context before SharedPreferenceManager is
        // constructed.
        SharedPreferencesManager.init(context, true);
        return new SharedPreferenceManager();
    }

    @Provides
    @Singleton
    IDatabaseManager provideDBManager(Context context) {
        // Opens the ObjectBox store with the application context and gives it to DatabaseManager.
        return new DatabaseManager(MyObjectBox.builder().androidContext(context).build());
    }

    @Provides
    @Singleton
    IDataManager provideDataManager(INetworkManager networkManager, IPreferenceManager preferenceManager, IDatabaseManager databaseManager) {
        return new DataManager(networkManager, preferenceManager, databaseManager);
    }
}

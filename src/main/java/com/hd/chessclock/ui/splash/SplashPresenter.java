/*
 * Delivers a Config to the splash view, either fetched from the network or read from local
 * storage, and keeps one subscription that releaseResource disposes. The view receives a config on
 * both the success and the error path, and also when loading is off or there is no connection.
 */
package com.hd.chessclock.ui.splash;

import com.blankj.utilcode.util.NetworkUtils;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    private IDataManager dataManager;
    private Disposable disposable;

    @Inject
    public SplashPresenter(IDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected void releaseResource() {
        // Disposing stops a pending request from calling the view after release.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    public void getConfig() {
        // Both the load flag and a live connection are needed; otherwise the stored config is sent
        // to the view at once.
        if (dataManager.isLoadConfig()
                && NetworkUtils.isConnected()) {
            // A repeated call cancels the earlier request, so only the latest fetch reaches the
            // view.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // The fetch subscribes on the io scheduler and delivers on the main thread, where each
            // emitted config is saved and then passed to the view.
            disposable = dataManager.getConfig().observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Config>() {
                        @Override
                        public void accept(Config config) throws Exception {
                            dataManager.saveConfig(config);
                            if (isViewAvailable()) {
                                view.getConfigSuccess(config);
                            }
                        }
                    }).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAvailable()) {
                                view.getConfigSuccess(dataManager.getConfigLocal());
                            }
                        }
                    }).onErrorResumeNext(Observable.<Config>empty()).subscribeOn(Schedulers.io()).subscribe();
        } else {
            if (isViewAvailable()) {
                view.getConfigSuccess(dataManager.getConfigLocal());
            }

        }
    }
}

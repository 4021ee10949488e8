/*
 * Loads all saved game configurations from the data manager and delivers them to the view on the
 * Android main thread, skipping delivery when no view is available. At most one load subscription
 * is held at a time, and each new load or resource release disposes the previous one.
 */
package com.hd.chessclock.ui.list_game_config;

import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ListGameConfigPresenter extends BasePresenter<ListGameConfigContract.View> implements ListGameConfigContract.Presenter {
    private IDataManager dataManager;
    /**
     * The current load subscription, or null after releaseResource.
     */
    private Disposable disposable;

    @Inject
    public ListGameConfigPresenter(IDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    protected void releaseResource() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    public void getListGameConfig() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = dataManager.getAllGameConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GameConfig>>() {
                    @Override
                    public void accept(List<GameConfig> gameConfigs) throws Exception {
                        if (isViewAvailable()) {
                            view.getListGameConfigSuccess(gameConfigs);
                        }
                    }
                });
    }

    @Override
    public void removeGameConfig(GameConfig gameConfig) {
        dataManager.removeGameConfig(gameConfig);
        // Reloads right after requesting the removal, so the view is sent a fresh list.
        getListGameConfig();
    }
}

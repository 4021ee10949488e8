package com.hd.chessclock.ui.list_game_config;

import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the saved setups (newest first) and deletes them.
 */
public class ListGameConfigPresenter extends BasePresenter<ListGameConfigContract.View> implements ListGameConfigContract.Presenter {
    private IDataManager dataManager;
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
        // Cancels an earlier load so an older list cannot arrive after a newer one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The query runs on the io scheduler; the list is delivered on the main thread.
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
        getListGameConfig();
    }
}

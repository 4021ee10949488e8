/*
 * Shows the saved game configs in a list and lets the user pick, edit or delete one. The presenter
 * loads the list and calls getListGameConfigSuccess, which installs a fresh adapter. Choosing an
 * item posts it on EventBus and closes the screen, editing opens SettingActivity with the config,
 * and deleting asks for confirmation before the presenter removes it. A RELOAD_LIST_GAME_CONFIG
 * event makes the presenter load the list again.
 */
package com.hd.chessclock.ui.list_game_config;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.db.model.GameConfig;
import com.hd.chessclock.ui.base.BaseActivity;
import com.hd.chessclock.ui.setting.SettingActivity;
import com.hd.chessclock.utils.AppConstant;
import com.hd.chessclock.utils.DialogUtil;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListGameConfigActivity extends BaseActivity implements ListGameConfigContract.View, ListGameConfigAdapter.OnGameConfigClickListener {
    @BindView(R.id.rclGameConfig)
    RecyclerView rclGameConfig;
    @Inject
    IDataManager dataManager;
    @Inject
    ListGameConfigPresenter presenter;

    private boolean isFromMain;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_list_game_config;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Injection has to come first, because presenter and dataManager are null until it runs.
        MyApplication.getInstance().getAppComponent().inject(this);
        // A missing extra reads as false, so a selection is then posted as LOAD_GAME_CONFIG.
        isFromMain = getIntent().getBooleanExtra(AppConstant.IS_FROM_MAIN, false);
        rclGameConfig.setLayoutManager(new LinearLayoutManager(this));
        presenter.takeView(this);
        presenter.getListGameConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if initialize never ran, so this check avoids a
        // NullPointerException.
        if (presenter != null) {
            presenter.dropView();
        }
    }

    @Override
    public void getListGameConfigSuccess(List<GameConfig> gameConfigs) {
        rclGameConfig.setAdapter(new ListGameConfigAdapter(this, gameConfigs, this));
    }

    @Override
    public void onSelect(GameConfig gameConfig) {
        // The action depends on where the screen was opened from: true posts CHANGE_GAME_CONFIG
        // and false posts LOAD_GAME_CONFIG, with the chosen config as the payload in both cases.
        EventBus.getDefault().post(new MessageEvent(isFromMain ? EventBusAction.CHANGE_GAME_CONFIG : EventBusAction.LOAD_GAME_CONFIG, gameConfig));
        finish();
    }

    @Override
    public void onEdit(GameConfig gameConfig) {
        Intent intent = new Intent(this, SettingActivity.class);
        // GameConfig goes into the Intent as a Parcelable, and IS_EDIT set to true marks the
        // opened screen as editing.
        intent.putExtra(AppConstant.GAME_CONFIG, gameConfig);
        intent.putExtra(AppConstant.IS_EDIT, true);
        startActivity(intent);
    }

    @Override
    public void onDelete(final GameConfig gameConfig) {
        DialogUtil.showConfirmDialog(this, getResources().getString(R.string.list_delete_title),
                getResources().getString(R.string.list_delete_message, gameConfig.getName()), new DialogUtil.DialogListener() {
                    @Override
                    public void positive() {
                        // Removal runs only on the positive button; the negative path does
                        // nothing.
                        presenter.removeGameConfig(gameConfig);
                    }

                    @Override
                    public void negative() {
                    }
                });
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // event.action must not be null, since equals is called on it; other actions are ignored.
        if (event.action.equals(EventBusAction.RELOAD_LIST_GAME_CONFIG)) {
            presenter.getListGameConfig();
        }
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked(View view) {
        finish();
    }
}

/*
 * Runs a common onCreate sequence for the app's activities: a pre-layout hook, then the layout,
 * ButterKnife view binding, Icepick state restore, EventBus registration and finally the
 * subclass's initialize. Icepick state is saved on each onSaveInstanceState, and the EventBus
 * registration is undone in onDestroy.
 */
package com.hd.chessclock.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hd.chessclock.utils.MessageEvent;

import icepick.Icepick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeSetContent(savedInstanceState);
        setContentView(getActivityLayoutId());
        // Binding must follow setContentView so that the views exist.
        ButterKnife.bind(this);
        Icepick.restoreInstanceState(this, savedInstanceState);
        EventBus.getDefault().register(this);
        initialize(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void initBeforeSetContent(Bundle savedInstanceState) {
    }

    protected abstract int getActivityLayoutId();

    protected abstract void initialize(Bundle savedInstanceState);

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}

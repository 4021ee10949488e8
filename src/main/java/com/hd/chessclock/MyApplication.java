/*
 * Sets up process-wide services when the Android application starts, and exposes the running
 * instance and its Dagger component to the rest of the app. onCreate runs its steps in order: it
 * stores the static instance, starts Firebase, applies a StrictMode VM policy and initialises the
 * utility and logging library. It then installs a global RxJava error handler, builds the
 * dependency graph and injects into this object. Both getters return null until onCreate has run.
 */
package com.hd.chessclock;

import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.FirebaseApp;
import com.hd.chessclock.di.component.AppComponent;
import com.hd.chessclock.di.component.DaggerAppComponent;
import com.hd.chessclock.di.module.ApplicationModule;
import com.hd.chessclock.di.module.DataModule;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so a caller reached before the application is created gets null.
     */
    private static MyApplication INSTANCE = null;
    private boolean isDestroy;

    private AppComponent appComponent;

    public static MyApplication getInstance() {
        return INSTANCE;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override public void onCreate() {
        super.onCreate();
        INSTANCE = this;

        FirebaseApp.initializeApp(this);
        // The builder is given no detections, so the VM policy set here checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Utils.init(this);
        initLog();

        setupRxErrorHandler();

        setupData();
    }

    public void initLog() {
        LogUtils.Config config = LogUtils.getConfig();       // 获取默认的 Log 配置对象
        config.setLogSwitch(true)                           // 设置 log 总开关
                .setConsoleSwitch(true)                     // 设置 log 开关
                .setGlobalTag(null)                         // 设置 log 全局标签
                .setLogHeadSwitch(true)                     // 设置 log 头部信息开关
                .setLog2FileSwitch(false)                   // 设置 log 写入文件开关
                .setDir("")                                 // 设置日志写入的目录
                .setFilePrefix("")                          // 设置日志文件前缀
                .setBorderSwitch(true)                      // 设置 log 边框开关
                .setConsoleFilter(LogUtils.V)              // 设置 log 控制台过滤器
                .setFileFilter(LogUtils.V)                 // 设置 log 文件过滤器
                .setStackDeep(1);                           // 设置 log 栈深度
        LogUtils.d(config.toString());
    }

    private void setupRxErrorHandler() {
        // Without a handler, RxJava passes errors that cannot reach a subscriber to the thread's
        // uncaught-exception handler, which can end the process; here they are only logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
                LogUtils.e(throwable);
            }
        });
    }

    private void setupData() {
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .dataModule(new DataModule())
                .build();
        // ApplicationModule is handed this instance, so the component has to be built before it
        // can inject back into it.
        appComponent.inject(this);
    }
}

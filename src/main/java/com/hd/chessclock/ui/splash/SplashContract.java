/*
 * Pairs a splash view that receives a loaded Config with a presenter that starts fetching it.
 */
package com.hd.chessclock.ui.splash;

import com.hd.chessclock.data.network.response.Config;

public interface SplashContract {
    interface View {
        void getConfigSuccess(Config config);
    }

    interface Presenter {
        void getConfig();
    }
}

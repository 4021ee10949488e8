// Store stand-in for AppUpdater: where updates would be looked up.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    /**
     * AppUpdater has more sources; only this one exists here.
     */
    GOOGLE_PLAY
}

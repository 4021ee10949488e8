/*
 * Store stand-in for the AppUpdater library: where updates would be looked up.
 */
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}

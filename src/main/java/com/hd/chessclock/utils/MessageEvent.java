/*
 * Carries an action string and an optional payload through the event bus, and subscribers tell
 * events apart by action.
 */
package com.hd.chessclock.utils;

public class MessageEvent {
    public String action;
    public Object object;

    public MessageEvent(String action, Object object) {
        this.action = action;
        this.object = object;
    }
}

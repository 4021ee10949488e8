package com.hd.chessclock.utils;

/**
 * Event posted on the EventBus: an action name from EventBusAction and its payload.
 */
public class MessageEvent {

    public String action;
    public Object object;

    public MessageEvent(String action, Object object) {
        this.action = action;
        this.object = object;
    }
}

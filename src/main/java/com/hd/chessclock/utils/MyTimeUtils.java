/*
 * Formats seconds as clock text and adds hours only when they are nonzero: 185 gives 03:05, and
 * 3725 gives 1:02:05.
 */
package com.hd.chessclock.utils;

import java.util.Locale;

public class MyTimeUtils {
    public static String secondsToTime(int seconds) {
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}

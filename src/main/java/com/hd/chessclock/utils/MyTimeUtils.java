package com.hd.chessclock.utils;

import java.util.Locale;

public class MyTimeUtils {

    /**
     * "mm:ss" under an hour and "h:mm:ss" from an hour, e.g. 125 gives "02:05" and 3723 gives
     * "1:02:03".
     */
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

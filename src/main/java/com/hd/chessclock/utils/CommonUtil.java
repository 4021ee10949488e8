/*
 * Opens the app store pages for rating this app or listing a publisher's apps, opens a mail
 * chooser addressed to the app's contact address, and detects taps that come too close together.
 */
package com.hd.chessclock.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CommonUtil {
    /**
     * Shared by every caller of isDoubleClick, so a tap on one button counts against a tap on
     * another.
     */
    private static long lastClickTime;

    public static void likeApp(Context context, String packageName) {
        openStore(context, "details?id=" + packageName);
    }

    public static void moreApp(Context context, String publisher) {
        openStore(context, "search?q=pub:" + publisher);
    }

    /**
     * The store app's scheme is tried first, and if no activity handles it the same query opens on
     * the store website instead.
     */
    private static void openStore(Context context, String query) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)));
        }
    }

    public static void sendMail(Context context, String subject, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConstant.EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Taps at 1000 ms and 1400 ms give true for the second, and taps at 1000 and 1600 give
        // false. Every call updates the time, even one that is reported as a double click.
        boolean isDouble = now - lastClickTime < 500;
        lastClickTime = now;
        return isDouble;
    }
}

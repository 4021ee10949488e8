package com.hd.chessclock.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.hd.chessclock.R;

/**
 * Builds alert dialogs with the app icon. The confirm overloads chain down to one builder that
 * shows the dialog at once and forwards button clicks to a DialogListener, while the exit dialog
 * is returned unshown.
 */
public class DialogUtil {

  /**
   * Defaults to a non-cancelable dialog.
   */
  public static AlertDialog showConfirmDialog(Activity context, String title, String message, final DialogListener listener) {
    return showConfirmDialog(context, title, message, false, listener);
  }

  /**
   * Button labels come from the yes and no string resources.
   */
  public static AlertDialog showConfirmDialog(Activity context, String title, String message, boolean cancelable, final DialogListener listener) {
    return showConfirmDialog(context, title, message, cancelable,
        context.getResources().getString(R.string.yes),
        context.getResources().getString(R.string.no), listener);
  }

  public static AlertDialog showConfirmDialog(Activity context, String title, String message, boolean cancelable,
                                              String positiveText, String negativeText, final DialogListener listener) {
    // show() displays the dialog before it is returned, and the listener must be non-null because
    // each button calls it directly.
    return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(R.mipmap.ic_app).setCancelable(cancelable)
        .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            listener.positive();
          }
        }).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            listener.negative();

          }
        }).show();
  }

  /**
   * The positive button finishes the given activity, and the negative button has no listener, so
   * it only dismisses the dialog.
   */
  public static AlertDialog showExitDialog(Activity context, boolean isReviewed, String title, String message, String messageReviewed, String positiveText, String negativeText) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setIcon(R.mipmap.ic_app).setCancelable(false)
        .setPositiveButton(positiveText, (dialog, which) -> context.finish()).setNegativeButton(negativeText, null);
    // isReviewed picks messageReviewed; otherwise the plain message is used.
    if (!isReviewed)
      builder.setMessage(message);
    else
      builder.setMessage(messageReviewed);
    // create() does not display the dialog, so the caller must call show().
    return builder.create();
  }

  /**
   * Receives the confirm dialog's button clicks, one method per button.
   */
  public interface DialogListener {
    void positive();

    void negative();
  }
}

// Replacement for the smile rating view: five smileys, TERRIBLE to GREAT, shown as words.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    private static final String[] NAMES = {"Terrible", "Bad", "Okay", "Good", "Great"};

    private OnSmileySelectionListener listener;
    private int selectedSmiley = -1;

    /**
     * Builds five plain text cells sharing the row width equally instead of the library's drawn
     * smiley faces; XML attributes reach only LinearLayout.
     */
    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int smiley = TERRIBLE; smiley <= GREAT; smiley++) {
            TextView view = new TextView(context);
            view.setText(NAMES[smiley]);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setTextColor(0xFF000000);
            view.setBackgroundColor(0xFFECEFF1);
            final int selected = smiley;
            view.setOnClickListener(v -> select(selected));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    private void select(int smiley) {
        boolean reselected = smiley == selectedSmiley;
        selectedSmiley = smiley;
        for (int i = TERRIBLE; i <= GREAT; i++) {
            getChildAt(i).setBackgroundColor(i == smiley ? 0xFFFFC107 : 0xFFECEFF1);
        }
        if (listener != null) {
            listener.onSmileySelected(smiley, reselected);
        }
    }

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }
}

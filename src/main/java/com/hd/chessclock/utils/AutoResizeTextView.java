/*
 * Text view that, after each layout, shrinks its text size until the whole text, measured as one
 * line, fits the inner width.
 */
package com.hd.chessclock.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE = 8f;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE, getResources().getDisplayMetrics());
        // Steps down 1 px per pass and stops at the 8 sp floor or once the text fits. For example,
        // a 60 px line in a 50 px wide view shrinks until it measures 50 px or less. A width of
        // zero or less skips the loop.
        while (width > 0 && getTextSize() > minSize && getPaint().measureText(getText().toString()) > width) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() - 1);
        }
    }
}

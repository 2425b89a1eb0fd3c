package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view with extra space between letters, set in multiples of the text size (0 none, 1 as
 * wide as a letter); shown from Android 5.0 on.
 */
public class LetterSpacingTextView extends AppCompatTextView {
    /**
     * The spacing is in multiples of text size: 0.1 at 16px text adds 1.6px between letters.
     */
    private float spacing = 0;

    public LetterSpacingTextView(Context context) {
        super(context);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing(float spacing) {
        // Kept even below API 21, so getSpacing returns what was asked though nothing is shown.
        this.spacing = spacing;
        // TextView.setLetterSpacing exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            setLetterSpacing(spacing);
        }
    }

    public float getSpacing() {
        return spacing;
    }
}

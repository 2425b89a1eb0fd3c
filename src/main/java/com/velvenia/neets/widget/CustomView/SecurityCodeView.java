/*
 * The constructor builds four vertical boxes, each a digit TextView over a 1 dp underline. It lays
 * a transparent, cursorless numeric EditText over exactly their height, so taps reach the edit
 * text while its own text stays invisible. Text changes go to a SecurityCodeTextWatcher given this
 * view, and the key listener is this view itself. The package-visible fields are kept in step:
 * inputLength and inputContent mirror inputBuffer, and buffer index i matches textViews[i] and
 * underlines[i]. getEditContent returns inputContent.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Four-digit code input: four boxes with underlines over an invisible edit text. Typed digits are
 * collected (see SecurityCodeTextWatcher) and the listener is told when the fourth arrives; the
 * delete key takes back the last digit.
 */
public class SecurityCodeView extends RelativeLayout implements View.OnKeyListener {
    /**
     * Sizes both arrays and the box loop, so it sets how many boxes are built.
     */
    private static final int CODE_LENGTH = 4;
    /**
     * The edit text of this view.
     */
    EditText editText;
    TextView[] textViews = new TextView[CODE_LENGTH];
    View[] underlines = new View[CODE_LENGTH];
    /**
     * Digits entered so far, in box order; its length is the index of the next empty box.
     */
    StringBuffer inputBuffer = new StringBuffer();
    /**
     * Length and text of inputBuffer, refreshed after each change.
     */
    int inputLength;
    String inputContent = "";
    InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        // The boxes need an id so the edit text can be aligned to their top and bottom.
        boxes.setId(View.generateViewId());
        for (int i = 0; i < CODE_LENGTH; i++) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Each digit cell is 48 dp tall; density converts dp to pixels, truncated by the cast.
            box.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            View underline = new View(context);
            // Every underline starts in the unselected colour, and onKey restores that colour when
            // a digit is removed.
            underline.setBackgroundResource(R.color.text_unselect);
            box.addView(underline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (1 * density)));
            LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            // Equal weights with 12 dp on each side split the width into four equal boxes.
            boxParams.leftMargin = boxParams.rightMargin = (int) (12 * density);
            boxes.addView(box, boxParams);
            textViews[i] = textView;
            underlines[i] = underline;
        }
        addView(boxes, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        // A transparent background and text, plus no cursor, hide the edit text so only the boxes
        // show.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new SecurityCodeTextWatcher(this));
        editText.setOnKeyListener(this);
        LayoutParams editParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.addRule(ALIGN_TOP, boxes.getId());
        editParams.addRule(ALIGN_BOTTOM, boxes.getId());
        // Added after the boxes, so it sits on top of them and receives the touches.
        addView(editText, editParams);
    }

    /**
     * Focuses the input and asks for the soft keyboard.
     */
    public void showSoftInputFromWindow(Activity activity) {
        // The edit text is made focusable and focused before the window's soft input mode asks for
        // the keyboard to stay visible.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        return inputContent;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Handles only the key-down of delete. Every other key, and the delete key-up, returns
        // false so normal key handling goes on.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (inputBuffer.length() > 0) {
            // For example, with buffer "123" the last index is 2: the third box is cleared, its
            // underline is reset, and inputContent becomes "12".
            int last = inputBuffer.length() - 1;
            inputBuffer.deleteCharAt(last);
            inputLength = inputBuffer.length();
            inputContent = inputBuffer.toString();
            textViews[last].setText("");
            underlines[last].setBackgroundResource(R.color.text_unselect);
            if (inputCompleteListener != null) {
                // Sent only when a digit was actually removed.
                inputCompleteListener.deleteContent(true);
            }
        }
        // Returns true even when the buffer is empty, so a delete press is consumed either way.
        return true;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}

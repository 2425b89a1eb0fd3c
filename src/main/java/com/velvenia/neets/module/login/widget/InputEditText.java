/*
 * Provides an edit text that draws an optional clear icon and an optional password-visibility icon
 * inside its own bounds and turns taps on them into actions. The constructor reads from XML
 * attributes which icons exist and which features are on. onDraw paints the icons over the text on
 * each frame, and onTouchEvent tests a lift-up tap against the same horizontal spans used for
 * drawing. A tap on the clear span empties the text. A tap on the password icon flips
 * passwordVisible and swaps the transformation method, and the next draw then picks the other
 * icon.
 */
package com.velvenia.neets.module.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;

public class InputEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private Drawable hiddenPasswordDrawable;
    private Drawable visiblePasswordDrawable;
    private boolean passwordToggleEnabled = false;
    private boolean clearEnabled;
    /**
     * Starts false, so the hidden-password icon is drawn first; in this class only a tap changes
     * it, so a transformation method set from outside does not update the icon.
     */
    private boolean passwordVisible = false;
    Paint paint, secondaryPaint;
    /**
     * When true, the clear icon sits flush at the right edge; otherwise it sits two icon widths
     * plus 22dp from the right, which leaves room for the password icon.
     */
    private boolean clearIconAtEnd = false;

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = this.getPaint();
        secondaryPaint = this.getPaint();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // With null attrs every flag stays false, so nothing extra is drawn and every touch goes
        // to the superclass.
        if (attrs != null) {
            // Indices 0 to 5 are read as clear drawable, clearEnabled, hidden drawable, visible
            // drawable, passwordToggleEnabled and clearIconAtEnd. Bounds are set to intrinsic size
            // so that draw() paints from the translated origin.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.inputAttrs);
            visiblePasswordDrawable = a.getDrawable(3);
            hiddenPasswordDrawable = a.getDrawable(2);
            clearDrawable = a.getDrawable(0);
            if (clearDrawable != null)
                clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
            if (visiblePasswordDrawable != null)
                visiblePasswordDrawable.setBounds(0, 0, visiblePasswordDrawable.getIntrinsicWidth(), visiblePasswordDrawable.getIntrinsicHeight());
            if (hiddenPasswordDrawable != null)
                hiddenPasswordDrawable.setBounds(0, 0, hiddenPasswordDrawable.getIntrinsicWidth(), hiddenPasswordDrawable.getIntrinsicHeight());
            this.clearEnabled = a.getBoolean(1, false);
            this.passwordToggleEnabled = a.getBoolean(4, false);
            this.clearIconAtEnd = a.getBoolean(5, false);
            // The TypedArray must not be read after recycle, so every value is copied into fields
            // first.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The clear icon shows only when there is text, while the password icon is drawn whatever
        // the text is.
        if (clearEnabled && getText().toString().length() > 0) {
            drawClearIcon(canvas);
        }

        if (passwordToggleEnabled) {
            if (passwordVisible) {
                drawVisiblePasswordIcon(canvas);
            } else {
                drawHiddenPasswordIcon(canvas);
            }
        }
    }

    private void drawClearIcon(Canvas canvas) {
        canvas.save();

        // Worked example with integer division: width 400, height 100, a 48px icon and dip2px(22)
        // giving 66 put the inner clear icon at x = 400 - 96 - 66 = 238 and y = 50 - 24 = 26.
        if (clearIconAtEnd)
            canvas.translate(getWidth() - clearDrawable.getIntrinsicWidth(), getHeight() / 2 - clearDrawable.getIntrinsicHeight() / 2);
        else
            canvas.translate(getWidth() - clearDrawable.getIntrinsicWidth() * 2 - DimenUtil.dip2px(getContext(), 22), getHeight() / 2 - clearDrawable.getIntrinsicHeight() / 2);

        if (clearDrawable != null)
            clearDrawable.draw(canvas);

        canvas.restore();
    }

    /**
     * Draws the icon flush with the right edge and centred vertically; save and restore keep the
     * translation from leaking into later drawing.
     */
    private void drawVisiblePasswordIcon(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() - visiblePasswordDrawable.getIntrinsicWidth(), getHeight() / 2 - visiblePasswordDrawable.getIntrinsicHeight() / 2);
        if (visiblePasswordDrawable != null)
            visiblePasswordDrawable.draw(canvas);

        canvas.restore();
    }

    private void drawHiddenPasswordIcon(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() - hiddenPasswordDrawable.getIntrinsicWidth(), getHeight() / 2 - hiddenPasswordDrawable.getIntrinsicHeight() / 2);
        if (hiddenPasswordDrawable != null)
            hiddenPasswordDrawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so down and move events always reach the superclass, and the
        // icon acts on the lift.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clearEnabled) {
                if (clearIconAtEnd) {
                    // The end-placed clear zone covers every x past width minus the icon width at
                    // any y, and it clears even when the field is already empty.
                    if ((event.getX() > (getWidth() - clearDrawable.getIntrinsicWidth()))) {
                        setText("");
                        return true;
                    }
                } else {
                    // Using the numbers above, the tap must satisfy 238 < x < 286, which matches
                    // the span where the inner clear icon is drawn.
                    if ((event.getX() > getWidth() - clearDrawable.getIntrinsicWidth() * 2 - DimenUtil.dip2px(getContext(), 22)) && (event.getX() < getWidth() - clearDrawable.getIntrinsicWidth() - DimenUtil.dip2px(getContext(), 22))) {
                        setText("");
                        return true;
                    }
                }
            }

            // The clear check runs first, so with clearIconAtEnd both zones cover the right edge
            // and a tap there clears the text without toggling.
            if (passwordToggleEnabled) {
                // hit area matches the password icon currently drawn at the right edge
                Drawable passwordDrawable = passwordVisible ? visiblePasswordDrawable : hiddenPasswordDrawable;
                if ((event.getX() > (getWidth() - passwordDrawable.getIntrinsicWidth())) &&
                        event.getY() > 0 && event.getY() < getHeight()) {
                    // PasswordTransformationMethod masks the characters, and
                    // HideReturnsTransformationMethod shows plain text. The flag is flipped after
                    // the swap so the next onDraw picks the matching icon.
                    if (passwordVisible) {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordVisible = false;
                    } else {
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordVisible = true;
                    }
                    // Consuming the tap keeps the superclass from also handling it, for example by
                    // moving the cursor under the icon.
                    return true;
                }
            }
        }

        // Taps outside both icon zones, and all non-up actions, get the normal edit text
        // behaviour.
        return super.onTouchEvent(event);
    }
}

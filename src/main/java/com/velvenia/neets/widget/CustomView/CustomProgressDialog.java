/*
 * A modal loading dialog with an animated spinner and an optional message. It is created through
 * the static show, which applies a custom style and layout, centers the window, dims the screen
 * lightly and ignores outside touches. The static instance points at the most recently shown
 * dialog and is cleared when that dialog detaches. hide dismisses a given dialog only when its
 * context is an Activity that is still running.
 */
package com.velvenia.neets.widget.CustomView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * 描述:自定义dialog
 */
public class CustomProgressDialog extends Dialog{
    /**
     * Holds only the dialog created by the most recent show() call, while its window is attached.
     */
    static CustomProgressDialog instance;
    /**
     * The context this dialog was created with; hide() checks it before dismissing.
     */
    private Context context;

    public CustomProgressDialog(Context mcontext) {
        super(mcontext);
        context = mcontext;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Restarts the spinner on every focus change, whether gained or lost; the layout must hold
        // spinnerImageView with an AnimationDrawable background.
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check keeps a newer dialog's reference when an older one, replaced by a
        // later show, detaches.
        if (instance == this) {
            instance = null;
        }
    }

    public void setMessage(CharSequence message) {
        // A null or empty message leaves the current text and visibility as they are.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    /**
     * 弹出自定义ProgressDialog
     *
     * @param context        上下文
     * @param message        提示
     * @param cancelable     是否按返回键取消
     * @param cancelListener 按下返回键监听
     */
    public static CustomProgressDialog show(Context context, CharSequence message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        // Each call builds a new dialog and overwrites instance; an earlier dialog stays on screen
        // until it is dismissed on its own.
        instance = new CustomProgressDialog(context, R.style.Custom_Progress);
        instance.setTitle("");
        instance.setContentView(R.layout.progress_custom);
        if (message == null || message.length() == 0) {
            // With GONE the text view takes no space, so the spinner alone sets the dialog's size.
            instance.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) instance.findViewById(R.id.message);
            txt.setText(message);
        }
        instance.setCancelable(cancelable);
        instance.setOnCancelListener(cancelListener);
        // Gravity is written into the window attributes, the dim is set on them, and setAttributes
        // applies both: centered, with a 0.2 dim behind.
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        instance.getWindow().setAttributes(lp);
        instance.setCanceledOnTouchOutside(false);
        instance.show();
        return instance;
    }

    public static void hide(CustomProgressDialog instance) {
        // The context must be an Activity, or the cast throws; a null context skips the dismiss.
        Activity activity = (Activity) instance.context;
        if(activity != null && !activity.isFinishing()) {
            instance.dismiss();
        }
    }
}

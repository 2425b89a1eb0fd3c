/*
 * Shows a custom dialog with a message and up to two buttons, configured through chained setters.
 * The constructor keeps the display, and builder() inflates the layout, looks up the views and
 * creates the Dialog, so builder() must run before any setter or show(), since they all use those
 * views. The setters only fill in text and listeners and raise the has* flags. show() then passes
 * the flags to updateButtons(), which picks the visible buttons and their background selectors
 * before the dialog appears.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;

public class IosAlertDialog {
    private Context context;
    Dialog dialog;
    private LinearLayout layout;
    private Button posButton, negButton;
    private TextView msgText;
    private ImageView lineImage;
    private Display display;

    /**
     * These flags record which setters were called; updateButtons() reads them only when show()
     * runs.
     */
    private boolean hasTitle = false;
    private boolean hasMsg = false;
    private boolean hasPositive = false;
    private boolean hasNegative = false;


    public IosAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept so builder() can size the dialog relative to the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public IosAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_ios, null);

        // 获取自定义Dialog布局中的控件
        layout = (LinearLayout) view.findViewById(R.id.lLayout_bg);

        msgText = (TextView) view.findViewById(R.id.txt_msg);
        // The message, positive button and divider start hidden; updateButtons() shows them
        // according to the flags.
        msgText.setVisibility(View.GONE);
        negButton = (Button) view.findViewById(R.id.btn_neg);
        posButton = (Button) view.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        lineImage = (ImageView) view.findViewById(R.id.img_line);
        lineImage.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the display width, truncated; for example a 1080 px display gives
        // 864.
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        // The negative button gets a default listener here, so it has a handler even if
        // setNegativeButton() is never called.
        negButton.setOnClickListener(new IosAlertDismissListener(this));
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        hasTitle = true;

        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        hasMsg = true;

        // Only the exact empty string gets the default text, unlike setNegativeButton(), which
        // also treats null as empty.
        if ("".equals(msg)) {
            msgText.setText("内容");
        } else {
            msgText.setText(msg);
        }

        return this;
    }

    public IosAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text,
                                            final View.OnClickListener listener) {
        hasPositive = true;

        if ("".equals(text)) {
            posButton.setText("确定");
        } else {
            posButton.setText(text);
        }

        // This replaces any earlier listener; in the no-button case, show() overrides it again.
        posButton.setOnClickListener(new IosAlertButtonClickListener(this, listener));

        return this;
    }

    public IosAlertDialog setNegativeButton(String text,
                                            final View.OnClickListener listener) {
        hasNegative = true;
        // TextUtils.isEmpty covers both null and ""; only this branch makes the button visible
        // here, and otherwise updateButtons() does it.
        if (TextUtils.isEmpty(text)) {
            negButton.setText("取消");
            negButton.setVisibility(View.VISIBLE);
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new IosAlertSecondaryClickListener(this, listener));

        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        dialog.setOnDismissListener(dismissListener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    private void updateButtons() {
        if (hasMsg) {
            msgText.setVisibility(View.VISIBLE);
        }

        // The four flag combinations are mutually exclusive, so exactly one block below applies.
        // With no buttons set, a single positive "确定" button is shown, and its listener is swapped
        // for IosAlertCancelListener.
        if (!hasPositive && !hasNegative) {
            posButton.setText("确定");
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
            posButton.setOnClickListener(new IosAlertCancelListener(this));
        }


        // With both buttons, the positive button takes the right selector, the negative button the
        // left selector, and the divider line appears between them.
        if (hasPositive && hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_right_selector);

            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_left_selector);

            lineImage.setVisibility(View.VISIBLE);
        }

        if (hasPositive && !hasNegative) {
            posButton.setVisibility(View.VISIBLE);
            posButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }


        if (!hasPositive && hasNegative) {
            negButton.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(R.drawable.iosdialog_single_selector);
        }


    }

    public void show() {
        // updateButtons() runs first so visibility matches the setters at display time; it runs
        // again on every show().
        updateButtons();
        dialog.show();
    }

}

/*
 * Shows a dialog with a fixed layout: a message in the title text view and a single yes button.
 * Because onCreate() binds the views and copies the message once, setMessage() must be called
 * before the dialog is first shown.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.velvenia.neets.R;

public class ItemlimitDialog extends Dialog {
    private String message;
    private TextView titleText;
    private Button yesButton;
    public ItemlimitDialog(@NonNull Context context) {
        // The one-argument constructor defaults to the Custom_Progress theme.
        super(context, R.style.Custom_Progress);
    }

    public ItemlimitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ItemlimitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has_coryright_dialog);
        // Taps outside the dialog do not close it, so the yes button is the intended exit.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    private void bindViews() {
        yesButton = (Button) findViewById(R.id.btn_Yes);
        yesButton.setOnClickListener(new ItemLimitDismissListener(this));
        titleText = (TextView) findViewById(R.id.tv_Title);
        // The message is read only here, so later setMessage() calls do not change the displayed
        // text.
        titleText.setText(message);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

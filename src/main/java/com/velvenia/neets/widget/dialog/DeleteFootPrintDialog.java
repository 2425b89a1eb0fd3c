/*
 * Builds a yes/no dialog on the shared confirm layout, sets the message and both button labels,
 * and sizes the window to 80% of the screen width. Both clicks go through one onClick, which hands
 * each button to its own listener interface. Whoever sets the yes or no listener takes over
 * closing the dialog.
 */
package com.velvenia.neets.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Confirmation dialog with a message and two buttons. Each button calls its listener, which closes
 * the dialog itself; a button without a listener just closes it.
 */
public class DeleteFootPrintDialog extends Dialog implements View.OnClickListener {
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    /**
     * Asks whether to delete the chosen footprints.
     */
    public DeleteFootPrintDialog(Context context) {
        // These are the default labels for the footprint case; the four-argument constructor lets
        // other confirmations reuse the same layout.
        this(context, "确定删除所选足迹吗？", "删除", "取消");
    }

    public DeleteFootPrintDialog(Context context, String message, String yesText, String noText) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        ((TextView) findViewById(R.id.message)).setText(message);
        TextView yesView = (TextView) findViewById(R.id.btn_pos);
        TextView noView = (TextView) findViewById(R.id.btn_neg);
        yesView.setText(yesText);
        noView.setText(noText);
        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);
        // The window width is 80% of the screen width in pixels, so a screen 1080 px wide gives a
        // dialog 864 px wide.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    @Override
    public void onClick(View v) {
        // A button whose listener is null falls through to the else branch, so it still closes the
        // dialog instead of doing nothing.
        if (v.getId() == R.id.btn_pos && yesOnclickListener != null) {
            yesOnclickListener.onYesClick();
        } else if (v.getId() == R.id.btn_neg && noOnclickListener != null) {
            noOnclickListener.onNoClick();
        } else {
            dismiss();
        }
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}

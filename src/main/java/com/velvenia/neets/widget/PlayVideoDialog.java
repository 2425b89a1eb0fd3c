/*
 * Reuses the shared confirm layout. The message stays hidden until setMessage() shows it, and the
 * title appears once setTitle() is called.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Yes/no dialog before playing or opening something. The buttons only call their listeners, which
 * close the dialog themselves. Type 1 (the mobile-data alert while playing) must be answered: back
 * and outside touches do not close it.
 */
public class PlayVideoDialog extends Dialog {
    /**
     * These are package-visible so the button click listeners can call them; each stays null until
     * its setter runs.
     */
    onYesOnclickListener yesListener;
    onNoOnclickListener noListener;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView yesView;
    private final TextView noView;

    public PlayVideoDialog(Context context) {
        this(context, 0);
    }

    public PlayVideoDialog(Context context, int type) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
        yesView = (TextView) findViewById(R.id.btn_pos);
        noView = (TextView) findViewById(R.id.btn_neg);
        messageView.setVisibility(View.GONE);
        yesView.setOnClickListener(new PlayVideoYesListener(this));
        noView.setOnClickListener(new PlayVideoNoListener(this));
        // Only type 1 is non-cancelable. Type 0, which the one-argument constructor uses, and
        // every other type can be closed by back or an outside touch.
        setCancelable(type != 1);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes 80% of the screen width, e.g. 864px on a 1080px screen.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }

    /**
     * Replaces Dialog's window title, so the text appears in the layout's own title view instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the button's label and its listener together; calling it again replaces both.
     */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        yesView.setText(text);
        this.yesListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        noView.setText(text);
        this.noListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}

/*
 * Builds a one-button notice from the shared confirm layout by hiding its negative button.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Tells the user that there is no source to play; its one button closes it.
 */
public class NoResourceToShowDialog extends Dialog {

    public NoResourceToShowDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.core_dialog_confirm);
        ((TextView) findViewById(R.id.message)).setText("暂无可播放的资源，换一部剧看看吧");
        findViewById(R.id.btn_neg).setVisibility(View.GONE);
        TextView okView = (TextView) findViewById(R.id.btn_pos);
        okView.setText("知道了");
        okView.setOnClickListener(new NoResourceDismissListener(this));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes 80% of the screen width, e.g. 864px on a 1080px screen; the window
        // attributes are rewritten after the content is set.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }
}

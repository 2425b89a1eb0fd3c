/*
 * Wraps the splash view in a dialog on the host activity. show posts DialogShowRunnable to the UI
 * thread. dismiss acts only when a dialog exists and is showing, so calling it before show, or a
 * second time, does nothing.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

/**
 * Shows a splash ad (DBannerActivity) in a full-screen dialog over its activity.
 */
final class AdController {
    final Activity activity;
    final DBannerActivity banner;
    DialogView dialog;

    AdController(Activity activity, DBannerActivity banner) {
        this.activity = activity;
        this.banner = banner;
    }

    void show() {
        activity.runOnUiThread(new DialogShowRunnable(this));
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The banner is first removed from any parent it has, because a view can have only one parent.
     * Back cannot cancel the dialog, so only the banner's own code closes it.
     */
    final class DialogView extends Dialog {
        DialogView(Activity activity) {
            super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ViewGroup parent = (ViewGroup) banner.getParent();
            if (parent != null) {
                parent.removeView(banner);
            }
            setContentView(banner);
            setCancelable(false);
        }
    }
}

/*
 * Failure action for the topic post. It re-enables submission so the user can retry, toasts a
 * network-error message and closes the progress dialog.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class NetErrorToast implements Runnable {
    final AddTopicCallback2 outer;

    NetErrorToast(AddTopicCallback2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.canSubmit = true;
        Toast.makeText(outer.activity, "网络异常", Toast.LENGTH_SHORT).show();
        outer.activity.progressDialog.dismiss();
    }
}

/*
 * Network-failure handler for the note details screen: if a progress dialog exists it is dismissed
 * and a network-error toast shown; with no dialog nothing appears.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class DismissToastRunnable implements Runnable {
    final NoteDetailActivity owner;

    DismissToastRunnable(NoteDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.progressDialog != null) {
            owner.activity.progressDialog.dismiss();
            Toast.makeText(owner.activity, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }
}

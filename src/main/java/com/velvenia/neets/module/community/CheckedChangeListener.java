/*
 * Receives the Matisse picker's checked-state callback for the release-note activity and only
 * writes the new checked state to the error log.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.zhihu.matisse.listener.OnCheckedListener;

class CheckedChangeListener implements OnCheckedListener {
    final ReleaseNoteActivity owner;
    CheckedChangeListener(ReleaseNoteActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

/*
 * Selection-change listener for the Matisse picker in AddTopicActivity. It only logs each check
 * state and changes nothing.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.zhihu.matisse.listener.OnCheckedListener;

class ImageCheckListener implements OnCheckedListener {
    final AddTopicActivity activity;

    ImageCheckListener(AddTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}

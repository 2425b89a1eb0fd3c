/*
 * Posted to the UI thread when TopicDeleteCallback's image-delete request fails, and toasts a
 * fixed delete-image-failed message.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class DeleteFailRunnable implements Runnable {
    final TopicDeleteCallback owner;
    DeleteFailRunnable(TopicDeleteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner, "删除图片失败", Toast.LENGTH_LONG).show();
    }
}

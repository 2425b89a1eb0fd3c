/*
 * Shows a long toast saying deleting the picture failed, with the outer callback's owner as its
 * context.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class DeletePicFailRunnable implements Runnable{
    final ReleaseResponseCallback outer;

    DeletePicFailRunnable(ReleaseResponseCallback outer){
        this.outer=outer;
    }
    @Override
    public void run() {
        Toast.makeText(outer.owner, "删除图片失败", Toast.LENGTH_LONG).show();
    }
}

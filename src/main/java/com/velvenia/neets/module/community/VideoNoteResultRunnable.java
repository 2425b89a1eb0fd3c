/*
 * Finishes a delete-note request from the reply json. Unless JSONUtils.JSONExtension flags the
 * reply, the owner's activity returns result code 103 with its position and closes. It then posts
 * a DeteleNote and a MyDeteleNote event carrying that position and shows a toast.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.velvenia.neets.model.communitybean.DeteleNote;
import com.velvenia.neets.model.communitybean.MyDeteleNote;
import com.velvenia.neets.util.JSONUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reply of deleting a video note: a deleted note closes its screen and tells the lists
 * its position.
 */
class VideoNoteResultRunnable implements Runnable {
    final VideoNoteCallback3 owner;
    final String json;

    VideoNoteResultRunnable(VideoNoteCallback3 owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // A true result ends the run here, with no result, no event and no toast.
        if (JSONUtils.JSONExtension(json)) {
            return;
        }
        owner.activity.setResult(103, owner.activity.getIntent().putExtra("position", owner.activity.position));
        owner.activity.finish();
        EventBus.getDefault().post(new DeteleNote(true, owner.activity.position));
        EventBus.getDefault().post(new MyDeteleNote(true, owner.activity.position));
        Toast.makeText(owner.activity, "删除成功", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs after a follow request answers. Unless JSONUtils.JSONExtension flags the body, it switches
 * NoteActivity to the followed state and toasts a confirmation.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class FollowSuccessHandler implements Runnable {
    final FollowAuthorCallback outer;
    final String json;

    FollowSuccessHandler(FollowAuthorCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        if (JSONUtils.JSONExtension(json.toString())) {
            return;
        }
        outer.activity.updateFollowState(true);
        // 1 is one of the followed values in FollowRelationUpdater's mapping, which keeps the
        // stored relation in step with the button.
        outer.activity.relationType = 1;
        ToastUitl.showShort("关注成功");
    }
}

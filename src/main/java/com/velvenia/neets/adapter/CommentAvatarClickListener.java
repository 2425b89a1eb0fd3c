/*
 * Opens a user's home page when a comment avatar is tapped. The comment is read from the adapter's
 * comments list at a stored position when the click happens. Its reply id is compared with the
 * alias id of the user saved under "user" in SPUtils. A match opens the personal home page with no
 * extras. Any other case, including no saved user, opens the other-user page with the id, avatar
 * and reply name in a Bundle.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.CommentAllBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;
import com.velvenia.neets.util.SPUtils;

class CommentAvatarClickListener implements View.OnClickListener {
    final CommentAllAdapter outerAdapter;
    final int position;

    CommentAvatarClickListener(CommentAllAdapter outerAdapter, int position) {
        this.outerAdapter = outerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The comment is looked up at click time, not bind time, so the position must still index
        // the list when tapped.
        CommentAllBean.SumCommentsBean sumCommentsBean = this.outerAdapter.comments.get(this.position);
        String getId = sumCommentsBean.getReplyId();
        User user = SPUtils.getObject(this.outerAdapter.activity, "user", User.class);
        if (sumCommentsBean != null) {
            if (user != null) {
                Intent intent;
                // The ids are compared by string equality, which needs the reply id to be
                // non-null.
                if (getId.equals(user.getAliasId())) {
                    intent = new Intent(this.outerAdapter.activity, PersonalHomePageActivity.class);
                    this.outerAdapter.activity.startActivity(intent);
                } else {
                    intent = new Intent(this.outerAdapter.activity, OthersHomePageActivity.class);
                    Bundle data = new Bundle();
                    // The other-user page receives these three keys. The branch below, used when
                    // no user is saved, sends the same set.
                    data.putString("updateUserId", getId);
                    data.putString("avter", sumCommentsBean.getAvter());
                    data.putString("updateUserName", sumCommentsBean.getReplyName());
                    intent.putExtras(data);
                    this.outerAdapter.activity.startActivity(intent);
                }
            } else {
                // With no saved user, there is nothing to compare against, so this branch opens
                // the other-user page.
                Intent intent = new Intent(this.outerAdapter.activity, OthersHomePageActivity.class);
                Bundle data = new Bundle();
                data.putString("updateUserId", getId);
                data.putString("avter", sumCommentsBean.getAvter());
                data.putString("updateUserName", sumCommentsBean.getReplyName());
                intent.putExtras(data);
                this.outerAdapter.activity.startActivity(intent);
            }

        }
    }
}

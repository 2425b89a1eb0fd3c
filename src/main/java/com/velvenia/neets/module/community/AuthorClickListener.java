/*
 * Opens a profile page when the author of the activity's main comment is tapped. If a user is
 * logged in and the comment's replyId equals that user's aliasId, PersonalHomePageActivity opens
 * with no extras. In every other case OthersHomePageActivity opens with the author's id, getAvter
 * value and name.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;

class AuthorClickListener implements View.OnClickListener {
    final CommentAllActivity activity;

    AuthorClickListener(CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when commentData or its main comment is null.
        if (activity.commentData != null && activity.commentData.getMainComment() != null) {
            // Without userInfo there is no id to compare, so a logged-out tap always goes to the
            // other-user page.
            if (activity.userInfo != null) {
                // The ids are compared as strings with equals, so they must match exactly.
                if (activity.commentData.getMainComment() != null && activity.commentData.getMainComment().getReplyId().equals(activity.userInfo.getAliasId())) {
                    Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OthersHomePageActivity.class);
                    // The three extras are keyed updateUserId, avter and updateUserName, and are
                    // taken from the same main comment.
                    Bundle b = new Bundle();
                    b.putString("updateUserId", activity.commentData.getMainComment().getReplyId());
                    b.putString("avter", activity.commentData.getMainComment().getAvter());
                    b.putString("updateUserName", activity.commentData.getMainComment().getReplyName());
                    intent.putExtras(b);
                    activity.startActivity(intent);
                }
            } else {
                // Builds the same intent and extras as the else-branch above, for the case where
                // no user is logged in.
                Intent intent = new Intent(activity, OthersHomePageActivity.class);
                Bundle b = new Bundle();
                b.putString("updateUserId", activity.commentData.getMainComment().getReplyId());
                b.putString("avter", activity.commentData.getMainComment().getAvter());
                b.putString("updateUserName", activity.commentData.getMainComment().getReplyName());
                intent.putExtras(b);
                activity.startActivity(intent);
            }
        }
    }
}

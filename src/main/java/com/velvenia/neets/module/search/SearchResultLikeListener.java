/*
 * Handles a like tap on a search-result note. If a stored user is logged in and has an alias id,
 * it asks the hosting activity to like or unlike the note and records the row and note id there.
 * Otherwise it opens the login screen for a result.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;

import com.velvenia.neets.adapter.SearchNoteAdapter;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.SPUtils;

class SearchResultLikeListener implements SearchNoteAdapter.ClickLikeListener {
    final SearchCommunityResultActivity activity;

    SearchResultLikeListener(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickLike(boolean flag, Object obj, int i) {
        SearchNoteBean.ListBean listbean;
        User user;
        // obj must be a SearchNoteBean.ListBean; any other type throws ClassCastException here.
        listbean = (SearchNoteBean.ListBean) obj;
        user = SPUtils.getObject(((BaseMvpActivity) activity).mContext, "user", User.class);
        // A stored user who is logged out or has no alias id goes to login, the same as a missing
        // user.
        if (user != null && user.isLogin() && user.getAliasId() != null) {
            // The id becomes a String (id 42 becomes "42"), which is used for the request and for
            // noteId.
            obj = "" + listbean.getId();
            if (flag) {
                activity.likeNote3(((String) (obj)));
            } else {
                activity.cancelLikeNote3(((String) (obj)));
            }
            // Position and note id are stored on the activity only after the like or unlike call
            // has been issued.
            activity.position = i;
            activity.noteId = ((String) (obj));
        } else {
            Intent intent = new Intent(activity, NewLoginActivity.class);
            // Request code 1001 is what the activity's onActivityResult gets back for this login
            // launch.
            activity.startActivityForResult(intent, 1001);
        }
    }
}

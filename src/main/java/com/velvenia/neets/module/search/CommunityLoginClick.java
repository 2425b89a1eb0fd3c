/*
 * Click handler that opens topic creation for the activity's keyword when a user is logged in, and
 * otherwise opens the login screen with the activity's mContext.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class CommunityLoginClick implements View.OnClickListener {
    final SearchCommunityResultActivity activity;

    CommunityLoginClick(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CacheManagerUtil.getinstance().isLogin()) {
            activity.openAddTopic(activity.keyword);
        }else{
            IntentJump.goNewLoginActivity(activity.mContext);
        }
    }
}

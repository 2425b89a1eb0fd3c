/*
 * Handles the follow button on a fan row. Logged-out users go to login. On the fans screen, the
 * row's relation type picks follow or unfollow for that fan, and the bean and button are passed so
 * the activity can update them.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.FansBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.MyFansActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.ToastUitl;

class FollowFansClick implements View.OnClickListener {
    final FollowAdapter adapter;
    final FansBean.ListBean bean;
    final FollowAdapter.FollowHolder holder;

    FollowFansClick(FollowAdapter followAdapter, FansBean.ListBean listBean, FollowAdapter.FollowHolder followHolder) {
        this.adapter = followAdapter;
        this.bean = listBean;
        this.holder = followHolder;
    }

    @Override
    public void onClick(View view) {
        if (SPUtils.isLogin(adapter.activity)) {
            if (adapter.activity instanceof MyFansActivity) {
                MyFansActivity myFansActivity = (MyFansActivity) adapter.activity;
                // Writes the static FollowAdapter.relationType, so every adapter shares the value
                // and it holds the last clicked row's type.
                FollowAdapter.relationType = this.bean.getRelationTypeForMe();
                // -1 only shows a toast, 0 and 2 follow, 1 and 3 unfollow, and any other value
                // does nothing.
                if (FollowAdapter.relationType == -1) {
                    ToastUitl.showShort("是自己哦");
                } else if (FollowAdapter.relationType == 0) {
                    myFansActivity.follow(this.bean.getFollowerId(), this.bean, this.holder.tv_follow);
                } else if (FollowAdapter.relationType == 1) {
                    myFansActivity.cancleFollow(this.bean.getFollowerId(), this.bean, this.holder.tv_follow);
                } else if (FollowAdapter.relationType == 2) {
                    myFansActivity.follow(this.bean.getFollowerId(), this.bean, this.holder.tv_follow);
                } else if (FollowAdapter.relationType == 3) {
                    myFansActivity.cancleFollow(this.bean.getFollowerId(), this.bean, this.holder.tv_follow);
                }
            }
            // Logged-in users return here even when the activity is not MyFansActivity, so only
            // logged-out users reach the login jump.
            return;
        }
        IntentJump.goNewLoginActivity(adapter.activity);
    }
}

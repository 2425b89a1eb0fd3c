/*
 * Follows or unfollows one row of a follow list. Users who are not logged in are sent to the login
 * screen. Otherwise, and only when the hosting activity is a MyFollowActivity, the row's relation
 * type chooses between that activity's follow and cancleFollow. Each call receives the following
 * id, the bean and the row's follow text view.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.FollowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.personal.MyFollowActivity;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.ToastUitl;

class FollowClickListener implements View.OnClickListener {
    final FollowAdapter adapter;
    final FollowBean.ListBean bean;
    final FollowAdapter.FollowHolder holder;

    FollowClickListener(FollowAdapter adapter, FollowBean.ListBean bean, FollowAdapter.FollowHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!SPUtils.isLogin(adapter.activity)) {
            IntentJump.goNewLoginActivity(adapter.activity);
        } else {
            if (adapter.activity instanceof MyFollowActivity) {
                MyFollowActivity at = (MyFollowActivity) adapter.activity;
                // relationType is a static field on FollowAdapter, so all rows and adapter
                // instances share it. Each click overwrites it with this bean's value before
                // branching.
                FollowAdapter.relationType = bean.getRelationTypeForMe();
                // -1 shows a toast and sends nothing. 0 and 2 call follow, 1 and 3 call
                // cancleFollow, and any other value does nothing.
                if (FollowAdapter.relationType == -1) {
                    ToastUitl.showShort("是自己哦");
                } else if (FollowAdapter.relationType == 0) {
                    at.follow(bean.getFollowingId(), bean, holder.tv_follow);
                } else if (FollowAdapter.relationType == 1) {
                    at.cancleFollow(bean.getFollowingId(), bean, holder.tv_follow);
                } else if (FollowAdapter.relationType == 2) {
                    at.follow(bean.getFollowingId(), bean, holder.tv_follow);
                } else if (FollowAdapter.relationType == 3) {
                    at.cancleFollow(bean.getFollowingId(), bean, holder.tv_follow);
                }
            }
        }
    }
}

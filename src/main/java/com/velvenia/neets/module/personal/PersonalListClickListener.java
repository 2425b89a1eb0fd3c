/*
 * Handles taps in the personal list fragment. A subscription entry opens the own all-subscriptions
 * screen when the shown user is the logged-in user. Otherwise it opens the other-user
 * subscriptions screen with that user's id. A list item opens the drama detail screen with its id
 * and an ownership flag, started for a result.
 */
package com.velvenia.neets.module.personal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.QingDanBean;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;

class PersonalListClickListener implements AdapterClickListener {
    final PersonalListFragment fragment;

    PersonalListClickListener(PersonalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ClickItem(View view, Object obect) {
        if (obect instanceof QingDanBean.SubscribeVoBean) {
//订阅
//自己本人登录和他人登录需要跳转到不同的界面
            //如果本人登录
            if (fragment.user != null && fragment.user.getAliasId() != null && (fragment.userId != null && TextUtils.equals(fragment.user.getAliasId(), fragment.userId))) {
                Intent intent = new Intent(fragment.getActivity(), AllSubscribeActivity.class);
                fragment.startActivity(intent);
            } else {
                //他人登录
                Intent intent = new Intent(fragment.getActivity(), AllOthersSubscribeActivity.class);
                intent.putExtra("updateUserId", fragment.userId);
                fragment.startActivity(intent);
            }
        } else if (obect instanceof QingDanBean.PageResultBean.ListBean) {
            QingDanBean.PageResultBean.ListBean bean = (QingDanBean.PageResultBean.ListBean) obect;
            Intent i = new Intent();
            i.putExtra("ID", bean.getId());
            // FLG is the string "0" only when the item's insert user id equals the logged-in
            // alias. A missing user, alias or insert id gives "1".
            if (fragment.user != null && fragment.user.getAliasId() != null && (bean.getInsertUserId() != null && TextUtils.equals(fragment.user.getAliasId(), bean.getInsertUserId()))) {
//如果本人登录
                i.putExtra("FLG", String.valueOf(0));
            } else {
                i.putExtra("FLG", String.valueOf(1));
            }
            i.setClass(fragment.getActivity(), NewDramaDetailActivity.class);
            // Request code 10 marks this return in the fragment's result handling.
            fragment.startActivityForResult(i, 10);

        }
    }
}

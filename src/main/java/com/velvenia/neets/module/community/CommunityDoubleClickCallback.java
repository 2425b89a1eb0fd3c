/*
 * On a double tap, posts a DoubleClickBean through the default EventBus naming the visible tab:
 * page 0 sends 1, page 1 sends 2, and with no pager or any other page nothing is posted.
 */
package com.velvenia.neets.module.community;

import android.support.v4.view.ViewPager;

import com.velvenia.neets.model.communitybean.DoubleClickBean;
import com.velvenia.neets.widget.OnDoubleClickListener;

import org.greenrobot.eventbus.EventBus;

class CommunityDoubleClickCallback implements OnDoubleClickListener.DoubleClickCallback {
    final CommunityHomeFragment fragment;

    CommunityDoubleClickCallback(CommunityHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleClick() {
                ViewPager viewPager = fragment.mViewPager;
                // A null pager falls to the else branch, where the same null check stops it.
                if (viewPager != null && viewPager.getCurrentItem() == 0) {
                    // 判断现在处于哪一个fragment
                    EventBus.getDefault().post(new DoubleClickBean(1, true));
                } else {
                    // The same pager is read again, so this branch acts only for page 1.
                    ViewPager otherViewPager = fragment.mViewPager;
                    if (otherViewPager != null && otherViewPager.getCurrentItem() == 1) {
                        EventBus.getDefault().post(new DoubleClickBean(2, true));
                    }
                }
    }
}

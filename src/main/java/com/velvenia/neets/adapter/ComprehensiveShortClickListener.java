/*
 * Opens the short-video player for the tapped item, using the source URL of the entry at the
 * clicked position in the captured short bean's list.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.velvenia.neets.model.ComprehensiveBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ComprehensiveShortClickListener implements OnItemClickListener {
    final ComprehensiveAdapter adapter;
    /**
     * The bean is fixed when the listener is made, so positions resolve against that bean's list.
     */
    final ComprehensiveBean.ShortBean bean;

    ComprehensiveShortClickListener(ComprehensiveAdapter comprehensiveAdapter, ComprehensiveBean.ShortBean shortBean) {
        this.adapter = comprehensiveAdapter;
        this.bean = shortBean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must be within the short bean's list.
        IntentJump.goShortVideoPlay(this.adapter.context, this.bean.getListBeans().get(position).getSrcUrl());
    }
}

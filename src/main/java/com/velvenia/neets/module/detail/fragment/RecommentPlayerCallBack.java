/*
 * Holds the recommended entry chosen in RecommentFragment. When the tip dialog fires its
 * go-to-player callback, it passes that same bean to the fragment's gotoPlayer.
 */
package com.velvenia.neets.module.detail.fragment;

import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class RecommentPlayerCallBack implements BeforePlayerDialogFragment.GotoPlayerCallBack {

    final RecommentFragment recommentFragment;
    final SeriesChildBean bean;

    RecommentPlayerCallBack(RecommentFragment recommentFragment, SeriesChildBean bean) {
        this.recommentFragment = recommentFragment;
        this.bean = bean;
    }

    @Override
    public void gotoPlayerCallBack() {
        recommentFragment.gotoPlayer(bean);
    }
}

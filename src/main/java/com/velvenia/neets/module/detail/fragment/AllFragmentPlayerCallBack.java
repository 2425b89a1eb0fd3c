/*
 * Defers starting the player until the tip dialog confirms. It keeps the user link, collection
 * link and series chosen in AllFragment, and when the dialog fires its callback it hands all three
 * unchanged to AllFragment.gotoPlayer.
 */
package com.velvenia.neets.module.detail.fragment;

import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.bean.SeriesModel;
import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;

class AllFragmentPlayerCallBack implements BeforePlayerDialogFragment.GotoPlayerCallBack {

    final AllFragment allFragment;
    final UserLinkModel userLink;
    final ColLinkModel colLink;
    final SeriesModel series;

    AllFragmentPlayerCallBack(AllFragment allFragment, UserLinkModel userLink, ColLinkModel colLink, SeriesModel series) {
        this.allFragment = allFragment;
        this.userLink = userLink;
        this.colLink = colLink;
        this.series = series;
    }

    @Override
    public void gotoPlayerCallBack() {
        allFragment.gotoPlayer(userLink, colLink, series);
    }
}

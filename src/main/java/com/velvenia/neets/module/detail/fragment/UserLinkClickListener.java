/*
 * Handles a click on one user-added link row in AllFragment. Before the tip dialog is shown, it
 * copies that row's tag image, like image, count text, url and link type into AllFragment's shared
 * fields and sets clickType to "userLinks", and it sends a tracking event for the model. The row
 * position is stored in dex only after showTipDialog returns.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;

import java.util.ArrayList;

class UserLinkClickListener implements View.OnClickListener {
    final ImageView tagImage;
    final int position;
    /**
     * Raw list; the element at position must be a UserLinkModel, because onClick casts it.
     */
    final ArrayList list;
    final ImageView imageView;
    final TextView countView;
    final AllFragment allFragment;
    UserLinkClickListener(AllFragment allFragment, ImageView tagImage, ArrayList list, int position, ImageView imageView, TextView countView) {
        this.allFragment = allFragment;
        this.tagImage = tagImage;
        this.list = list;
        this.position = position;
        this.imageView = imageView;
        this.countView = countView;
    }
    @Override
    public void onClick(View v) {
        allFragment.nextTagState = 0;
        allFragment.previousTagImage = tagImage;
        UserLinkModel mUserLinkModel = (UserLinkModel) this.list.get(position);
        SeriesAllPresenter.getInstance().markprint(allFragment.getActivity(),mUserLinkModel);
        allFragment.clickType = "userLinks";
        allFragment.likeImage = imageView;
        allFragment.likeCountText = countView;
        allFragment.url = mUserLinkModel.getUrl();
        allFragment.linkType = mUserLinkModel.getLinkType();
        allFragment.showTipDialog(mUserLinkModel, null, null);
        allFragment.dex= position;
    }
}

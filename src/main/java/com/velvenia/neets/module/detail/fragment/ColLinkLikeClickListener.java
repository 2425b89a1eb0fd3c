/*
 * Handles the like button of a collection link row. It reads a stored flag and points the
 * fragment's like views at this row. Only inside the phone permission request's callback does it
 * call the presenter's markSign or cancle, with the row position and the "colLinks" type.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.other.AllFragmentUtil;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;

class ColLinkLikeClickListener implements View.OnClickListener {

    final AllFragment allFragment;
    final ColLinkModel colLink;
    final ImageView likeIcon;
    final TextView likeText;
    final int position;

    ColLinkLikeClickListener(AllFragment allFragment, ColLinkModel colLink, ImageView likeIcon, TextView likeText, int position) {
        this.allFragment = allFragment;
        this.colLink = colLink;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // The key joins URL, link type and "like"; URL "a" with link type "b" reads "ablike". The
        // value is read once at click time and captured by the lambda, so a change made while the
        // permission request runs is not seen.
        final boolean isLiked = SPUtils.readBoolean(allFragment.getActivity(), colLink.getUrl() + colLink.getLinkType() + "like");
        // likeImage and likeCountText are overwritten on every click, so they refer to the row
        // clicked last.
        allFragment.likeImage = likeIcon;
        allFragment.likeCountText = likeText;
        new PermissionRequestUtil().requestPhonePermission(allFragment.getActivity(), () -> {
            // A true flag leads to markSign, with event JSON built by AllFragmentUtil from the
            // fragment's videoId. A false flag leads to cancle, which receives the link id instead
            // of JSON.
            if (isLiked) {
                String json = AllFragmentUtil.getBuryingEventJson(allFragment.getActivity(), allFragment.videoId, colLink.getLinkType(), colLink.getItemTitle(), colLink.getId());
                SeriesAllPresenter.getInstance().markSign(allFragment.getActivity(), json, colLink.getUrl(), colLink.getLinkType(), colLink.getLikeCount(), position, "colLinks");
            } else {
                SeriesAllPresenter.getInstance().cancle(allFragment.getActivity(), colLink.getId(), colLink.getLinkType(), colLink.getUrl(), colLink.getLikeCount(), position, "colLinks");
            }
        });
    }
}

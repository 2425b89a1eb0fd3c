/*
 * Handles the like button on a user link row in AllFragment. It reads a stored flag and points the
 * fragment's like views at this row. After the phone permission callback runs, it calls the
 * presenter's markSign or cancle with the row position and the "userLinks" type.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;

class UserLinkLikeClickListener implements View.OnClickListener {

    final AllFragment allFragment;
    final UserLinkModel userLink;
    final ImageView likeIcon;
    final TextView likeText;
    final int position;

    UserLinkLikeClickListener(AllFragment allFragment, UserLinkModel userLink, ImageView likeIcon, TextView likeText, int position) {
        this.allFragment = allFragment;
        this.userLink = userLink;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // Example key: URL "x" and link type "y" give "xylike". Two links that share URL and type
        // therefore share one flag.
        final boolean isLiked = SPUtils.readBoolean(allFragment.getActivity(), userLink.getUrl() + userLink.getLinkType() + "like");

        allFragment.likeImage = likeIcon;
        allFragment.likeCountText = likeText;
        new PermissionRequestUtil().requestPhonePermission(allFragment.getActivity(), () -> {
            if (isLiked) {
                // Unlike the series like listener, the JSON is built from the link's own item id,
                // not the fragment's videoId.
                String json = allFragment.getjson(userLink.getItemId(), userLink.getLinkType(), userLink.getItemTitle(), userLink.getId());
                SeriesAllPresenter.getInstance().markSign(allFragment.getActivity(), json, userLink.getUrl(), userLink.getLinkType(), userLink.getLikeCount(), position, "userLinks");
            } else {
                // cancle receives the link id, URL, current like count and position, but no JSON.
                SeriesAllPresenter.getInstance().cancle(allFragment.getActivity(), userLink.getId(), userLink.getLinkType(), userLink.getUrl(), userLink.getLikeCount(), position, "userLinks");
            }
        });
    }
}

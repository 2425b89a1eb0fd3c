/*
 * Handles the like button on a grabbed series row. It reads the stored flag for the series and
 * points the fragment's like views at this row. Inside the phone permission callback it calls
 * markSign or cancle, passing both position and index with the "grabLinks" type.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.SeriesModel;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;

class SeriesLikeClickListener implements View.OnClickListener {

    final AllFragment allFragment;
    final SeriesModel series;
    final ImageView likeIcon;
    final TextView likeText;
    final int position;
    final int index;

    SeriesLikeClickListener(AllFragment allFragment, SeriesModel series, ImageView likeIcon, TextView likeText, int position, int index) {
        this.allFragment = allFragment;
        this.series = series;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        // The key is the series URL plus link type plus "like". It is read before the permission
        // request and captured as final, so the branch below follows the value at click time.
        final boolean isLiked = SPUtils.readBoolean(allFragment.getActivity(), series.getSeriesUrl() + series.getLinkType() + "like");
        allFragment.likeImage = likeIcon;
        allFragment.likeCountText = likeText;
        new PermissionRequestUtil().requestPhonePermission(allFragment.getActivity(), () -> {
            if (isLiked) {
                // The JSON comes from the fragment's getjson, using its videoId and the series
                // name. The collection link listener builds its JSON through AllFragmentUtil
                // instead.
                String json = allFragment.getjson(allFragment.videoId, series.getLinkType(), series.getSeriesName(), series.getId());
                SeriesAllPresenter.getInstance().markSign(allFragment.getActivity(), json, series.getSeriesUrl(), series.getLinkType(), series.getLikeCount(), position, index, "grabLinks");
            } else {
                // A false flag calls cancle with the series id in place of JSON, along with both
                // position and index.
                SeriesAllPresenter.getInstance().cancle(allFragment.getActivity(), series.getId(), series.getLinkType(), series.getSeriesUrl(), series.getLikeCount(), position, index, "grabLinks");
            }
        });
    }
}

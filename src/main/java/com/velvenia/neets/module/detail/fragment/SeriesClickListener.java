/*
 * Handles a tap on a grabbed series row in AllFragment. It casts the list entry at position to
 * SeriesModel. It copies the row's icon, like views, series URL, link type and index into the
 * fragment's shared fields with the "grabLinks" click type. It then opens the tip dialog with only
 * the series argument set.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.SeriesModel;

import java.util.ArrayList;

class SeriesClickListener implements View.OnClickListener {

    final AllFragment allFragment;
    final ArrayList links;
    final int position;
    final ImageView icon;
    final ImageView likeIcon;
    final TextView likeText;
    final int index;

    SeriesClickListener(AllFragment allFragment, ArrayList links, int position, ImageView icon, ImageView likeIcon, TextView likeText, int index) {
        this.allFragment = allFragment;
        this.links = links;
        this.position = position;
        this.icon = icon;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // nextTagState 1 marks a series tap; the collection link listener sets 0. Unlike that
        // listener, this one makes no markprint call.
        allFragment.nextTagState = 1;

        SeriesModel seriesModel = (SeriesModel) links.get(position);

        allFragment.previousTagImage = icon;
        allFragment.clickType = "grabLinks";
        allFragment.likeImage = likeIcon;
        allFragment.likeCountText = likeText;

        allFragment.url = seriesModel.getSeriesUrl();
        allFragment.linkType = seriesModel.getLinkType();
        // weight takes index, which is passed in separately from position. The collection link
        // listener leaves weight untouched.
        allFragment.weight = index;
        allFragment.showTipDialog(null, null, seriesModel);
    }
}

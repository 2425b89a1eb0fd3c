/*
 * Handles a tap on a collection link row in AllFragment. It passes the tapped link to the
 * presenter's markprint. It then writes the row's icon, like views, URL, link type and the
 * "colLinks" click type into shared fields of the fragment. Last, it opens the tip dialog with
 * only the collection link argument set.
 */
package com.velvenia.neets.module.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;

import java.util.ArrayList;

class ColLinkClickListener implements View.OnClickListener {

    final AllFragment allFragment;
    final ImageView icon;
    final ArrayList links;
    final int position;
    final ImageView likeIcon;
    final TextView likeText;

    ColLinkClickListener(AllFragment allFragment, ImageView icon, ArrayList links, int position, ImageView likeIcon, TextView likeText) {
        this.allFragment = allFragment;
        this.icon = icon;
        this.links = links;
        this.position = position;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
    }

    @Override
    public void onClick(View view) {
        allFragment.nextTagState = 0;
        allFragment.previousTagImage = icon;
        // links is a raw list, and the entry at position is cast to ColLinkModel. If that entry is
        // another type, a ClassCastException is thrown.
        final ColLinkModel colLinkModel = (ColLinkModel) links.get(position);
        SeriesAllPresenter.getInstance().markprint(allFragment.getActivity(), colLinkModel);
        allFragment.clickType = "colLinks";
        allFragment.likeImage = likeIcon;
        allFragment.likeCountText = likeText;

        // These fields are assigned before showTipDialog, so anything the fragment reads from them
        // afterwards matches the tapped row.
        allFragment.url = colLinkModel.getUrl();
        allFragment.linkType = colLinkModel.getLinkType();
        allFragment.showTipDialog(null, colLinkModel, null);
    }
}

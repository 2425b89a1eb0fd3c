/*
 * Toggles the footprint list between browse and edit mode. Each switch shows or hides the bottom
 * toolbar with a slide animation, changes the header button label, resets the no-more footer and
 * redraws every item through updataview.
 */
package com.velvenia.neets.module.my;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velvenia.neets.R;

class FootPrintEditToggleListener implements View.OnClickListener {
    final NewFootPrintActivity activity;
    final ImageView icon;

    FootPrintEditToggleListener(NewFootPrintActivity activity, ImageView icon) {
        super();
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        // Here isLoadingMore marks edit mode: it is set on entry and cleared on exit. With an
        // empty footprint list neither branch runs, so the toggle does nothing.
        if (!this.activity.isLoadingMore && this.activity.footprintBeans.size() > 0) {
            this.activity.isLoadingMore = true;
            this.activity.bottomToolbar.setVisibility(View.VISIBLE);
            this.activity.headerRightButton.setText("完成");
            this.activity.bottomToolbar.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.bar_push_in));
            this.activity.selected = true;
            // selected and lineShow are the same activity fields that FootPrintHttpCallback stamps
            // onto items, so pages loaded while in edit mode carry these values.
            this.activity.lineShow = false;
            this.activity.recyclerView.setNoMore(false);
            NewFootPrintActivity footPrintActivity = this.activity;
            footPrintActivity.updataview(footPrintActivity.footprintBeans, footPrintActivity.normalImageId);
        } else if (this.activity.footprintBeans.size() > 0) {
            this.activity.isLoadingMore = false;
            this.activity.bottomToolbar.setVisibility(View.GONE);
            this.activity.headerRightButton.setText("编辑");
            this.activity.bottomToolbar.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.bar_push_out));
            this.activity.selected = false;
            this.activity.lineShow = true;
            this.activity.recyclerView.setNoMore(false);
            // Leaving edit mode also resets the isDeleting state and its icon, so the next entry
            // into edit mode starts with the normal icon.
            this.icon.setBackgroundResource(R.mipmap.footprint_normal);
            this.activity.isDeleting = false;
            NewFootPrintActivity footPrintActivity = this.activity;
            footPrintActivity.updataview(footPrintActivity.footprintBeans, footPrintActivity.normalImageId);
        }

    }
}

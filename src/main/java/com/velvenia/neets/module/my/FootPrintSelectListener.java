/*
 * Toggles the isDeleting flag of the footprint screen. It swaps the icon between its selected and
 * normal mipmaps and redraws every item with selectedImageId or normalImageId to match.
 */
package com.velvenia.neets.module.my;

import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.R;

class FootPrintSelectListener implements View.OnClickListener {
    final NewFootPrintActivity activity;
    final ImageView icon;

    FootPrintSelectListener(NewFootPrintActivity activity, ImageView icon) {
        super();
        this.activity = activity;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        // FootPrintDeleteClickListener reads this flag: while it is true, delete clears all
        // footprints instead of only the chosen ones.
        if (!this.activity.isDeleting) {
            this.activity.isDeleting = true;
            this.icon.setBackgroundResource(R.mipmap.footprint_selected);
            NewFootPrintActivity footPrintActivity = this.activity;
            footPrintActivity.updataview(footPrintActivity.footprintBeans, footPrintActivity.selectedImageId);
        } else {
            this.activity.isDeleting = false;
            this.icon.setBackgroundResource(R.mipmap.footprint_normal);
            NewFootPrintActivity footPrintActivity = this.activity;
            footPrintActivity.updataview(footPrintActivity.footprintBeans, footPrintActivity.normalImageId);
        }

    }
}

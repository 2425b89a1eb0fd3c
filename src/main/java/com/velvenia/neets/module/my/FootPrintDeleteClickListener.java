/*
 * Handles the delete button of the footprint screen. It clears every footprint while isDeleting is
 * set, asks for confirmation when some entries are selected, and otherwise prompts the user to
 * pick one.
 */
package com.velvenia.neets.module.my;

import android.view.View;
import android.widget.Toast;

class FootPrintDeleteClickListener implements View.OnClickListener {
    final NewFootPrintActivity activity;

    FootPrintDeleteClickListener(NewFootPrintActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.recyclerView.setNoMore(false);
        if (this.activity.isDeleting) {
            this.activity.clearFootprint();
        } else if (this.activity.selectedTimes != null && this.activity.selectedTimes.size() > 0) {
            this.activity.showDeleteFpDialog();
        } else if (this.activity.selectedTimes == null || this.activity.selectedTimes.size() == 0) {
            Toast.makeText(this.activity, "请选择一条足迹", Toast.LENGTH_SHORT).show();
        }

    }
}

/*
 * Dialog button handler that, when clicked, asks the detail activity's presenter to delete the
 * whole inventory named by the activity's inventoryId.
 */
package com.velvenia.neets.module.inventory;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
        final NewDramaDetailActivity activity;

        DeleteConfirmListener(NewDramaDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            activity.mPresenter.deleteMyInventory(activity.inventoryId);
        }
    }

/*
 * Loads the next page of the all-inventory list when the list asks for more: it advances the
 * activity's shared pageIndex, then asks the presenter for created or collected inventories
 * depending on listType.
 */
package com.velvenia.neets.module.inventory;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class AllInventoryLoadMoreListener implements OnLoadMoreListener {
  final AllInventoryActivity activity;

  AllInventoryLoadMoreListener(AllInventoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.pageIndex++;
    // Exact, case-sensitive match: any other listType value takes the collected branch.
    if (activity.listType.equals("Create")) {
      activity.mPresenter.getCreateInventory(activity.pageIndex, activity.pageSize);
    } else {
      activity.mPresenter.getCollectInventoryList(activity.pageIndex, activity.pageSize);
    }
  }
}

/*
 * Runnable for the inventory screen's swipe refresh. Through the fragment's presenter it requests
 * recently watched items and subscriptions. It also requests the item lists, collected lists and
 * watched lists using the fragment's page and pageSize. It then sets the fragment's
 * inventorySwiprefresh to not refreshing.
 */
package com.velvenia.neets.module.inventory;

class InventoryRefreshRunnable implements Runnable {
  final MyInventoryRefreshListener holder;

  InventoryRefreshRunnable(MyInventoryRefreshListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.fragment.mPresenter.getRecentlyWatched();
    holder.fragment.mPresenter.getSubscribe();
    holder.fragment.mPresenter.getItemDramaList(holder.fragment.page, holder.fragment.pageSize);
    holder.fragment.mPresenter.getCollectInventoryList(holder.fragment.page, holder.fragment.pageSize);
    holder.fragment.mPresenter.getWatchedList(holder.fragment.page, holder.fragment.pageSize);
    // The refresh indicator is turned off as soon as the five presenter calls return.
    holder.fragment.inventorySwiprefresh.setRefreshing(false);
  }
}

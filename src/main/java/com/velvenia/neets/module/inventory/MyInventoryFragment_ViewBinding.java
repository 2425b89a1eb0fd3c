/*
 * Butter Knife binding for MyInventoryFragment. The constructor finds the recycler and
 * swipe-refresh views under the given root and assigns them to the fragment's fields, and unbind
 * sets those fields back to null.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class MyInventoryFragment_ViewBinding implements Unbinder {
  private MyInventoryFragment target;

  @UiThread
  public MyInventoryFragment_ViewBinding(MyInventoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.myInventoryRecycler = Utils.findRequiredViewAsType(source, R.id.my_inventory_recycler, "field 'myInventoryRecycler'", RecyclerView.class);
    target.inventorySwiprefresh = Utils.findRequiredViewAsType(source, R.id.inventory_swiprefresh, "field 'inventorySwiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInventoryFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInventoryRecycler = null;
    target.inventorySwiprefresh = null;
  }
}

// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnItemClickListener: a tap on an item
// row of an LRecyclerViewAdapter, with the row's position in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}

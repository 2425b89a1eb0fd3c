// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnLoadMoreListener: called when the
// list has been scrolled to its end and the next page is due.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}

// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnRefreshListener: called on a
// pull-to-refresh or a refresh() call.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    void onRefresh();
}

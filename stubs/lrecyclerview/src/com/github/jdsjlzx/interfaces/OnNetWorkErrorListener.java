// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.OnNetWorkErrorListener: called when
// the user taps the load-more footer while it shows the network-error hint.
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {

    void reload();
}

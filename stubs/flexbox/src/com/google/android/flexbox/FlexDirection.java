// Stand-in for flexbox's com.google.android.flexbox.FlexDirection: the main axis of a
// FlexboxLayoutManager.
package com.google.android.flexbox;

public interface FlexDirection {

    /** Items go left to right, wrapping into rows from the top down. */
    int ROW = 0;
}

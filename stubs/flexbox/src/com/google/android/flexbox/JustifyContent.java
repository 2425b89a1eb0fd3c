// Stand-in for flexbox's com.google.android.flexbox.JustifyContent: how a FlexboxLayoutManager
// places the items of a row along it.
package com.google.android.flexbox;

public interface JustifyContent {

    /** Items packed at the start of the row. */
    int FLEX_START = 0;
}

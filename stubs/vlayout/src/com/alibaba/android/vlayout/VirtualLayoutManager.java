// Stand-in for vlayout's com.alibaba.android.vlayout.VirtualLayoutManager: callers use it as a
// plain linear layout manager (orientation, reverse layout, first/last visible positions), which
// is what it is here.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.AppBarStateChangeListener: turns an
// AppBarLayout's offsets into expanded / collapsed / idle changes. The app has the same listener
// in module/detail/other; this one is that class under the library's name.
package com.github.jdsjlzx.recyclerview;

public abstract class AppBarStateChangeListener
        extends com.velvenia.neets.module.detail.other.AppBarStateChangeListener {
}

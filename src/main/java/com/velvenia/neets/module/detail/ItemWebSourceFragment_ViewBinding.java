/*
 * Binds a fragment's two views from its layout into the fragment's fields and clears them again.
 * The constructor looks up the list and the no-resource scroll view under the given root view.
 * unbind nulls both fields and can run only once; a second call throws.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class ItemWebSourceFragment_ViewBinding implements Unbinder {
    private ItemWebSourceFragment target;

    @UiThread
    public ItemWebSourceFragment_ViewBinding(ItemWebSourceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout without these ids fails at bind time instead of later.
        target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_no_resource, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemWebSourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the exception above.
        this.target = null;

        target.lrecyclerview = null;
        target.nestedScrollView = null;
    }
}

/*
 * Binds the views of AllOthersSubscribeActivity from a source view. The back button is found, cast
 * to RelativeLayout, stored in imgBack and given a click listener, and the list is stored in
 * mRecyclerView. unbind clears these fields and the listener; it may run only once.
 */
package com.velvenia.neets.module.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class AllOthersSubscribeActivity_ViewBinding implements Unbinder {
    private AllOthersSubscribeActivity activity;
    private View imgBackView;

    @UiThread
    public AllOthersSubscribeActivity_ViewBinding(AllOthersSubscribeActivity target) {
        // The one-argument form binds against the decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllOthersSubscribeActivity_ViewBinding(AllOthersSubscribeActivity target, View source) {
        this.activity = target;
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", RelativeLayout.class);
        // The raw view is kept so that unbind can remove its click listener after imgBack is set
        // to null.
        this.imgBackView = view;
        view.setOnClickListener(new AllOthersSubscribeClickListener(this,target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOthersSubscribeActivity target = this.activity;
        // The first unbind sets activity to null, so a second call reaches this branch and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.imgBack = null;
            target.mRecyclerView = null;
            this.imgBackView.setOnClickListener(null);
            this.imgBackView = null;
        }
    }
}

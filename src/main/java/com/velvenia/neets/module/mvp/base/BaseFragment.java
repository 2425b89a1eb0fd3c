/*
 * Inflates the subclass layout, binds its views with ButterKnife against the inflated view, then
 * passes the view to initView, in that order.
 */
package com.velvenia.neets.module.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类（非MVP）：加载布局、绑定控件后交给initView
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so bound fields are usable in initView.
        initView(view);
        return view;
    }

    protected abstract int getContentView();

    protected abstract void initView(View view);
}

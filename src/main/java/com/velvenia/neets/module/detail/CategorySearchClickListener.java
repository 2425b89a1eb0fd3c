/*
 * Debouncing click listener from ButterKnife that hands the clicked view to the fragment's
 * onViewClicked; taps made before the listener re-enables on its next main-thread post are
 * ignored.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategorySearchClickListener extends DebouncingOnClickListener {
    final NewCategoryFragment_ViewBinding binding;
    final NewCategoryFragment fragment;

    CategorySearchClickListener(NewCategoryFragment_ViewBinding binding, NewCategoryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onViewClicked(p0);
    }
}

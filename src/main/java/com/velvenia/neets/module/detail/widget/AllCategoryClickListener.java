package com.velvenia.neets.module.detail.widget;

import android.view.View;

import com.velvenia.neets.module.detail.bean.CategoryBean;

/**
 * The row's title stands for its default: "不限" for a filter row, the first entry for the sort
 * row. Tapping it selects the title and reports that entry.
 */
class AllCategoryClickListener implements View.OnClickListener {
    final CategoryChildView childView;

    AllCategoryClickListener(CategoryChildView childView) {
        this.childView = childView;
    }

    @Override
    public void onClick(View v) {
        // An empty row has no entry to report, and get(0) would throw.
        if (childView.categoryItems.isEmpty()) {
            return;
        }
        // Falls back to the first entry, the sort row's default, when no "不限" entry exists.
        CategoryBean.ListsBean all = childView.categoryItems.get(0);
        for (CategoryBean.ListsBean item : childView.categoryItems) {
            if ("不限".equals(item.getName())) {
                all = item;
                break;
            }
        }
        // The title label is selected, not the entry's own label.
        CategoryItemClickListener.select(childView, childView.allCategoryText);
        if (childView.clickListener != null) {
            childView.clickListener.categoryViewClick(all.getValue(), all.getName());
        }
    }
}

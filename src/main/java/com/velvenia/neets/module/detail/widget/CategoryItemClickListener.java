package com.velvenia.neets.module.detail.widget;

import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.CategoryBean;

import java.util.List;

/**
 * A choice of a filter row: it becomes the row's only selected label and is reported with its
 * value.
 */
class CategoryItemClickListener implements View.OnClickListener {
    final CategoryChildView childView;
    final List<CategoryBean.ListsBean> items;
    final TextView textView;
    final String value;
    final String name;

    CategoryItemClickListener(CategoryChildView childView, List<CategoryBean.ListsBean> items, TextView textView, String value, String name) {
        this.childView = childView;
        this.items = items;
        this.textView = textView;
        this.value = value;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        // Selection happens first, so the label shows as chosen even when no listener is set.
        select(childView, textView);
        if (childView.clickListener != null) {
            childView.clickListener.categoryViewClick(value, name);
        }
    }

    /**
     * Clears the row's selection (title and choices) and selects the given label.
     */
    static void select(CategoryChildView childView, TextView selected) {
        // The title counts as a choice too. Clearing only the content children would leave it
        // selected beside the new label.
        childView.allCategoryText.setSelected(false);
        for (int i = 0; i < childView.categoryContent.getChildCount(); i++) {
            childView.categoryContent.getChildAt(i).setSelected(false);
        }
        // Exactly one label in the row ends up selected.
        selected.setSelected(true);
    }
}

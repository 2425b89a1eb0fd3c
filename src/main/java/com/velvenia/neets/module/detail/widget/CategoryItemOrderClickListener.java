package com.velvenia.neets.module.detail.widget;

import android.view.View;
import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.CategoryBean;

import java.util.List;

/**
 * A choice of the sort row (whose first entry is its title): it becomes the selected label and is
 * reported with its value.
 */
class CategoryItemOrderClickListener implements View.OnClickListener {
    final CategoryChildView childView;
    final List<CategoryBean.ListsBean> items;
    final TextView textView;
    final String value;
    final String name;

    CategoryItemOrderClickListener(CategoryChildView childView, List<CategoryBean.ListsBean> items, TextView textView, String value, String name) {
        this.childView = childView;
        this.items = items;
        this.textView = textView;
        this.value = value;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        CategoryItemClickListener.select(childView, textView);
        if (childView.clickListener != null) {
            childView.clickListener.categoryViewClick(value, name);
        }
    }
}

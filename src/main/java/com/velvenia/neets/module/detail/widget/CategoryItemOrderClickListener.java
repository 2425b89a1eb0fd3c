package com.velvenia.neets.module.detail.widget;

import android.widget.TextView;

import com.velvenia.neets.module.detail.bean.CategoryBean;

import java.util.List;

/**
 * A choice of the sort row (whose first entry is its title): it becomes the selected label and is
 * reported with its value, as a filter row's choice does.
 */
class CategoryItemOrderClickListener extends CategoryItemClickListener {

    CategoryItemOrderClickListener(CategoryChildView childView, List<CategoryBean.ListsBean> items, TextView textView, String value, String name) {
        // All the click handling is inherited; the arguments go unchanged to
        // CategoryItemClickListener.
        super(childView, items, textView, value, name);
    }
}

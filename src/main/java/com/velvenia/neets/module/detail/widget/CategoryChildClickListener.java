package com.velvenia.neets.module.detail.widget;

/**
 * Passes a row's choice on to the category view's listener with the row's group (param): the
 * value to filter by, the group, and the label shown.
 */
class CategoryChildClickListener implements CategoryChildView.categoryViewClickListener {
    final CustomCategoryView categoryView;
    final String param;

    CategoryChildClickListener(CustomCategoryView categoryView, String param) {
        this.categoryView = categoryView;
        this.param = param;
    }

    @Override
    public void categoryViewClick(String value, String name) {
        // Without a listener the choice is dropped. param is added here because the row reports
        // only the value and the name.
        if (categoryView.categoryClickListener != null) {
            categoryView.categoryClickListener.categoryClick(value, param, name);
        }
    }
}

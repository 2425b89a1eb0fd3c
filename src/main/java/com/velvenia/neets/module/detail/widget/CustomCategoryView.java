/*
 * Builds a vertical list of category rows, one CategoryChildView per CategoryBean, inside the
 * categoryLayout container. Each row gets the bean's items and a CategoryChildClickListener. That
 * listener carries the bean's param and this view, so clicks in a row can reach the
 * categoryClickListener set here.
 */
package com.velvenia.neets.module.detail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.mvp.base.BaseCustomView;

import java.util.List;

public class CustomCategoryView extends BaseCustomView {

    private LinearLayout categoryLayout ;
    categoryClickListener categoryClickListener;
    public CustomCategoryView(Context context) {
        super(context);
    }

    public CustomCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_categoryview;
    }

    @Override
    protected void initView(View root, TypedArray typedArray) {
        categoryLayout = (LinearLayout)root.findViewById(R.id.categoryLayout);
    }

    /**
     * 设置分类信息
     * @param list
     */
    public void setCategoryList(List<CategoryBean> list){
        // Each call appends new rows to categoryLayout without removing earlier ones.
        for(int i=0; i< list.size(); i++){
            CategoryBean bean = list.get(i);
            // The loop index is passed as the row's position.
            CategoryChildView categoryChildView = new CategoryChildView(getContext(),i);
            // The row is added even when the bean has no items, so it stays in the layout with
            // only its inflated content.
            categoryLayout.addView(categoryChildView);
            List<CategoryBean.ListsBean> children = bean.getLists();
            final String param = bean.getParam();
            // Items and the click listener are set only for a non-empty list, which keeps the
            // "order" branch's get(0) in CategoryChildView within range.
            if(children !=null && children.size() >0){
                 categoryChildView.setCategoryItemList(children,param);
                 categoryChildView.setCategoryViewClickListener(new CategoryChildClickListener(this,param));
            }
        }
    }


    /**
     * 自定义监听事件
     */
    public interface categoryClickListener{
        /**
         * Reports the param of the row along with the chosen item's name and value.
         */
        public void categoryClick(String param,String name,String value);
    }

    /**
     * 设置监听事件
     * @param categoryClickListener
     */
    public void setCategoryClickListener(CustomCategoryView.categoryClickListener categoryClickListener){
        this.categoryClickListener = categoryClickListener;
    }
}

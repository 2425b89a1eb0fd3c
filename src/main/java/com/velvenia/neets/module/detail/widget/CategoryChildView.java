/*
 * Shows one category row as a header text plus a row of item views. setCategoryItemList fills the
 * row from a list of items, and its param decides the layout. For "order" the first item becomes
 * the header and the rest become items; for any other param every item becomes an item. Items
 * named "不限" are never added. Item clicks go to helper listener classes that receive this view and
 * the list, and the header click goes to AllCategoryClickListener.
 */
package com.velvenia.neets.module.detail.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.mvp.base.BaseCustomView;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildView extends BaseCustomView {

    TextView allCategoryText;
    LinearLayout categoryContent;
    List<CategoryBean.ListsBean> categoryItems = new ArrayList<>();
    /**
     * Index of this row within its parent, as passed by CustomCategoryView when it creates the
     * row.
     */
    private int position;
    categoryViewClickListener clickListener;

    public CategoryChildView(Context context,int position) {
        super(context);
        this.position = position;
    }

    @Override
    protected int getContentView() {
        return R.layout.category_child_view;
    }

    @Override
    protected void initView(View root, TypedArray typedArray) {
        categoryContent = (LinearLayout) root.findViewById(R.id.category_content);
        allCategoryText = (TextView)root.findViewById(R.id.tv_all_category) ;
        // Fake bold draws the header text bold through the paint, not through a typeface.
        allCategoryText.getPaint().setFakeBoldText(true);
        allCategoryText.setOnClickListener(new AllCategoryClickListener(this));
    }

    /**
     * 设置分类条目
     * @param categoryItemLists
     */
    public void setCategoryItemList(final List<CategoryBean.ListsBean> categoryItemLists, final String param){
        // The list passed in replaces the stored one, but its views are appended to
        // categoryContent without removing earlier ones, so each call adds a further set.
        this.categoryItems = categoryItemLists;
        // param must not be null here. For "order", the list must hold at least one item, because
        // get(0) is read unconditionally; CustomCategoryView only calls this with a non-empty
        // list.
        if(param.equals("order")){
            //排序
            CategoryBean.ListsBean singleitem = categoryItemLists.get(0);
            //第一项显示在标题上
            allCategoryText.setText(singleitem.getName());
            // Starts at 1 because item 0 is already shown as the header; for example, a list of
            // four with one "不限" entry adds two views.
            for(int i=1; i< categoryItemLists.size();i++){
                CategoryBean.ListsBean categoryItem = categoryItemLists.get(i);
                final String name = categoryItem.getName();
                final String value = categoryItem.getValue();
                if(name.equals("不限"))
                    continue;
                View categoryItemView = LayoutInflater.from(getContext()).inflate(R.layout.category_text_view, null);
                final TextView categoryTextView = (TextView)categoryItemView.findViewById(R.id.categoryTextView);
                categoryTextView.setText(name);
                // Order items use their own listener class, while the else branch uses
                // CategoryItemClickListener; both get this view, the list, the text view and the
                // item's value and name.
                categoryTextView.setOnClickListener(new CategoryItemOrderClickListener(this,categoryItemLists,categoryTextView,value,name));
                categoryContent.addView(categoryItemView);
            }
        }else{
            // Every item from index 0 becomes a view here, apart from "不限" entries.
            for(int i=0; i< categoryItemLists.size();i++){
                CategoryBean.ListsBean categoryItem = categoryItemLists.get(i);
                final String name = categoryItem.getName();
                final String value = categoryItem.getValue();
                if(name.equals("不限"))
                    continue;
                View categoryItemView = LayoutInflater.from(getContext()).inflate(R.layout.category_text_view, null);
                final TextView categoryTextView = (TextView)categoryItemView.findViewById(R.id.categoryTextView);
                categoryTextView.setText(name);
                categoryTextView.setOnClickListener(new CategoryItemClickListener(this,categoryItemLists,categoryTextView,value,name));
                categoryContent.addView(categoryItemView);
            }
        }
    }


    /**
     * 自定义监听事件
     */
    public interface categoryViewClickListener{
         /**
          * Receives the value and name of the chosen item; the stored listener is set by the
          * parent through setCategoryViewClickListener.
          */
         public void categoryViewClick(String value,String name);
    }

    /**
     * 设置监听事件
     * @param clickListener
     */
    public void setCategoryViewClickListener(categoryViewClickListener clickListener){
           this.clickListener = clickListener;
    }

}

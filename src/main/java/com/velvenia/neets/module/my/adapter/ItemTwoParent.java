/*
 * Fifth level of the footprint tree: a node bound from an ItemsBean under ItemOneParent, with one
 * ItemThreeParent leaf per entry in getItems(). It binds title and formatted time, hides the time
 * when timevisible is false, toggles its connector line from lineshow, and routes row taps to
 * ItemTwoClickListener.
 */
package com.velvenia.neets.module.my.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import java.util.List;

public class ItemTwoParent extends TreeItemGroup<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean> {


    @Override
    protected List<TreeItem> initChildList(FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean itemsBeans) {
        return ItemHelperFactory.createTreeItemList(itemsBeans.getItems(), ItemThreeParent.class, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.tree_five;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_five, data.getTitle());
        // dateTime is turned into its decimal text before formatting, so DateUtil receives a
        // string rather than a number.
        holder.setText(R.id.tv_tree_five_time, DateUtil.getFormatTime5(String.valueOf(data.getDateTime())));
        holder.setVisible(R.id.tv_tree_five_time, data.getTimevisible());
        holder.setVisible(R.id.tree_five_line, data.getLineshow());
        holder.setOnClickListener(R.id.constraintLayout_tree_five, new ItemTwoClickListener(this));

    }

}

/*
 * Top level of the footprint tree: a year node bound from a FootPrintBean.DataBean. It shows the
 * year and a connector line toggled by lineshow, with one DayItemParent child per entry in
 * getList(). Its init methods are public, while the lower levels keep theirs protected.
 */
package com.velvenia.neets.module.my.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import java.util.List;

public class YearsItemParent extends TreeItemGroup<FootPrintBean.DataBean> {


    @Override
    public List<TreeItem> initChildList(FootPrintBean.DataBean dataBean) {
        return ItemHelperFactory.createTreeItemList(dataBean.getList(), DayItemParent.class, this);
    }


    @Override
    public int initLayoutId() {
        return R.layout.tree_one;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_one, data.getYear());
        holder.setVisible(R.id.tree_one_line, data.getLineshow());
    }
}

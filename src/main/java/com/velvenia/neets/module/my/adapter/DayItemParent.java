/*
 * Second level of the footprint tree: a day node bound from a ListBeanX under YearsItemParent. It
 * shows the formatted date and two connector lines, with one OperationItemPatent child per entry
 * in getList().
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

public class DayItemParent extends TreeItemGroup<FootPrintBean.DataBean.ListBeanX> {

    @Override
    protected List<TreeItem> initChildList(FootPrintBean.DataBean.ListBeanX listBeanX) {
        // Passing this as the parent links each created child back to this day node.
        return ItemHelperFactory.createTreeItemList(listBeanX.getList(), OperationItemPatent.class, this);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.tree_two;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_two, DateUtil.getFormatTime3(String.valueOf(data.getDateTime())));
        holder.setVisible(R.id.tree_two_line_one,data.getLineshow());
        holder.setVisible(R.id.tree_two_line_two,data.getLineshow());
    }
}

/*
 * Third level of the footprint tree: an operation-group node bound from a ListBean under
 * DayItemParent. It shows its operate text and a connector line toggled by lineshow, with one
 * ItemOneParent child per entry in getItems().
 */
package com.velvenia.neets.module.my.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import java.util.List;

public class OperationItemPatent extends TreeItemGroup<FootPrintBean.DataBean.ListBeanX.ListBean> {

    @Override
    protected List<TreeItem> initChildList(FootPrintBean.DataBean.ListBeanX.ListBean listBean) {
        // Children are created with this as parent, which links them into the tree under this
        // node.
        return ItemHelperFactory.createTreeItemList(listBean.getItems(), ItemOneParent.class, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.tree_three;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_three, data.getOperateTxt());
        holder.setVisible(R.id.tree_three_line, data.getLineshow());
    }
}

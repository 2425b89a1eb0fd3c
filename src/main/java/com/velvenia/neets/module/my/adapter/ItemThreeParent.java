/*
 * Leaf level of the footprint tree: a plain TreeItem with no children, bound from an ItemsBeanSon
 * under ItemTwoParent. It shows title, formatted time and a connector line whose visibility
 * follows lineshow, and it routes row taps to ItemThreeClickListener.
 */
package com.velvenia.neets.module.my.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.model.FootPrintBean;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

public class ItemThreeParent extends TreeItem<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX.ItemsBean.ItemsBeanSon> {


    @Override
    protected int initLayoutId() {
        return R.layout.tree_six;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_six, data.getTitle());
        holder.setText(R.id.tv_tree_six_time, DateUtil.getFormatTime5(String.valueOf(data.getDateTime())));
        holder.setVisible(R.id.tree_six_line, data.getLineshow());
        holder.setOnClickListener(R.id.constraintLayout_tree_six, new ItemThreeClickListener(this));
    }
}

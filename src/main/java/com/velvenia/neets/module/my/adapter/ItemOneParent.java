/*
 * Fourth level of the footprint tree: a node bound from an ItemsBeanX under OperationItemPatent,
 * with one ItemTwoParent child per entry in getItems(). It shows title, operate text, subtitle and
 * time, with the subtitle and time toggled by flags on the data. It also shows a check icon whose
 * image and visibility come from imageId and isSelecte. Taps on the icon go to the static
 * clickListener, and taps on the row go to CallBackUtils.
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

public class ItemOneParent extends TreeItemGroup<FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX> {

    /**
     * Static, so one listener serves every ItemOneParent; each setOnClickListener call replaces
     * the previous one, and null leaves check taps ignored.
     */
    static OnClicklistener clickListener;

    @Override
    protected List<TreeItem> initChildList(FootPrintBean.DataBean.ListBeanX.ListBean.ItemsBeanX itemsBeanX) {
        return ItemHelperFactory.createTreeItemList(itemsBeanX.getItems(), ItemTwoParent.class, this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.tree_four;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setText(R.id.tv_tree_four, data.getTitle());
        holder.setText(R.id.tv_tree_four_title, data.getOperateTxt());
        holder.setText(R.id.tv_tree_four_series, data.getSubTitle());
        holder.setVisible(R.id.tv_tree_four_series, data.getSeriesvisible());
        holder.setText(R.id.tv_tree_four_time, DateUtil.getFormatTime5(String.valueOf(data.getDateTime())));
        holder.setVisible(R.id.tv_tree_four_time, data.getTimevisible());
        holder.setBackgroundRes(R.id.image_check, data.getImageId());
        holder.setVisible(R.id.image_check, data.getIsSelecte());
        holder.setVisible(R.id.tree_four_line_one, data.getLineshow());
        // New listener objects are created on every bind, and they read this node's data at tap
        // time.
        holder.setOnClickListener(R.id.image_check, new ImageCheckClickListener(this));

        holder.setOnClickListener(R.id.cameraLayout_tree_four, new ItemOneLayoutClickListener(this));
    }


    public static void setOnClickListener(OnClicklistener listener) {
        clickListener = listener;
    }


    /**
     * 点击勾选图标响应的接口
     */
    public interface OnClicklistener {
        void MClickListener(int id, long time, long startMills, long endMills);
    }
}

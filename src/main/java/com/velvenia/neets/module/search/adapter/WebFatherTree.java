/*
 * Binds one web source group header with its name and label, and builds its child rows by turning
 * each theme in the group into a WebChildTree through ItemHelperFactory.
 */
package com.velvenia.neets.module.search.adapter;

import android.view.View;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.widget.recyclerview.ItemHelperFactory;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.TreeItemGroup;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

import java.util.List;

public class WebFatherTree extends TreeItemGroup<WebSourceBean.ListBean> {

    @Override
    protected int initLayoutId() {
        return R.layout.web_source_title_item;
    }

    @Override
    protected List<TreeItem> initChildList(WebSourceBean.ListBean data) {
        return ItemHelperFactory.createTreeItemList(data.getThemes(), WebChildTree.class, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder ,int position) {
        holder.setText(R.id.tv_domain_name, data.getName());
        holder.setText(R.id.tv_lable, data.getLabel());
        // The "more" view gets a click listener but is made invisible here, so it takes no taps
        // unless other code shows it.
        holder.getView(R.id.tv_more).setVisibility(View.INVISIBLE);
        holder.setOnClickListener(R.id.tv_more, new FatherItemClickListener(this));
    }

    /**
     * Static and shared by every group; it is set through setFatherClickListener and checked for
     * null at click time.
     */
    static WebFatherTree.fatherClickListener fatherClickListener;

    public interface fatherClickListener {
        void fatherClick(String domainName);
    }

    public static void setFatherClickListener(WebFatherTree.fatherClickListener listener) {
        fatherClickListener = listener;
    }
}

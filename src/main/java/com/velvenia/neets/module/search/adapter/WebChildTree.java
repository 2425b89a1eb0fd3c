/*
 * Binds one theme row under a web source group and routes row clicks through
 * ChildItemClickListener to one listener held statically, so a single registration serves every
 * row.
 */
package com.velvenia.neets.module.search.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.widget.recyclerview.TreeItem;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

public class WebChildTree extends TreeItem<WebSourceBean.ListBean.ThemesBean> {

    @Override
    protected int initLayoutId() {
        return R.layout.web_source_child_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        holder.setText(R.id.tv_source_name, data.getThemeName());
        holder.setText(R.id.tv_num, String.valueOf(data.getSeriesCount()));
        // A new listener is made on each bind and captures the current position, so a recycled
        // view reports the row it now shows.
        holder.setOnClickListener(R.id.relative_layout, new ChildItemClickListener(this,position));
        // Only a watch state of exactly 1 shows the tag; any other value hides it.
        if (data.getWatchState()==1) {
            holder.setVisible(R.id.image_tag, true);      //看过或收藏状态
            if (data.isRecentlyWatch()) {
                holder.setImageResource(R.id.image_tag, R.mipmap.icon_wbrcs_select);
            }else {
                holder.setImageResource(R.id.image_tag, R.mipmap.icon_select_normal);
            }
        }else {
            holder.setVisible(R.id.image_tag, false);    //不是看过或收藏状态
        }

        // A lone row gets no dividers; a row that is neither first nor last matches no branch and
        // keeps whatever divider visibility the view already had.
        if (data.isFirst() && data.isLast()) {  //上下分割线都不显示
            holder.setVisible(R.id.top_diviler,false);
            holder.setVisible(R.id.bottom_diviler,false);
        }else if (data.isFirst() && !data.isLast()){ //只显示底部分割线
            holder.setVisible(R.id.top_diviler,false);
            holder.setVisible(R.id.bottom_diviler,true);
        }else if ( !data.isFirst() && data.isLast()){ //只显示顶部分割线
            holder.setVisible(R.id.top_diviler,true);
            holder.setVisible(R.id.bottom_diviler,false);
        }
    }

    /**
     * Shared by every instance; each setChildClickListener call replaces it, and it may stay null.
     */
    static WebChildTree.childClickListener childClickListener;

    public interface childClickListener {
        void childClick(WebSourceBean.ListBean.ThemesBean themesBean, int position);
    }

    public static void setChildClickListener(WebChildTree.childClickListener listener) {
        childClickListener = listener;
    }
}

/*
 * Lists web search results from the base adapter's mList. Each row shows the theme name with the
 * search keyword highlighted, the video URL, and a "more" marker. refresh stores the keyword and
 * passes the list to the base adapter. Row clicks go to SearchWebItemClickListener with this
 * adapter, the item and its position.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.SpannedUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAllWebAdapter extends BaseRvAdapter<BaseRvHolder, WebSourceBean.ListBean.ThemesBean> {

    private String keyword;
    private ArrayList<NewWebSeachBean.ListBean.ThemesBean> themes = new ArrayList<>();

    public SearchAllWebAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_search_allweb_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        WebSourceBean.ListBean.ThemesBean itemData = mList.get(position);
        String themeName = itemData.getThemeName();
        // The keyword comes from the last refresh call; it is null before the first call.
        holder.setText(R.id.title, SpannedUtil.getTitle(themeName, keyword, "#D91515"));
        holder.setText(R.id.tv_site, itemData.getVideoUrl());
        TextView tvMore = holder.getTextViewById(R.id.tv_more);
        // The marker appears only for multi-part items: a series count of 1 hides it, 2 shows it.
        tvMore.setVisibility(itemData.getSeriesCount() > 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new SearchWebItemClickListener(this,itemData,position));
    }

    /**
     * The keyword is stored before the base refresh runs, so rows bound after the new list arrives
     * use the matching keyword.
     */
    public void refresh(List<WebSourceBean.ListBean.ThemesBean> list, String keyword) {
        this.keyword = keyword;
        super.refresh(list);
    }
}

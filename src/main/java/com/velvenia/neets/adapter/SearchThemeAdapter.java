/*
 * Lists the series of a theme as plain single-line text rows, each a TextView built in code rather
 * than inflated from a layout. Each row shows the series name taken from the base adapter's mList.
 * Taps go to a SearchThemeSeriesClick built with this adapter, the series and its position.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.model.NewWebSeachBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.DisplayUtils;

import java.util.ArrayList;

public class SearchThemeAdapter extends BaseRvAdapter<BaseRvHolder, WebSourceBean.ListBean.ThemesBean.SeriesBean> {
    private ArrayList<NewWebSeachBean.ListBean.ThemesBean.SeriesBean> seriesList = new ArrayList<>();


    public SearchThemeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Text is the colour #4A7DC9 at 14sp, on one line ending in an ellipsis. It is padded 20dp
        // on the left and 12dp top and bottom, with no right padding, and spans the parent's
        // width.
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.parseColor("#4A7DC9"));
        textView.setTextSize(14);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(DisplayUtils.dp2px(mContext, 20), DisplayUtils.dp2px(mContext, 12), 0, DisplayUtils.dp2px(mContext, 12));
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layout);
        return new BaseRvHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        WebSourceBean.ListBean.ThemesBean.SeriesBean seriesBean = mList.get(position);
        // The cast relies on onCreateViewHolder making the TextView itself the item view.
        TextView textView = (TextView) holder.itemView;
        textView.setText(seriesBean.getSeriesName());
        holder.itemView.setOnClickListener(new SearchThemeSeriesClick(this,seriesBean,position));

    }

}

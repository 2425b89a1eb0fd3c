package com.velvenia.neets.module.detail.adapter;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.search.adapter.WebChildTree;
import com.velvenia.neets.widget.recyclerview.ViewHolder;

/**
 * A site's theme row as the search's tree shows it, whose tap goes to one listener shared by all
 * rows (the theme and its row position).
 */
public class WebSourceChildTree extends WebChildTree {
    /**
     * Static, so setContentClickListener replaces the listener for every row of every tree; the
     * last caller wins.
     */
    static contentClickListener contentClickListener;

    public interface contentClickListener {
        void contentClick(WebSourceBean.ListBean.ThemesBean themesBean, int position);
    }

    public static void setContentClickListener(contentClickListener listener) {
        contentClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The parent fills the row first; this listener is then the last one set on
        // relative_layout.
        super.onBindViewHolder(holder, position);
        holder.setOnClickListener(R.id.relative_layout, new WebSourceChildClickListener(this, position));
    }
}

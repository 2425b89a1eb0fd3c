/*
 * Shows up to six topic rows above the note search results. The first five are matching topics
 * with the keyword marked, and a sixth row, when present, leads to more topics. Topic rows send
 * taps to SearchTopicItemClick and the last row to SearchNoteHeadMoreClick, both built with this
 * adapter.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.util.SpannedUtil;

public class SearchNoteHeadAdapter extends BaseRvAdapter<BaseRvHolder, SearchTopicBean.ListBean> {
    private String keyWord;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchNoteHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six; eight topics give six rows.
        return mList.size() < 6 ? mList.size() : 6;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.item_search_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        // Positions 0 to 4 are topics; position 5 exists only with six or more topics, so the
        // sixth topic is replaced by the "more" row.
        if (position < 5) {
            SearchTopicBean.ListBean listBean = mList.get(position);
            holder.setText(R.id.tv_topic, SpannedUtil.getTitle("#" + listBean.getTopicName(),keyWord,"#D91515"));
            holder.itemView.setOnClickListener(new SearchTopicItemClick(this,listBean,position));
        } else {
            holder.setText(R.id.tv_topic, "更多相关话题");
            holder.itemView.setOnClickListener(new SearchNoteHeadMoreClick(this));
        }

    }
}

/*
 * Shows the hot search topics as a ranked list. Each row gets the topic name and a 1-based rank
 * badge. The first three ranks each get their own badge background and every later rank shares
 * one. Rows and the inflater come from BaseRvAdapter's mList and mInflater, and clicks go to a
 * SearchHotTopicClickListener built from the adapter, the topic and its position.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

public class SearchHotTopicAdapter extends BaseRvAdapter<BaseRvHolder, SearchHotTopicBean> {
    public SearchHotTopicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.search_hot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SearchHotTopicBean searchHotTopicBean = mList.get(position);
        holder.setText(R.id.titleTextView, searchHotTopicBean.getTopicName());
        TextView numberLogoTextView = holder.getTextViewById(R.id.numberLogoTextView);
        // The rank is 1-based: position 0 shows "1".
        numberLogoTextView.setText(""+(position + 1));
        // Every branch sets a background, so a recycled holder never keeps another rank's badge.
        // For example, position 4 shows "5" on the shared background.
        if (position == 0) {
            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_first);
        } else if (position == 1) {
            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_second);
        } else if (position == 2) {
            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_third);
        }else{
            numberLogoTextView.setBackgroundResource(R.mipmap.search_hot_other);
        }
        // Built on each bind, so the listener holds this row's topic and position.
        holder.itemView.setOnClickListener(new SearchHotTopicClickListener(this, searchHotTopicBean, position));
    }
}

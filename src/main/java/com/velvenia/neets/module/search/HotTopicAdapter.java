/*
 * RecyclerView adapter for the community search's hot topics. Each row reuses the keyword-result
 * item layout, shows the topic name, and on click runs a search for that name through the owning
 * activity.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

class HotTopicAdapter extends BaseRvAdapter<BaseRvHolder, SearchHotTopicBean> {
    /**
     * Kept so that TopicClickListener can reach searchKeyWord through adapter.activity.
     */
    final SearchCommunityActivity activity;

    HotTopicAdapter(SearchCommunityActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.search_keyword_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SearchHotTopicBean bean = mList.get(position);
        holder.setText(R.id.keywordResultItemTextView, bean.getTopicName());
        // A new listener on each bind captures this row's bean, so a recycled holder searches the
        // topic it currently shows.
        holder.itemView.setOnClickListener(new TopicClickListener(this, bean));
    }
}

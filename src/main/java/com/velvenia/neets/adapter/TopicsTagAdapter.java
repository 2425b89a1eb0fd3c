/*
 * Shows the topics in the BaseRvAdapter list as "#name" tags, and each tag's taps go to a
 * TopicsTagClickListener built for that topic. The optional topId is stored and is 0 when not
 * given.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.model.Topics;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

import java.util.List;

public class TopicsTagAdapter extends BaseRvAdapter<BaseRvHolder, Topics> {
    int topId;

    public TopicsTagAdapter(Context context, List<Topics> list) {
        // Delegates with topId set to 0.
        this(context, list, 0);
    }

    public TopicsTagAdapter(Context context, List<Topics> list, int i) {
        super(context, list);
        this.topId = i;
    }

    @Override
    @NonNull
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseRvHolder(this.mInflater.inflate(R.layout.item_tag_topic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder baseRvHolder, int i) {
        Topics topics = this.mList.get(i);
        // For example, a topic named "news" is shown as "#news".
        baseRvHolder.setText(R.id.tv_topic, "#" + topics.getTopicName());
        // Each listener is built with this adapter and the topic bound at this position, so every
        // tag reports its own topic.
        baseRvHolder.itemView.setOnClickListener(new TopicsTagClickListener(this, topics));
    }
}

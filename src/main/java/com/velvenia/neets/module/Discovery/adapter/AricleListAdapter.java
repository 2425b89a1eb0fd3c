/*
 * Adapter that shows a flat list of ArticleFragmentBean.ListBean rows inflated from
 * article_list_item, each with a title, a labelled source line and an image. A tap on a row goes
 * to ArticleListClickListener, which is given this adapter, the row's bean and its position.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.ArticleFragmentBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

public class AricleListAdapter extends BaseRvAdapter<BaseRvHolder, ArticleFragmentBean.ListBean> {

    Context mContext;
    String title;

    public AricleListAdapter(Context mContext, String title) {
        super(mContext);
        this.mContext = mContext;
        this.title = title;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.article_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        ArticleFragmentBean.ListBean bean = mList.get(position);
        holder.setText(R.id.article_title, bean.getTitle());
        // String concatenation turns a null source name into the text "null" after the fixed
        // label, not an empty line.
        holder.setText(R.id.src_from, "内容来源：" + bean.getSourceName());
        holder.setGlideResource(mContext, R.id.article_image, bean.getImageUrl());
        holder.setOnClickListener(R.id.root_view, new ArticleListClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        // Every element of mList gets a row, with no cap, unlike ArticleChildAdapter.
        return mList.size();
    }
}

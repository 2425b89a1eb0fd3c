/*
 * Adapter for the nested article rows inside an ArticleAdapter card. Each row shows a title in
 * fake bold, a source name and an image. Rows are capped at three. A tap on a row goes to
 * ArticleChildClickListener with this adapter, the bean and its position.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

public class ArticleChildAdapter extends BaseRvAdapter<BaseRvHolder, ArticleBean.ListBeanX.ArticlesBean.ListBean> {
    public Context mContext;

    public ArticleChildAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.article_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        final ArticleBean.ListBeanX.ArticlesBean.ListBean bean = mList.get(position);
        holder.setText(R.id.describe, bean.getTitle());
        holder.setText(R.id.src_from, bean.getSourceName());
        // Fake bold is set on the title's Paint at each bind and is never cleared.
        holder.getTextViewById(R.id.describe).getPaint().setFakeBoldText(true);
        holder.setGlideResource(mContext, R.id.image, bean.getImageUrl());
        holder.setOnClickListener(R.id.main_layout, new ArticleChildClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        // Only the first three articles are shown; a list of 5 gives 3 rows and a list of 2 gives
        // 2.
        return mList.size() > 3 ? 3 : mList.size();
    }
}

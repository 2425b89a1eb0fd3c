/*
 * Adapter for article category cards. Each data element becomes a type-1 card with a title, a
 * background chosen by position, and a nested list of articles through ArticleChildAdapter. The
 * last slot is always a type-2 drag view whose width comes from offset. getItemCount shows at most
 * four cards plus that trailing view. setOffset changes the width and rebinds only the last slot.
 * goIntent opens the article category screen, and resetEmptyView hands this adapter and the
 * RecyclerView to a FlingAnimationRunnable on a new thread.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.widget.CustomView.DragView;

public class ArticleAdapter extends BaseRvAdapter<BaseRvHolder, ArticleBean.ListBeanX> {
    Context mContext;

    /**
     * Width in pixels given to the trailing drag view; it stays 0 until setOffset is called.
     */
    int offset = 0;


    public ArticleAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns 1 or 2, so the null fallback is not reached for the types
        // this adapter produces.
        switch (viewType) {
            case 1:
                return new BaseRvHolder(mInflater.inflate(R.layout.article_item, parent, false));
            case 2:
                return new BaseRvHolder(mInflater.inflate(R.layout.discovery_drag_view, parent, false));
        }
        return null;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // The drag view is always the last position; with 3 cards the count is 4, so only position
        // 3 is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void goIntent() {
        // Gated by ClickUtil.clickEable(1000), and then only with two or more cards, the same
        // threshold onBindViewHolder uses for the drag view.
        if (ClickUtil.clickEable(1000)) {
            if (mList.size() >= 2) {
                IntentJump.goArticleCategory(mContext);
            }
        }
    }

    long lastClickTime;

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            final ArticleBean.ListBeanX bean = mList.get(position);
            holder.setText(R.id.card_title, bean.getTitle());
            // Backgrounds are fixed for slots 0 to 6, but the card cap means only positions 0 to 3
            // ever reach this branch.
            if (position == 0) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_recommend);
            } else if (position == 1) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_dianshi);
            } else if (position == 2) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_dianying);
            } else if (position == 3) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_dongman);
            } else if (position == 4) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_guochan);
            } else if (position == 5) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_jishi);
            } else if (position == 6) {
                holder.setBackgroundResource(R.id.card_title, R.mipmap.bg_oumei);
            }
            RecyclerView recyclerView = (RecyclerView) holder.getViewById(R.id.recyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A fresh child adapter and layout manager are built on every bind, so a recycled card
            // never shows another card's articles.
            ArticleChildAdapter childAdapter = new ArticleChildAdapter(mContext);
            childAdapter.refresh(bean.getArticles().getList());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(childAdapter);
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off, so the inner list does not scroll on its own inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);

            // The button and divider appear only above three articles, which is the row cap in
            // ArticleChildAdapter. For example, 5 articles gives a label ending in "5篇".
            if (bean.getArticleCount() > 3) {
                holder.setVisible(R.id.all_btn, true);
                holder.setVisible(R.id.deliver, true);
                holder.setText(R.id.all_btn, "查看全部" + bean.getArticleCount() + "篇");
            } else {
                holder.setVisible(R.id.all_btn, false);
                holder.setVisible(R.id.deliver, false);
            }
            // The listener is attached even when the button is hidden.
            holder.setOnClickListener(R.id.all_btn, new ArticleCategoryMoreClickListener(this, position, bean));
        } else {
            // With fewer than two cards the drag view keeps its previous width.
            if (mList.size() < 2){
                return;
            }
            DragView offsetview = (DragView) holder.getViewById(R.id.offsetView);
            ViewGroup.LayoutParams lp = offsetview.getLayoutParams();
            lp.width = offset;
            offsetview.setLayoutParams(lp);
        }

    }

    @Override
    public int getItemCount() {
        // Four cards at most plus one trailing view. Two elements give 3 items, seven give 5, and
        // an empty list still gives 1, the drag view alone.
        return mList.size() > 4 ? 5 : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always type 2, so the trailing slot never reads from mList.
        if (position == getItemCount() - 1) {
            return 2;
        }
        return 1;
    }


    /**
     * Each call starts a new plain Thread.
     */
    public void resetEmptyView(final RecyclerView mView) {
        new Thread(new FlingAnimationRunnable(this, mView)).start();
    }


}

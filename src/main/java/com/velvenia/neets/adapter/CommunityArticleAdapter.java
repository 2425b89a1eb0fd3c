/*
 * Binds community article rows in a quick adapter, each with a rounded cover image, title, read
 * count and source name. It shows at most three articles, and on a row tap it logs an analytics
 * event and then passes the article id to an optional listener.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CommunityArticleAdapter extends BaseQuickAdapter<CommunityArticleBean.ListBean, BaseViewHolder> {


    public CommunityArticleAdapter(@Nullable List<CommunityArticleBean.ListBean> data) {
        super(R.layout.community_article_item_view,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityArticleBean.ListBean item) {
        GlideCacheUtil.getInstance().loadImage4Corner(mContext,item.getImageUrl(),(RoundedImageView) helper.getView(R.id.article_image));
        helper.setText(R.id.article_title,item.getTitle())
                .setText(R.id.watch_number,item.getReadNumTxt() + "人已读")
                .setText(R.id.src_from,item.getSourceName());

        // The event gets the row's 1-based layout position as text, so the first row reports "1".
        // The listener is read at click time, so one set after binding still fires.
        helper.getView(R.id.root_view).setOnClickListener(v -> {
            BuriedPointEventUtils.sendEventHomeArticle("话题页", item.getTitle(), String.valueOf(item.getId()), String.valueOf(helper.getLayoutPosition() + 1));
            if (mClickListener != null) {
                mClickListener.click(item.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Lists of four or more are cut to three rows: with 5 articles the count is 3, while with
        // 3 articles the parent's count is kept.
        if(mData.size() < 4) {
            return super.getItemCount();
        }else{
            return 3;
        }
    }

    public interface clickListener{
        void click(int articleId);
    }

    /**
     * Null until setClickListener is called; until then taps only send the event.
     */
    private clickListener mClickListener;

    public void setClickListener(clickListener clickListener) {
        mClickListener = clickListener;


    }
}

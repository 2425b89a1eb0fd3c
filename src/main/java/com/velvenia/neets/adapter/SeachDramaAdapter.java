/*
 * Shows playlist search results with a collect toggle, a keyword-highlighted title, an item count,
 * the creator and a cover image. Tapping the button area creates a SeachDramaCollectClickListener
 * with this adapter, the holder, the bean and the position. collectDrama and canclerCollection
 * send POST requests whose callbacks receive that position. CollectEvent sends an analytics event
 * for the collect action.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.util.SpannedUtil;
import com.velvenia.neets.util.StringUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class SeachDramaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private String keyWord;
    ArrayList<HotListBean> dramas = new ArrayList<>();
    /**
     * Static, so a single value is shared by every instance of this adapter and by any class that
     * reads it.
     */
    public static boolean isclect = false;

    /**
     * The constructor's list replaces the empty default, so passing null makes getItemCount throw.
     */
    public SeachDramaAdapter(Context context, ArrayList<HotListBean> dramas) {
        this.context = context;
        this.dramas = dramas;
    }

    /**
     * Read in onBindViewHolder; rows bound after this call highlight the new keyword, while rows
     * already on screen keep the old one until they are rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeachDramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_drama_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int position) {
        final HotListBean dramaBean = dramas.get(position);
        // An opState of 1 shows the filled icon and the collected label; any other value shows the
        // plain collect state.
        if (dramaBean.getOpState() == 1) {
            ((SeachDramaViewHolder) holder2).collectIcon.setBackgroundResource(R.mipmap.icon_video_collectioned_active);
            ((SeachDramaViewHolder) holder2).collectText.setText("已收藏");
        } else {
            ((SeachDramaViewHolder) holder2).collectIcon.setBackgroundResource(R.mipmap.icon_video_collect);
            ((SeachDramaViewHolder) holder2).collectText.setText("收藏");
        }
        // SpannedUtil receives the title, the keyword and a red hex color; an empty title clears
        // the text so a recycled holder does not keep the previous title.
        if (StringUtil.isNotEmpty(dramaBean.getTitle())) {
            ((SeachDramaViewHolder) holder2).titleView.setText(SpannedUtil.getTitle(dramaBean.getTitle(), keyWord, "#D91515"));
        } else {
            ((SeachDramaViewHolder) holder2).titleView.setText("");
        }
        ((SeachDramaViewHolder) holder2).itemCountView.setText(dramaBean.getItemCount() + "条内容");
        ((SeachDramaViewHolder) holder2).creatorView.setText("@" + dramaBean.getInsertUserName());
        ((SeachDramaViewHolder) holder2).buttonLayout.setOnClickListener(new SeachDramaCollectClickListener(this,holder2,dramaBean,position));

        if (holder2 != null || !StringUtil.isEmpty(dramaBean.getImageUrl())) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.icon_video_default)
                    .error(R.mipmap.icon_video_default)
                    .fallback(R.mipmap.icon_video_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The options use one default image as placeholder, error and fallback, so a failed or
            // null URL still replaces any cover left by a recycled row.
            Glide.with(context).load(dramaBean.getImageUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(((SeachDramaViewHolder) holder2).picView);
        }
    }

    /**
     * If building the JSON fails, object may be null or partly filled, and it is still passed to
     * sendEvent.
     */
    public void CollectEvent() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("src", "搜索剧单");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("搜索剧单", "SeachDramaActivity", "rlFavorite", "count", "推荐清单收藏", object);
    }

    /**
     * The request URL is the collect endpoint plus "/" plus the drama id, for example id 42
     * becomes "<endpoint>/42". The position goes to CollectDramaCallBack so it can locate the row
     * when the response returns.
     */
    final void collectDrama(String dramaId, int position) {
        HttpTask httpTask = new HttpTask(context);
        String url = ResourceConstants.API_COLLECTION_DRAMA + "/" + dramaId;
        httpTask.execute(url, "POST", new CollectDramaCallBack(this,position));
    }

    /**
     * Builds the URL the same way as collectDrama but against the cancel endpoint, and hands the
     * position to UncollectDramaCallBack.
     */
    public void canclerCollection(String dramaId, int position) {
        HttpTask httpTask = new HttpTask(context);
        String url = ResourceConstants.API_CANCLE_COLLECTION + "/" + dramaId;
        httpTask.execute(url, "POST", new UncollectDramaCallBack(this,position));
    }

    @Override
    public int getItemCount() {
        return dramas.size();
    }

    static class SeachDramaViewHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        TextView titleView;
        TextView itemCountView;
        TextView creatorView;
        LinearLayout buttonLayout;
        ImageView collectIcon;
        TextView collectText;
        /**
         * Holds the same view as the inherited itemView field, which this field hides within the
         * holder.
         */
        View itemView;


        public SeachDramaViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.drama_pic);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            itemCountView = itemView.findViewById(R.id.tv_item);
            creatorView = itemView.findViewById(R.id.tv_creater);
            buttonLayout = itemView.findViewById(R.id.linearLayout_btn);
            collectIcon = itemView.findViewById(R.id.iamge_collect);
            collectText = itemView.findViewById(R.id.tv_drama_collect);
            this.itemView = itemView;
        }
    }
}

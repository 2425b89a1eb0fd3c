/*
 * Lists short video search results, each row showing a title marked with the search keyword and
 * the source URL as text. The list comes in through the constructor, and setKey supplies the
 * keyword used at bind time.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.ShortVideoBean;
import com.velvenia.neets.util.SpannedUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchShortVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * reads the caller's list directly and needs a notify after that list changes.
     */
    private List<ShortVideoBean.ListBean> videos = new ArrayList<>();
    private Context context;
    private String keyWord;

    public SearchShortVideoAdapter(Context context, List<ShortVideoBean.ListBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_short_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortVideoBean.ListBean bean = videos.get(position);
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // keyWord is null until setKey is called; the title goes with it and the colour #D91515 to
        // SpannedUtil.getTitle.
        videoHolder.titleView.setText(SpannedUtil.getTitle(bean.getTitle(), keyWord, "#D91515"));
        videoHolder.sourceView.setText(bean.getSrcUrl());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Sends no notify, so rows already bound keep the previous keyword until they are bound again.
     */
    public void setKey(String key) {
        this.keyWord = key;
    }

    /**
     * Looks up the three text views once per holder; the bind fills only titleView and sourceView.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView sourceView;
        TextView timeView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            sourceView = (TextView) itemView.findViewById(R.id.tv_source);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}

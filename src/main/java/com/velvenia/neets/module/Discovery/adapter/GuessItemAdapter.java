/*
 * Adapter for the items of the recommendation card. Each RecommendItem.ListBean shows a cover, a
 * title and its hot value. A tap goes to GuessItemClickListener with this adapter, the item and
 * its position. guessEvent builds a JSON property set and sends a "recommendClick" event through
 * SendMessageService.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 发现页 首页推荐卡片 item
 */
public class GuessItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference.
     */
    List<RecommendItem.ListBean> items = new ArrayList<>();
    Context context;
    public GuessItemAdapter(Context context, List<RecommendItem.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //对应把viewHolder和view对应起来
        GuessItemViewHolder holder = new GuessItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.guess_view_item, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // position must lie within items, since the count is exactly items.size().
        final RecommendItem.ListBean item = items.get(position);
        GlideCacheUtil.getInstance().loadimage(context,item.getPhoto(),((GuessItemViewHolder)viewHolder).cover);
        ((GuessItemViewHolder)viewHolder).titleView.setText(item.getTitle());
        ((GuessItemViewHolder)viewHolder).hotView.setText(String.valueOf(item.getHot()));
        ((GuessItemViewHolder)viewHolder).rootView.setOnClickListener(new GuessItemClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class GuessItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView cover;
        TextView titleView;
        TextView hotView;
        View rootView;
        public GuessItemViewHolder(View v) {
            super(v);
            cover = (RoundedImageView) v.findViewById(R.id.videoImageView);
            titleView = (TextView) v.findViewById(R.id.drama_title);
            hotView = (TextView) v.findViewById(R.id.tv_hot);
            rootView = v;
        }
    }

    /**
     * sort arrives zero-based and is stored one-based, so position 0 is recorded as sort 1.
     */
    public void guessEvent(String videoid,String videoName,int sort){
        JSONObject property = null;
        // property is assigned before any put, so a failure partway still sends the event with the
        // fields added so far.
        try {
            property = new JSONObject();
            property.put("videoId",videoid);
            property.put("videoName",videoName);
            property.put("sort",sort+1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event is always sent, whether or not building the properties succeeded.
        SendMessageService.sendEvent("首页", "DiscoveryFragment", "recommendClick", "count", "推荐点击", property);
    }
}

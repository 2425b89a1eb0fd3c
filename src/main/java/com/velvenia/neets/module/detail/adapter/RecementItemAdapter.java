/*
 * Shows up to six recommended videos, each as an image sized to a third of the screen width with a
 * title and a hot count. The cell width is computed once in the constructor. Every bind resizes
 * the image to that width, loads the photo through GlideCacheUtil and attaches a
 * RecementItemClickListener that carries this adapter, the bean and its position. guessEvent sends
 * a "recommendClick" event through SendMessageService with the video id, the name and a one-based
 * sort.
 */
package com.velvenia.neets.module.detail.adapter;

import android.app.Activity;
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
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecementItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private itemClickListener clickListener;
    List<RecommendItem.ListBean> items = new ArrayList<>();
    Context context;
    private int itemWidth;
    public RecementItemAdapter(Context context, List<RecommendItem.ListBean> items){
        this.items = items;
        this.context = context;
        // The context is cast to Activity to read the screen width, so passing any other Context
        // throws ClassCastException here.
        int screenWidth = DimenUtil.getScreeWidth((Activity) context);
        int margin = DimenUtil.dip2px(context,12);
        // Four 12dp margins are taken from the screen width and the rest is split over three
        // columns; for example, with a screen width of 1080 and a margin of 36, itemWidth is (1080
        // - 144) / 3 = 312.
        itemWidth = (screenWidth - margin*4)/3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_recement_list_item,parent,false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // getItemCount never exceeds items.size(), so position is always a valid index.
       RecommendItem.ListBean bean = items.get(position);
       // The cast holds because onCreateViewHolder only ever creates RecommendViewHolder.
       ViewGroup.LayoutParams layoutParams = ((RecommendViewHolder) holder).imageView.getLayoutParams();
        // The height is 1.4 times the width, truncated toward zero: a width of 312 gives 436.8,
        // which becomes 436.
        layoutParams.height =  new Double(itemWidth*1.4).intValue();
        layoutParams.width = itemWidth;
        ((RecommendViewHolder) holder).imageView.setLayoutParams(layoutParams);

        GlideCacheUtil.getInstance().loadimage(context,bean.getPhoto(),((RecommendViewHolder) holder).imageView);
        ((RecommendViewHolder) holder).titleView.setText(bean.getTitle());
        ((RecommendViewHolder) holder).hotView.setText(String.valueOf(bean.getHot()));
        ((RecommendViewHolder) holder).rootView.setOnClickListener(new RecementItemClickListener(this,bean,position));

    }



    @Override
    public int getItemCount() {
        // The grid is capped at six cells: 10 items show 6, 4 items show 4, and an empty list
        // shows none.
        if(items.size()>0){
            if(items.size()>=6){
                return 6;
            }else{
                return items.size();
            }
        }else {
            return 0;
        }

    }

    public void setItemClickListener(itemClickListener itemCLickListener){
        clickListener = itemCLickListener;
    }

   public  interface itemClickListener{
        void ItemClick(RecommendItem.ListBean bean);
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView imageView;
        TextView titleView;
        TextView hotView;
        View rootView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundedImageView) itemView.findViewById(R.id.item_iamge);
            titleView = (TextView) itemView.findViewById(R.id.item_title);
            hotView = (TextView) itemView.findViewById(R.id.tv_hot);
            rootView = itemView;
        }
    }

    /**
     * 推荐点击埋点，sort从1开始
     */
    public void guessEvent(String videoid, String title, int sort) {
        // sort is pre-incremented, so a zero-based position becomes the one-based value the
        // Javadoc describes, with 0 sent as 1. If a put throws, the event is still sent with
        // whatever the object holds.
        JSONObject extraJoson = null;
        try {
            extraJoson = new JSONObject();
            extraJoson.put("videoId", videoid);
            extraJoson.put("videoName", title);
            extraJoson.put("sort", ++sort);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("条目详情页", "NewVideoDetailActivity",
                "recommendClick", "count", "推荐点击", extraJoson);
    }
}

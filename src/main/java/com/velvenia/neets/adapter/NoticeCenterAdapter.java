/*
 * Shows a fixed two-entry notice menu, each entry with an icon, a label and, when a stored count
 * is nonzero, a numeric badge on the icon. The parallel iconResIds and labels arrays drive the
 * rows, and the row count comes from iconResIds. Badge counts are read from shared preferences on
 * each bind, under one key per position.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.util.SPUtils;

import q.rorbin.badgeview.QBadgeView;

public class NoticeCenterAdapter extends RecyclerView.Adapter<NoticeCenterAdapter.NoticeCenterViewHolder> {

    private Activity activity;
    /**
     * Package-visible so that click listeners in this package can reach it; it is set by
     * setAdapterClickListener.
     */
    com.velvenia.neets.Interface.AdapterClickListener clickListener;

    public NoticeCenterAdapter(Activity activity){
        this.activity = activity;
    }


    /**
     * Indexed by adapter position together with labels, so both arrays need the same length;
     * getItemCount uses this one.
     */
    private int[] iconResIds = {R.mipmap.informationcenter_icon_like,R.mipmap.informationcenter_icon_reply};
    private String[] labels = {"点赞","评论/回复"};

    @Override
    @NonNull
    public NoticeCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_centerv_img_item, parent, false);

        NoticeCenterViewHolder commentsViewHolder = new NoticeCenterViewHolder(inflate);

        return commentsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeCenterViewHolder holder, int position) {
        holder.icon.setImageResource(iconResIds[position]);
        holder.title.setText(labels[position]);
        holder.icon.setOnClickListener(new NoticeCenterClickListener(this, holder));
        // Position 0 reads the "msgTypeNum" key and position 1 the "msgTypeMsg" key, each
        // defaulting to 0.
        if (position==0){
            int msgTypeNum = (int) SPUtils.get(activity,"msgTypeNum",0);
            // A zero count creates no badge; a nonzero count creates a new QBadgeView bound to the
            // icon, anchored at its top end with small negative offsets and text size 8.
            if (msgTypeNum!=0){
                new QBadgeView(activity).bindTarget(holder.icon).setBadgeNumber(msgTypeNum)
                        .setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8,true)
                        .setGravityOffset(-1,-2,true);
            }

        }else if (position==1){
            int msgTypeNum = (int) SPUtils.get(activity,"msgTypeMsg",0);
            if (msgTypeNum!=0){
                new QBadgeView(activity).bindTarget(holder.icon).setBadgeNumber(msgTypeNum)
                        .setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8,true)
                        .setGravityOffset(-1,-2,true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return iconResIds.length;
    }

    static class NoticeCenterViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public NoticeCenterViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.imgView);
            title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    public void setAdapterClickListener(com.velvenia.neets.Interface.AdapterClickListener adapterClickListener) {
        this.clickListener = adapterClickListener;
    }
}

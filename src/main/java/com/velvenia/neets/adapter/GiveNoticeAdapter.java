/*
 * Shows like notifications in a RecyclerView from a list of LikesBean.ListBean that addData
 * replaces. Each row shows the sender's name and avatar, the operation text, the server-supplied
 * time string and the content. Row taps go to GiveNoticeItemClick and avatar taps to
 * GiveNoticeUserClickListener. Both get this adapter and the sender's id, avatar and name where
 * needed.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GiveNoticeAdapter extends RecyclerView.Adapter<GiveNoticeAdapter.GiveNoticeViewHolder>{
    private List<LikesBean.ListBean> items;
    Activity activity;
    /**
     * Not read in this class; it is only set by setAdapterClickListener.
     */
    AdapterClickListener clickListener;
    /**
     * Replaces the list reference and redraws all rows. A null list shows zero rows.
     */
    public void addData(List<LikesBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public GiveNoticeAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public GiveNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.give_notice_item, parent, false);
            GiveNoticeViewHolder giveNoticeViewHolder = new GiveNoticeViewHolder(view);
       return giveNoticeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GiveNoticeViewHolder holder, int position) {
            LikesBean.ListBean bean = items.get(position);
            String senderName = bean.getSenderName();
            String senderId = bean.getSenderId();
            String senderAvatar = bean.getSenderAvatar();
            holder.nameView.setText(senderName);
            // Glide shows placeholder_head while the avatar loads and again if the load fails.
            Glide.with(this.activity).load(items.get(position).getSenderAvatar())
                    .apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head))
                    .apply(RequestOptions.errorOf(R.mipmap.placeholder_head)).into(holder.avatar);
            holder.operateView.setText(bean.getOperateTxt());

            SimpleDateFormat s = new SimpleDateFormat("MM-dd ");
            java.util.Date date = new Date(bean.getTime());
            // The displayed time comes from getTimeStr as the server formatted it, not from the
            // raw getTime value.
            holder.timeView.setText(bean.getTimeStr());
            holder.contentView.setText(bean.getContent());
            holder.layout.setOnClickListener(new GiveNoticeItemClick(this, bean));
            holder.avatar.setOnClickListener(new GiveNoticeUserClickListener(this, senderId, senderAvatar, senderName));
            holder.nameView.setOnClickListener(new GiveNoticeUserProfileClickListener(this, senderId, senderAvatar, senderName));
            holder.nameView.setOnClickListener(new GiveNoticeEmptyClickListener(this));

    }

    @Override
    public int getItemCount() {
        // The null check lets the list be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Views are found once when the holder is created, so each bind only sets content.
     */
    static class GiveNoticeViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private TextView operateView;
        private TextView timeView;
        private TextView contentView;
        private CircleImageView avatar;
        private RelativeLayout layout;

        public GiveNoticeViewHolder(View itemView) {
            super(itemView);
            avatar=itemView.findViewById(R.id.userImageView);
            nameView=itemView.findViewById(R.id.tv_name);
            operateView=itemView.findViewById(R.id.glive);
            timeView=itemView.findViewById(R.id.tv_time);
            contentView=itemView.findViewById(R.id.tv_content);
            layout=itemView.findViewById(R.id.relative_layout);
        }
    }
    public void setAdapterClickListener(AdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

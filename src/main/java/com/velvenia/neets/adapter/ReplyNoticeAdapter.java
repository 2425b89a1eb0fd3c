/*
 * Lists reply notifications, each showing the sender's avatar, name and time, the reply text and
 * the message it answers. Data comes in as a whole list through addData, which redraws everything.
 * Each row gets four click listeners built from this adapter plus the row's bean or sender fields.
 * Those listeners reach the popup and click callbacks stored in this adapter's fields.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import java.util.List;

public class ReplyNoticeAdapter extends RecyclerView.Adapter<ReplyNoticeAdapter.ReplyNoticeViewHolder> {
    Activity activity;
    /**
     * Set through setShowBottonChoicePopwindwListener; stays null until that call, so callers must
     * handle a missing listener.
     */
    ShowBottonChoicePopwindwListener popupListener;
    private List<RepliesBean.ListBean> replies;
    public AdapterClickListener adapterClickListener;

    public ReplyNoticeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list instead of appending to it. Passing null empties the view, since
     * getItemCount treats null as zero rows.
     */
    public void addData(List<RepliesBean.ListBean> list) {
        this.replies = list;
        notifyDataSetChanged();
    }

    public void setShowBottonChoicePopwindwListener(ShowBottonChoicePopwindwListener listener) {
        this.popupListener = listener;
    }

    /**
     * Callbacks for the bottom choice popup, given a position, and for opening a text input, given
     * an arbitrary object.
     */
    public interface ShowBottonChoicePopwindwListener {
        void showBottonChoicePopwindw(int p);

        void showEdtextView(Object o);
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    @NonNull
    @Override
    public ReplyNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reply_notice_item, parent, false);
        ReplyNoticeViewHolder replyNoticeViewHolder = new ReplyNoticeViewHolder(view);
        return replyNoticeViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ReplyNoticeViewHolder holder, final int position) {
        RepliesBean.ListBean replyBean = replies.get(position);

        final String name = replyBean.getSenderName();
        holder.nameView.setText(name);

        final String userId = replyBean.getSenderId();
        final String imgUrl = replyBean.getSenderAvatar();
        Glide.with(activity).load(imgUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head))
                .apply(RequestOptions.errorOf(R.mipmap.placeholder_head))
                .into(holder.avatarView);
        holder.timeView.setText(replyBean.getTimeStr());
        replyBean.getMsgType();

        // The text is built as operation label, colon, space, then content; for a label "abc" and
        // content "hi" it reads "abc: hi".
        String str = replyBean.getRepliedOperateTxt() + ": " + replyBean.getRepliedContent();
        SpannableString content = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        // The grey span ends at label length + 1, so it covers the label and the colon but not the
        // space. For "abc: hi" that is characters 0 to 3, "abc:". A null label throws here.
        content.setSpan(span, 0, replyBean.getRepliedOperateTxt().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.contentView.setText(content);

        holder.replyView.setText(replyBean.getBeRepliedMsgType() + ": " + replyBean.getBeRepliedContent());
        // Each listener keeps the bean or the sender values captured at bind time, so a recycled
        // holder gets fresh listeners on every bind.
        holder.shareIcon.setOnClickListener(new ReplyActionSheetClickListener(this,replyBean));
        holder.itemLayout.setOnClickListener(new ReplyNoticeItemClickListener(this,replyBean));
        // The avatar and the name get separate listener classes with the same arguments.
        holder.avatarView.setOnClickListener(new ReplyUserClickListener(this,userId,imgUrl,name));
        holder.nameView.setOnClickListener(new ReplyNoticeUserClickListener(this,userId,imgUrl,name));
    }

    @Override
    public int getItemCount() {
        return replies == null ? 0 : replies.size();
    }

    static class ReplyNoticeViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarView;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private TextView replyView;
        private ImageView shareIcon;
        private RelativeLayout itemLayout;

        public ReplyNoticeViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.userImageView);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
            contentView = itemView.findViewById(R.id.one_comment);
            replyView = itemView.findViewById(R.id.two_comment);
            shareIcon = itemView.findViewById(R.id.img_fx);
            itemLayout = itemView.findViewById(R.id.relative_layout);
        }
    }
}

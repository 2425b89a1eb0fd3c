/*
 * Shows system conversations from the list given at construction in the conversation row layout,
 * filling avatar, name, last message summary, time and an unread dot, and opens the matching
 * notice screen on tap.
 */
package com.velvenia.neets.module.IM.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.Conversation;
import com.velvenia.neets.module.IM.util.TimeUtil;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

import java.util.List;

public class SysNoticeAdapter2 extends BaseRvAdapter<BaseRvHolder,Conversation> {

    public SysNoticeAdapter2(Context context, List<Conversation> mDatas) {
        super(context, mDatas);
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_im_conversation, parent, false);
        return new BaseRvHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        Conversation conversation = mList.get(position);
        // The value from getAvatar is handed to Glide, with the head placeholder shown while
        // loading and on failure.
        Glide.with(mContext).load(conversation.getAvatar())
                .apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head).error(R.mipmap.placeholder_head))
                .into(holder.getImageViewById(R.id.avatar));
        holder.setText(R.id.name,conversation.getName());
        holder.setText(R.id.last_message,conversation.getLastMessageSummary());
        holder.setText(R.id.message_time,TimeUtil.getTimeStr((conversation.getLastMessageTime())));
        // GONE removes the dot from the layout when nothing is unread, unlike ConversationAdapter,
        // which keeps the space.
        holder.getImageViewById(R.id.unRead).setVisibility(conversation.getUnreadNum()==0?View.GONE:View.VISIBLE);
        // The listener holds the conversation object itself, so it does not depend on the row
        // position.
        holder.itemView.setOnClickListener(new SysConversationClickListener(this, conversation));
    }


}

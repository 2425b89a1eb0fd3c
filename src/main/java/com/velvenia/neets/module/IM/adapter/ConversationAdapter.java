/*
 * Lists conversations in one row layout: system conversations (NeetsConversation) show a local
 * avatar resource, others load their avatar URL with Glide. Rows follow the Conversation type's
 * natural order, re-sorted by refresh and addSys. Taps go to the base adapter's item click
 * listener and long presses on other rows to longClickListener, both with the bind-time position.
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
import com.velvenia.neets.module.IM.model.NeetsConversation;
import com.velvenia.neets.module.IM.model.NomalConversation;
import com.velvenia.neets.module.IM.util.TimeUtil;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ConversationAdapter extends BaseRvAdapter<BaseRvHolder,Conversation> {

    /**
     * Read directly by ConversationLongClickListener; while null, long presses are not consumed.
     */
    OnItemLongClickListener longClickListener;

    public ConversationAdapter(Context context) {
        super(context);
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
        if (conversation instanceof NeetsConversation){
            holder.getImageViewById(R.id.avatar).setImageResource(conversation.getAvatar());
        }else{
            Glide.with(mContext).load(conversation.getAvatarUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.placeholder_head).error(R.mipmap.placeholder_head))
                    .into(holder.getImageViewById(R.id.avatar));
        }

        holder.setText(R.id.name,conversation.getName());
        holder.setText(R.id.last_message,conversation.getLastMessageSummary());
        holder.setText(R.id.message_time,TimeUtil.getTimeStr((conversation.getLastMessageTime())));
        // INVISIBLE keeps the dot's space, so row text does not shift when the unread count
        // changes.
        holder.getImageViewById(R.id.unRead).setVisibility(conversation.getUnreadNum()==0?View.INVISIBLE:View.VISIBLE);

        holder.itemView.setOnLongClickListener(new ConversationLongClickListener(this, conversation,position));
        holder.itemView.setOnClickListener(new ConversationClickListener(this,position));
    }

    public void refresh() {
        // Collections.sort uses Conversation's own compareTo, so the row order is whatever that
        // defines.
        Collections.sort(mList);
        notifyDataSetChanged();
    }

    /**
     * Replaces every system conversation with the given list: old NeetsConversation entries are
     * removed through the iterator, which avoids a ConcurrentModificationException, then the new
     * ones are added and the whole list is sorted.
     */
    public void addSys(List<Conversation> list) {
        Iterator<Conversation> it = mList.iterator();
        while (it.hasNext()){
            Conversation conversation = it.next();
            if(conversation instanceof NeetsConversation){
                it.remove();
            }
        }
        mList.addAll(list);
        Collections.sort(mList);
        notifyDataSetChanged();
    }

    /**
     * Removes only NomalConversation entries and keeps system ones; the adapter is not notified,
     * so the view changes on the next refresh or notify call.
     */
    public void clearList() {
        Iterator<Conversation> it = mList.iterator();
        while (it.hasNext()){
            Conversation conversation = it.next();
            if(conversation instanceof NomalConversation){
                it.remove();
            }
        }
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.longClickListener=onItemLongClickListener;
    }

    public interface  OnItemLongClickListener{
        void onItemClick(int position);
    }
}

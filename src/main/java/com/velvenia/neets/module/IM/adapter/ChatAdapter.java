/*
 * Shows a chat in a RecyclerView: each message gets a three-digit view type whose hundreds digit
 * picks the side (1 for the user's own messages on the right layout, otherwise left) and whose
 * units digit picks the holder (1 text, 2 image, anything else voice). getItemViewType encodes it,
 * onCreateViewHolder decodes it, and onBindViewHolder fills the holder by its class. Loaded
 * batches are prepended and single messages appended; tapping an image opens the chat's large
 * images starting at the tapped one.
 */
package com.velvenia.neets.module.IM.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.holder.BaseChatHolder;
import com.velvenia.neets.module.IM.holder.ImageHolder;
import com.velvenia.neets.module.IM.holder.TextHolder;
import com.velvenia.neets.module.IM.holder.VoiceHolder;
import com.velvenia.neets.module.IM.model.ImageMessage;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.model.TextMessage;
import com.velvenia.neets.module.IM.model.VoiceMessage;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.Logger;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessageStatus;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseRvAdapter<BaseChatHolder,Message> {

    public ChatAdapter(Context context) {
        super(context);
        // A fresh list is assigned here, so both refresh methods can add to it right away.
        mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        Message msg = mList.get(position);
        if (msg.isSelf()) {
            if (msg instanceof TextMessage) {
                return 101;
            } else if (msg instanceof ImageMessage) {
                return 102;
            } else if (msg instanceof VoiceMessage) {
                return 103;
            }
        } else {
            if (msg instanceof TextMessage) {
                return 201;
            } else if (msg instanceof ImageMessage) {
                return 202;
            } else if (msg instanceof VoiceMessage) {
                return 203;
            }
        }
        return super.getItemViewType(101);
    }

    @NonNull
    @Override
    public BaseChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // For example 202 gives 202 / 100 = 2, so the left layout, and 202 % 100 = 2, so an
        // ImageHolder.
        if (viewType / 100 ==1) {
            itemView = mInflater.inflate(R.layout.item_im_message_right, parent, false);
        } else {
            itemView = mInflater.inflate(R.layout.item_im_message_left, parent, false);
        }
        if (viewType%100==1) {
           return new TextHolder(itemView);
        }else if (viewType%100==2){
            return new ImageHolder(itemView);
        }else{
            return new VoiceHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatHolder holder, int position) {
        Message message = mList.get(position);
        if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            textHolder.setData(position, message,mContext);
        } else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            imageHolder.setData(position, message, mContext, position == mList.size() - 1);
            // The listener keeps this bind-time position, which showBigPicture uses to choose the
            // starting image.
            imageHolder.clickMessage(new ChatImageClickListener(this, position));
        } else {
            VoiceHolder voiceHolder = (VoiceHolder) holder;
            voiceHolder.setData(position, message,mContext);
        }
    }

    public void refresh(Message message){
        mList.add(message);
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<? extends Message> list) {
        // Inserted at index 0, so a loaded batch lands above the existing messages in its own
        // order.
        mList.addAll(0,list);
        notifyDataSetChanged();
    }

    /**
     * Calls remove on the message before dropping it from the list, then animates that row out and
     * rebinds the rows below, whose listeners hold their bind-time positions.
     */
    public void remove(int position){
        mList.get(position).remove();
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public void resend(Message message){
        // Only drops the message from the list; no notify call is made here.
        mList.remove(message);
    }

    /**
     * Builds the gallery from every non-revoked image message in list order, taking the uuid of
     * each Large image, and opens it at the clicked message: with image messages at positions 0
     * and 2 and a click on 2, files holds two uuids and count is 1. The data argument is only
     * logged.
     */
    final void showBigPicture(String data,int position){
        Logger.format("goBigPic"," 点击 uuid "+ data);
        ArrayList<String> files = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            Message message = mList.get(i);
            if (message.getMessage().status() == TIMMessageStatus.HasRevoked){
                continue;
            }
            if (message instanceof ImageMessage){
                // Relies on an ImageMessage's first element being a TIMImageElem.
                TIMImageElem imageElem = (TIMImageElem) message.getMessage().getElement(0);
                for (TIMImage image : imageElem.getImageList()){
                    if(image.getType()==TIMImageType.Large){//大图
                        files.add(image.getUuid());
                    }
                    Logger.format("goBigPic","image type: " + image.getType() + "| image uuid " + image.getUuid());
                    if (position == i ){
                        // Reassigned for every image of the clicked message, so it ends at the
                        // index of the last uuid added so far.
                        count = files.size() - 1;
                    }
                }
            }
        }
        IntentJump.goBigPicActivity(mContext, files, count);
    }
}

/*
 * Binds the parts every chat row shares: the time line, avatars, the group sender name, send
 * status and revoke state, plus the shared click, touch and long-click listeners. A subclass calls
 * getBubbleView to get its side's bubble container, clears it with clearView, stops if
 * applyRevokeState returns true, and then adds its own content. TouchListener writes touch
 * coordinates onto the holder, and LongClickListener later reads them to place the popup menu. The
 * menu therefore opens at the finger's position only when setTouch and setLongClick are applied to
 * the same view.
 */
package com.velvenia.neets.module.IM.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.ui.ChatActivity;
import com.velvenia.neets.module.IM.util.TimeUtil;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * Base holder for one chat row. ChatAdapter gives own and incoming messages their own view types
 * and layouts, so a row holds only its side's panel (the other side's fields stay null) and a
 * time/system line; subclasses put their content into the bubble returned by getBubbleView.
 */
public class BaseChatHolder extends BaseRvHolder {

    public String TAG = getClass().getSimpleName();

    public TextView systemMessage;
    public RelativeLayout sendStatus;
    public ProgressBar sending;
    public ImageView error;

    public ViewGroup leftPanel;
    public ImageView leftAvatar;
    public TextView sender;
    public RelativeLayout leftMessage;
    public ImageView unplay;

    public ViewGroup rightPanel;
    public ImageView rightAvatar;
    public RelativeLayout rightMessage;
    public TextView rightDesc;

    public BaseChatHolder(View itemView) {
        super(itemView);
        systemMessage = itemView.findViewById(R.id.systemMessage);

        leftPanel = itemView.findViewById(R.id.leftPanel);
        leftAvatar = itemView.findViewById(R.id.leftAvatar);
        sender = itemView.findViewById(R.id.sender);
        leftMessage = itemView.findViewById(R.id.leftMessage);
        unplay = itemView.findViewById(R.id.unplay);

        rightPanel = itemView.findViewById(R.id.rightPanel);
        rightAvatar = itemView.findViewById(R.id.rightAvatar);
        rightMessage = itemView.findViewById(R.id.rightMessage);
        rightDesc = itemView.findViewById(R.id.rightDesc);

        sendStatus = itemView.findViewById(R.id.sendStatus);
        sending = itemView.findViewById(R.id.sending);
        error = itemView.findViewById(R.id.sendError);

    }

    //设置头像和布局
    public ViewGroup getBubbleView(Message msg, Context mContext) {

        TIMMessage message = msg.getMessage();

        //显示时间条
        systemMessage.setVisibility(msg.getHasTime() ? View.VISIBLE : View.GONE);
        systemMessage.setText(TimeUtil.getChatTimeStr(message.timestamp()));

        // Only own messages show the optional description line and the sending spinner or error
        // icon.
        if (msg.isSelf()) {
            showDesc(msg);
            showStatus(msg);
        }

        if (msg.isSelf()) {
            // The own avatar comes from the static ChatActivity.myAavter, not from the message,
            // with a fixed processing suffix appended. The request uses the application context,
            // so it is tied to the application lifecycle, and the placeholder shows both while
            // loading and on failure.
            Glide.with(BaseApplication.getContext())
                    .load(ChatActivity.myAavter + "?x-oss-process=style/webp")
                    .apply(RequestOptions
                            .placeholderOf(R.mipmap.placeholder_head)
                            .error(R.mipmap.placeholder_head))
                    .into(rightAvatar);
            rightAvatar.setOnClickListener(new PersonalClickListener(this, mContext));
        } else {
            Glide.with(BaseApplication.getContext())
                    .load(msg.getAvatarUrl() + "?x-oss-process=style/webp")
                    .apply(RequestOptions
                            .placeholderOf(R.mipmap.placeholder_head)
                            .error(R.mipmap.placeholder_head))
                    .into(leftAvatar);
            // Each bind installs a new listener, so a recycled holder always opens the profile of
            // the message it currently shows.
            leftAvatar.setOnClickListener(new AvatarClickListener(this, msg, mContext));
        }
        //根据消息方向
        if (msg.isSelf()) {
            // Tapping the error icon posts a resend event for the message bound now; the listener
            // is replaced on every bind.
            error.setOnClickListener(new ResendClickListener(this, msg));
            return rightMessage;
        } else {
            // The unplayed marker is hidden by default; VoiceHolder shows it again after this call
            // for incoming voice messages not yet heard.
            unplay.setVisibility(View.GONE);
            //昵称显示
            if (message.getConversation().getType() == TIMConversationType.Group) {
                sender.setVisibility(View.VISIBLE);
                String name = "";
                if (message.getSenderGroupMemberProfile() != null) {
                    name = message.getSenderGroupMemberProfile().getNameCard();
                }
                if (name.equals("") && message.getSenderProfile() != null) {
                    name = message.getSenderProfile().getNickName();
                }
                if (name.equals("")) {
                    name = msg.getSender();
                }
                sender.setText(name);
            } else {
                sender.setVisibility(View.GONE);
            }
            return leftMessage;
        }


    }

    /**
     * Holders are recycled, so this drops the views and any bubble click listener left by the
     * previous bind, such as ImageHolder's thumbnail click.
     */
    protected void clearView(ViewGroup view) {
        view.removeAllViews();
        view.setOnClickListener(null);
    }

    //已撤回消息的显示
    boolean applyRevokeState(Message msg) {
        // A revoked message hides its side's panel and reuses the time line to show the summary
        // text, and the caller must stop binding when this returns true. Otherwise the panel is
        // made visible again, because a recycled holder may have hidden it.
        if (msg.getMessage().status() == TIMMessageStatus.HasRevoked) {
            if (msg.isSelf()) {
                rightPanel.setVisibility(View.GONE);
            } else {
                leftPanel.setVisibility(View.GONE);
            }
            systemMessage.setVisibility(View.VISIBLE);
            systemMessage.setText(msg.getSummary());
            return true;
        } else {
            if (msg.isSelf()) {
                rightPanel.setVisibility(View.VISIBLE);
            } else {
                leftPanel.setVisibility(View.VISIBLE);
            }
            return false;
        }
    }

    //显示消息状态
    public void showStatus(Message msg) {
        TIMMessageStatus status = msg.getMessage().status();
        // Any status other than these three leaves the spinner and error icon as the previous bind
        // left them.
        switch (status) {
            case Sending:
                error.setVisibility(View.GONE);
                sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                error.setVisibility(View.GONE);
                sending.setVisibility(View.GONE);
                break;
            case SendFail:
                error.setVisibility(View.VISIBLE);
                sending.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    private void showDesc(Message msg) {
        String desc = msg.getDesc();
        // The description line is shown only when the text is non-empty; null and "" both hide it.
        if (TextUtils.isEmpty(desc)) {
            rightDesc.setVisibility(View.GONE);
        } else {
            rightDesc.setVisibility(View.VISIBLE);
            rightDesc.setText(desc);
        }
    }


    /**
     * Raw screen coordinates of the last touch-down on a bubble, written by TouchListener and read
     * by LongClickListener to position the menu; touchTime is stored with them.
     */
    float touchX;
    float touchY;
    long touchTime;

    //消息的触摸事件
    @SuppressLint("ClickableViewAccessibility")
    public void setTouch(final int position, final Message msg, final Context mContext, View view) {
        // The listener only records the touch-down point and returns false, so the touch still
        // reaches the view's click and long-click handling.
        view.setOnTouchListener(new TouchListener(this));
    }

    //消息的长按事件
    public void setLongClick(final int position, final Message msg, final Context mContext, View view) {
        // The listener captures this message, view and position, so the menu actions refer to the
        // row as of this bind.
        view.setOnLongClickListener(new LongClickListener(this, mContext, msg, view, position));
    }
}

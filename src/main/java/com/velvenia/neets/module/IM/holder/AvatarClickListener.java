/*
 * Opens another user's profile screen when the avatar on an incoming message is tapped. It looks
 * the sender up in the shared friendship list and passes on the sender id, the avatar URL and the
 * profile's name.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.module.IM.model.FriendProfile;
import com.velvenia.neets.module.IM.model.FriendshipInfo;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class AvatarClickListener implements View.OnClickListener {
    AvatarClickListener(BaseChatHolder holder, Message msg, Context context) {
        this.holder = holder;
        this.msg = msg;
        this.mContext = context;
    }

    final BaseChatHolder holder;
    final Message msg;
    final Context mContext;

    @Override
    public void onClick(View v) {
        String sender = msg.getSender();
        FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(sender);
        String friendRemark = friendProfile.getName();
        // Navigation happens only when the looked-up profile has a non-empty name; otherwise the
        // tap does nothing.
        if (!TextUtils.isEmpty(friendRemark)) {
            IntentJump.goOthersInfoAcitviy(mContext, sender, msg.getAvatarUrl(), friendRemark);
        }
    }
}

/*
 * Opens the current user's own profile screen when the avatar on an own message is tapped; the tap
 * needs only the stored context.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class PersonalClickListener implements View.OnClickListener {
    PersonalClickListener(BaseChatHolder holder, Context context) {
        this.holder = holder;
        mContext = context;
    }

    final BaseChatHolder holder;
    final Context mContext;

    @Override
    public void onClick(View v) {
        IntentJump.goPersonalActivity(mContext);
    }
}

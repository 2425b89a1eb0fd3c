/*
 * Shows voice messages as a bubble with a frame-animated play icon followed by the duration. A tap
 * hands playback and the icon's animation to VoiceClickListener. Incoming messages show an
 * unplayed marker while the extension's custom int is 0. playVoice downloads the sound element
 * into a temp audio file, and VoiceFileCallback continues once the file is written.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.model.VoiceMessage;
import com.velvenia.neets.module.IM.util.FileUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;

public class VoiceHolder extends BaseChatHolder {
    private TIMMessage timMessage;

    public VoiceHolder(View itemView) {
        super(itemView);
    }

    public void setData(final int position, final Message msg, final Context mContext) {
        timMessage = msg.getMessage();
        ViewGroup parent = getBubbleView(msg, mContext);
        clearView(parent);
        if (applyRevokeState(msg)) {
            return;
        }
        // 语音播放部分
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(mContext);
        imageView.setBackgroundResource(R.drawable.voice_play);
        // The background must be an animation drawable for this cast. The same instance goes to
        // the click listener, so tapping animates this row's icon.
        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getBackground();
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#333333"));
        // Element 0 is read as the sound element; for example, a duration of 5 shows as 5 followed
        // by a double-quote mark.
        textView.setText(((TIMSoundElem) msg.getMessage().getElement(0)).getDuration() + "\"");

        // The icon box is 50 dp by 18 dp, converted to pixels with the current display density.
        int imageHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, mContext.getResources().getDisplayMetrics()));
        int imageWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mContext.getResources().getDisplayMetrics()));
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        imageView.setLayoutParams(lp);
        linearLayout.addView(imageView);
        // A 10 dp left margin separates the duration text from the icon.
        ll.setMargins(DisplayUtils.dp2px(mContext, 10), 0, 0, 0);
        textView.setLayoutParams(ll);
        linearLayout.addView(textView);

        linearLayout.setBackgroundResource(msg.isSelf() ? R.mipmap.im_pop_yellow : R.mipmap.im_pop_white);

        if (!msg.isSelf()) {
            //是否显示未读标志
            if (((VoiceMessage) msg).getMessageExt().getCustomInt() == 0) {
                unplay.setVisibility(View.VISIBLE);
            } else {
                unplay.setVisibility(View.GONE);
            }
        }

        linearLayout.setOnClickListener(new VoiceClickListener(this, msg, frameAnimation));

        parent.addView(linearLayout);
        setTouch(position, msg, mContext, linearLayout);
        setLongClick(position, msg, mContext, linearLayout);

        //自己状态显示
        if (msg.isSelf()) {
            showStatus(msg);
        }
    }


    /*
     * 播放声音消息
     */
    final void playVoice(Message msg, AnimationDrawable frameAnimation) {
        // Element 0 is taken as the sound, and FileUtil supplies the temp file used as the
        // download target.
        TIMSoundElem e = (TIMSoundElem) msg.getMessage().getElement(0);
        final File file = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        // The callback receives the target file, the row's animation and the message, so playback
        // can start once the download completes.
        e.getSoundToFile(file.getAbsolutePath(), new VoiceFileCallback(this, file, frameAnimation, msg));
    }

}

/*
 * Builds, in code alone, a dark translucent vertical panel for a recording in progress: a
 * horizontal progress bar on a 0 to 7 scale above a fixed white hint. Callers push the current
 * level through setVoice, and the view keeps no other state.
 */
package com.velvenia.neets.module.IM.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 录音中的提示：音量条（1~7级）和说明
 */
public class VoiceSendingView extends LinearLayout {

    private final ProgressBar volume;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#99000000"));
        volume = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // ProgressBar clamps progress into 0..max, so a level above 7 shows a full bar and a level
        // below 0 shows an empty one.
        volume.setMax(7);
        addView(volume, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView hint = new TextView(context);
        hint.setText("松开手指，发送语音");
        hint.setTextColor(Color.WHITE);
        addView(hint);
    }

    public void setVoice(int level) {
        volume.setProgress(level);
    }
}

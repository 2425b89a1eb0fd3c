package com.velvenia.neets.module.IM.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * 聊天页标题栏，标题为子控件tv_title
 */
public class ChatTitleBar extends RelativeLayout {

    public ChatTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a child with id tv_title, looked up again on every call.
     */
    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }
}

/*
 * Small feedback popup with two options. Each option is wired to a listener object that receives
 * this popup. It is sized to content width and a 37dp height converted to pixels, has a fully
 * transparent background and does not dim the host window. Callers register a quality callback
 * through setOnClickListener. It is kept in the package-visible field feedbackClickListener, which
 * those option listeners can reach.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;

public class VideoPlayFeedBackPopWindow extends PopupWindow {

    public VideoPlayFeedBackPopWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.feed_back_pop_window, null);
        LinearLayout good = (LinearLayout) view.findViewById(R.id.good_layout);
        LinearLayout general = (LinearLayout) view.findViewById(R.id.general_layout);

        good.setOnClickListener(new FeedbackGoodClickListener(this));
        general.setOnClickListener(new FeedbackNormalClickListener(this));

        //设置弹出窗体的View
        this.setOutsideTouchable(false);
        this.setContentView(view);
        // The height is given in dp and converted with DimenUtil, so it scales with screen
        // density, unlike the width, which wraps its content.
        this.setHeight(DimenUtil.dip2px(context, 37));
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.toast_view_pop);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public interface onClickListener{
        void onClick(String quality);
    }

    onClickListener feedbackClickListener;
    /**
     * Not the View method of the same name: PopupWindow is not a View, so this only stores the
     * quality callback.
     */
    public void setOnClickListener(onClickListener listener){
        this.feedbackClickListener = listener;
    }
}

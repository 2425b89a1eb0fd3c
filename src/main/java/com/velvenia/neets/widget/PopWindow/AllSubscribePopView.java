/*
 * Builds a full-width bottom action sheet for one subscribed video. The constructor dims the host
 * activity window, inflates the layout and sets the pin row to match the current pin state. Each
 * row then gets its own listener object, which receives this window and the video id. Callers
 * register an itemClickListener through setItemClickListener, and the dismiss listener receives
 * the activity whose window alpha was lowered here.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvenia.neets.R;

public class AllSubscribePopView extends PopupWindow {


    /**
     * Public and null until setItemClickListener runs, so any code that reads it must allow for
     * null.
     */
    public itemClickListener mClickListener;


    public AllSubscribePopView(Context mContext , final String videoId, long postsTopDate) {
        // The cast requires an Activity, and any other Context throws ClassCastException before
        // anything is inflated. An alpha of 0.7 makes the whole activity window 30% transparent.
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);


        View view = LayoutInflater.from(mContext).inflate(R.layout.all_subscribe_popwindow, null);

        LinearLayout linelayoutWatched = (LinearLayout) view.findViewById(R.id.linelayout_watched);
        LinearLayout linearLayoutCancle = (LinearLayout) view.findViewById(R.id.linearLayout_cancle);
        LinearLayout linearLayoutTop = (LinearLayout) view.findViewById(R.id.item_to_top);
        TextView linearLayoutTopText = (TextView) view.findViewById(R.id.item_to_toptext);
        ImageView itemImgTop = (ImageView) view.findViewById(R.id.image_top);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        // A positive pin date marks the video as already pinned, so the row switches to the
        // alternate text and the active icon. Zero or a negative value keeps the layout's
        // defaults.
        if (postsTopDate > 0) {
            linearLayoutTopText.setText("取消置顶");
            itemImgTop.setBackgroundResource(R.mipmap.icon_active_top);
        }
        tvCancle.setOnClickListener(new AllSubscribeDismissListener(this));
        linearLayoutTop.setOnClickListener(new ItemTextClickListener(this, linearLayoutTopText, videoId));
        linelayoutWatched.setOnClickListener(new FinishedClickListener(this, videoId));
        linearLayoutCancle.setOnClickListener(new CancelFollowClickListener(this, videoId));

        setOutsideTouchable(false);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // In ARGB, 0xb0000000 is black at alpha 176 of 255, about 69% opaque.
        ColorDrawable dw2 = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw2);
        setAnimationStyle(R.style.take_photo_anim);

        setOnDismissListener(new AllSubscribeDismissRestoreListener(this, activity));

    }

    public void setItemClickListener(itemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface itemClickListener {
        void itemClickListener(String id, String tag);
    }

}

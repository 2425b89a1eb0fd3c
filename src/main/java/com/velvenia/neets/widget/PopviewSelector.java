/*
 * Builds a full-width bottom popup whose three action labels each report through the one static
 * listener, along with the text and position given at construction. show() lowers the activity
 * window's alpha before showing the popup, and the dismiss listener receives that same activity.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * Bottom menu for one drama of a list: subscribe, watched and delete. Each choice reports its label,
 * the drama's text and position to the shared listener; the activity is dimmed while it shows.
 */
public class PopviewSelector extends PopupWindow {
    /**
     * Shared by every selector; the last one set wins.
     */
    static OnItemClickListener mClickListener;
    /**
     * These fields and mposition are package-visible so the click listeners made in the
     * constructor can read the labels and the position.
     */
    final TextView textsubscribe;
    final TextView textWatch;
    final int mposition;
    private final Activity activity;

    public PopviewSelector(Activity activity, String text, int position, String subscribeLabel, String watchLabel) {
        this.activity = activity;
        this.mposition = position;
        // The layout is inflated with no parent, so the popup's size comes from setWidth and
        // setHeight below.
        View view = LayoutInflater.from(activity).inflate(R.layout.core_popview_selector, null);
        textsubscribe = (TextView) view.findViewById(R.id.tv_subscribe);
        textWatch = (TextView) view.findViewById(R.id.tv_watch);
        textsubscribe.setText(subscribeLabel);
        textWatch.setText(watchLabel);
        textsubscribe.setOnClickListener(new PopviewTextClickListener(this, text));
        textWatch.setOnClickListener(new PopviewWatchClickListener(this, text));
        view.findViewById(R.id.tv_delete).setOnClickListener(new PopviewFixedClickListener(this, text));
        view.findViewById(R.id.tv_cancle).setOnClickListener(new PopviewSelectorDismissListener(this));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events, such as back, while it shows.
        setFocusable(true);
        // A background drawable, even a fully transparent one, is what lets a PopupWindow close on
        // outside touches on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.take_photo_anim);
        setOnDismissListener(new PopviewDismissListener(this, activity));
    }

    public static void setItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void show() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // An alpha of 0.7 makes the whole activity window translucent while the popup is up.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemClickListener {
        void ItemClickListener(String action, String text, int position);
    }
}

/*
 * Generic RecyclerView holder that finds child views of its item by id, caches them per holder,
 * and offers setters for text, images, colors, visibility and clicks built on that lookup. Every
 * helper goes through getViewById and then casts, so the id must name a view of the expected type
 * or a ClassCastException follows. setImage and setCircleImage load through Glide with the
 * application context; the two context-taking helpers go through GlideCacheUtil. setVisibility
 * collapses or restores the whole item rather than a child view.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RecyclerView 通用ViewHolder
 */

public class BaseRvHolder extends RecyclerView.ViewHolder {

    /**
     * SparseArray<View> 代替 Map<int,View>
     */
    private SparseArray<View> viewCache;

    /**
     * 通用ViewHolder构造函数
     *
     * @param itemView
     */
    public BaseRvHolder(View itemView) {
        super(itemView);
        // One cache per holder; entries stay valid because the holder keeps the same itemView for
        // its whole life.
        viewCache = new SparseArray<>();
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入cache中
     *
     * @param viewId
     * @return
     */
    public View getViewById(int viewId) {
        View view = viewCache.get(viewId);
        // A missing id stores null, which reads back as a miss, so a failed lookup repeats
        // findViewById on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * 通过id获取TextView
     *
     * @param viewId
     * @return
     */
    public TextView getTextViewById(int viewId) {
        return (TextView) getViewById(viewId);
    }

    /**
     * 设置textView的文本
     *
     * @param textViewId
     * @param str
     */
    public void setText(int textViewId, CharSequence str) {
        // Both null and empty input end up as an empty string before reaching the TextView.
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        TextView tv = getTextViewById(textViewId);
        tv.setText(str);
    }

    public void setTextColor(int viewId, int color) {
        TextView tv = getTextViewById(viewId);
        tv.setTextColor(color);
    }

    /**
     * 根据id获取EditText
     *
     * @param viewId
     * @return
     */
    public EditText getEditTextById(int viewId) {
        return (EditText) getViewById(viewId);
    }

    /**
     * 设置EditText的文字
     *
     * @param editTextViewId
     * @param str
     */
    public void setEditText(int editTextViewId, CharSequence str) {
        // Unlike setText, the value is passed through unchanged, including null.
        getEditTextById(editTextViewId).setText(str);
    }

    /**
     * 添加ImageView的ViewHolder
     * 不是必须的，或者说这个直接get获取就好了
     *
     * @param viewId
     * @return
     */
    public ImageView getImageViewById(int viewId) {
        return (ImageView) getViewById(viewId);
    }

    /**
     * 添加ImageView的ViewHolder
     * 不是必须的，或者说这个直接get获取就好了
     *
     * @param viewId
     * @return
     */
    public RoundedImageView getRoundImageView(int viewId) {
        // Shares the cache with the other getters, so the cast succeeds only when the id names a
        // RoundedImageView.
        return (RoundedImageView) getViewById(viewId);
    }

    /**
     * 添加加载图片的方法
     *
     * @param viewId
     * @param url
     */
    public void setImage(int viewId, String url) {
        // With a null or empty URL any pending load is cancelled and the ImageView is cleared
        // before the method returns, so a recycled row does not keep the previous image.
        if (TextUtils.isEmpty(url)) {
            ImageView imageView = getImageViewById(viewId);
            // Requests go through the application context, so Glide ties them to the application
            // lifecycle rather than to the hosting activity's.
            Glide.with(BaseApplication.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(BaseApplication.getContext())
                .load(url)
                .into(getImageViewById(viewId));
    }

    /**
     * 设置圆形图片
     *
     * @param viewId
     * @param url
     */
    public void setCircleImage(int viewId, String url) {
        // An empty or null URL returns at once and leaves whatever image the view already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(BaseApplication.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(getImageViewById(viewId));
    }

    public void setGlideResource(Context mContext, int viewId, String url) {
        // The caller's context is passed through, unlike setImage, which uses the application
        // context.
        GlideCacheUtil.getInstance().loadImageView(mContext, url,
                getImageViewById(viewId));
    }

    public void setGlideBitmap(Context mContext, int viewId, String url) {
        // Requires the id to name a RoundedImageView, because getRoundImageView casts to that
        // type.
        GlideCacheUtil.getInstance().loadGlideBitmap(mContext, url,
                getRoundImageView(viewId));
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = getImageViewById(viewId);
        imageView.setImageResource(resId);
    }

    /**
     * 为组件设置背景颜色
     * @param viewId
     * @param color
     */
    public void setBackgroundColor(int viewId,int color){
        View view = getViewById(viewId);
        view.setBackgroundColor(color);
    }

    /**
     * 为View设置了背景资源
     * @param viewId
     * @param resId
     */
    public void setBackgroundResource(int viewId,int resId){
        View view = getViewById(viewId);
        view.setBackgroundResource(resId);
    }

    public void setCardBackgroundColor(int viewId, int color) {
        CardView cardView = (CardView) getViewById(viewId);
        cardView.setCardBackgroundColor(color);
    }



    /**
     * 为View设置可见或者不可见
     * @param viewId
     * @param visible
     */
    public void setVisible(int viewId,boolean visible){
        View view = getViewById(viewId);
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
        view.setVisibility(visible? View.VISIBLE:View.GONE);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getViewById(viewId);
        view.setOnClickListener(listener);
    }

    public void setOnClickListener(int viewId, String message, View.OnClickListener listener) {
        // The view must be a TextView; the text is set before the listener is attached.
        TextView textView = getTextViewById(viewId);
        textView.setText(message);
        textView.setOnClickListener(listener);
    }

    /**
     * 刷新数据，由子类实现
     *
     * @param isSubscribe
     */
    public void refreshData(String isSubscribe) {
    }

    protected String getWidgetContent(TextView textView) {
        // Strips every ASCII space and then trims other edge whitespace: for example, " 12 34\n"
        // becomes "1234\n" and then "1234".
        String content = textView.getText().toString().replaceAll(" ", "");
        content = content.trim();
        return content;
    }

    /**
     * 控制 RecyclerView 的布局变化。
     */
    public void setVisibility(boolean expend) {
        // The cast requires the item to have been laid out by a RecyclerView with its own
        // LayoutParams.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (expend) {
            // Expanding always restores WRAP_CONTENT height and MATCH_PARENT width, replacing any
            // size set in the item's layout.
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            // Zeroing the size as well as hiding the item means a collapsed row reports a 0 by 0
            // footprint.
            param.height = 0;
            param.width = 0;
        }
        // Setting the params back requests a new layout, so the size change takes effect.
        itemView.setLayoutParams(param);
    }
}

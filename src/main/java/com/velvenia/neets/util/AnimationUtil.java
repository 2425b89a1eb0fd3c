/*
 * Static helpers for view animations. Two slide factories build 500 ms vertical moves measured in
 * the view's own height, and fromBottomToLocation builds the same move as moveToViewLocation. The
 * fade helpers and the scale helper start their animation on the given view at once, while the
 * slide factories only return an animation for the caller to start.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.velvenia.neets.R;

public class AnimationUtil {

    private static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * 从当前位置向下方向滑出
     */
    public static TranslateAnimation moveToViewBottom() {

        // Y moves from 0 to 1.0 of the view's own height, so a 200 px tall view ends 200 px lower;
        // X is unchanged.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从下方向上移动到原位置
     */
    public static TranslateAnimation moveToViewLocation() {
        // Starts one full view height below its place and ends at offset 0.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从下方移入原位置，与 moveToViewLocation 相同
     */
    public static TranslateAnimation fromBottomToLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 为控件设置隐藏动画
     *
     * @param duration 动画时间间隔
     */
    public static void setHideAnimation(View view, int duration) {
        // A null view or negative duration does nothing; a duration of 0 is accepted.
        if (null == view || duration < 0) {
            return;
        }
        AlphaAnimation mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        // fillAfter keeps alpha at 0 after the end, but visibility is not changed, so the view
        // still takes layout space.
        mHideAnimation.setFillAfter(true);
        view.startAnimation(mHideAnimation);
    }

    /**
     * 为控件设置显示动画
     *
     * @param duration 动画时间间隔
     */
    public static void setShowAnimation(View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }
        AlphaAnimation mShowAnimation = new AlphaAnimation(0.0f, 1.0f);
        mShowAnimation.setDuration(duration);
        mShowAnimation.setFillAfter(true);
        view.startAnimation(mShowAnimation);
    }

    public static void setScaleAnimation(Context context, View view){
        // The view must not be null; R.anim.scale is loaded again on each call.
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale));
    }

}

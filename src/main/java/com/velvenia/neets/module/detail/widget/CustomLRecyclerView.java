/*
 * Extends LRecyclerView to detect a pull-up past the end of the list and to keep vertical drags
 * from being taken by parent views below the nearest ViewPager. On touch down it records the start
 * point and whether the list is at its bottom. On vertical moves from the bottom it reports half
 * the upward drag through pullUpListener, and beyond 300 pixels it asks the listener to go to the
 * next page. On touch up it asks the listener to reset. Every event is still passed on to
 * LRecyclerView.
 */
package com.velvenia.neets.module.detail.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CustomLRecyclerView extends LRecyclerView {
    private float touchDownX;//touch时 x坐标
    private float touchDownY;//touch时 y坐标
    /**
     * Captured once per gesture on ACTION_DOWN and cleared after a next-page trigger, so a page
     * switch fires at most once per touch.
     */
    private boolean atBottom = false;//当前是否在底部
    private pullUpListener pullUpListener;//设置底部回调监听

    public CustomLRecyclerView(Context context) {
        super(context);
    }

    public CustomLRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();//当前X坐标
        float y = ev.getY();//当前Y坐标

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                // Deciding bottom state only at touch down means a list scrolled to the bottom
                // during the same drag does not count.
                atBottom = isAtListBottom();//判断是否处于底端
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = x - touchDownX;//x方向偏移量
                // Offsets are measured from the down point, so offsetY is negative when the finger
                // moves up.
                float offsetY = y - touchDownY;//y方向偏移量
                //判断是哪个方向
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    //竖直滑动时，让ViewPager以内的父布局不拦截触摸事件
                    ViewParent parent = this;
                    // Walks up the parents, telling each not to intercept, and stops at the first
                    // ViewPager, which may still intercept so horizontal page swipes keep working.
                    do {
                        parent = parent.getParent();
                        if (parent instanceof ViewPager) {
                            break;
                        }
                        parent.requestDisallowInterceptTouchEvent(true);
                    } while (true);
                    //判断是否处于底部，并且上拉
                    if (atBottom) {
                        if (pullUpListener != null) {
                            // Half the upward drag is reported as the distance; for example,
                            // moving up 400 pixels gives offsetY -400 and a distance of 200.
                            pullUpListener.pullUp((int) (-offsetY / 2));//向上滑动，显示底部布局
                        }
                        //已经滑动了一段距离，并且在底部上拉，则进入下一页
                        if ((int) (-offsetY / 2) > 300) {
                            if (pullUpListener != null) {
                                pullUpListener.resetEmpty();
                                pullUpListener.goToNextPage();
                            }
                            // Clearing atBottom stops further pullUp and next-page calls until the
                            // next touch down.
                            atBottom = false;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pullUpListener != null) {
                    // Called on every ACTION_UP, whether or not a pull-up happened.
                    pullUpListener.resetEmpty();//复位空白页面
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so normal scrolling and LRecyclerView's own handling
        // still run.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否滑到列表底部
     * @return
     */
    private boolean isAtListBottom() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            // With no adapter the list counts as being at its bottom.
            return true;
        }
        // With 10 items lastIndex is 8, so the check below passes when the last visible position
        // is 8 or 9.
        int lastIndex = adapter.getItemCount() - 2;//倒数第二项
        // The cast needs the layout manager to be a LinearLayoutManager.
        int lastVisible = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

        if (lastVisible >= lastIndex) {
            // Subtracting the first visible position turns the adapter position into the child
            // index among the attached views.
            int position = lastVisible
                    - ((LinearLayoutManager) getLayoutManager())
                    .findFirstVisibleItemPosition();
            int number = getChildCount();
            // Clamped to the last attached child so getChildAt does not go past the child count.
            int min = Math.min(position, number-1);//最后一个可见的子View
            View childAt = getChildAt(min);
            if (childAt != null) {
                //判断RecyclerView底部要显示的item的底部不超出了RecyclerView的边界
                return !(childAt.getBottom() > getBottom() - getTop());
            }
        }
        // Any case where the last visible item is before lastIndex, or no child is found, counts
        // as not at the bottom.
        return false;
    }

    /**
     * 底部回调接口
     */
    public interface pullUpListener {
        /**
         * Called on every touch up and just before goToNextPage.
         */
        public void resetEmpty();//复位空白页面
        public void pullUp(int distance);//向上滑动，显示底部布局
        public void goToNextPage();//滑动到下一页面
    }

    /**
     * The listener may stay null, and every call site checks for that.
     */
    public void setPullUpListener(pullUpListener pullUpListener) {
        this.pullUpListener = pullUpListener;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        try{
            // An exception while restoring saved state is swallowed, so the list keeps its current
            // state instead of the restore failing.
            super.onRestoreInstanceState(state);
        }catch (Exception e){
            //忽略恢复状态时的异常
        }
    }

}

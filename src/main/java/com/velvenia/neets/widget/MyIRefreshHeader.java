package com.velvenia.neets.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh header: its height follows the pull, and its text tells the state. After a
 * refresh completes it shows the result briefly, shrinks back to 0, then returns to state 0.
 */
public class MyIRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;
    /**
     * Indexed by the state value, so this order must match the constants; setState with anything
     * outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATE_TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成"};
    private final TextView stateText;
    private int state = STATE_NORMAL;

    public MyIRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        stateText = new TextView(context);
        stateText.setText(STATE_TEXTS[STATE_NORMAL]);
        addView(stateText);
        // The header starts 0 high, so it stays hidden until a pull gives it height.
        // getVisibleHeight reads these params.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        stateText.setText(STATE_TEXTS[state]);
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Negative heights are clamped, so the header never goes below 0.
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        // The done text stays for 200 ms before the reset task runs.
        postDelayed(new RefreshHeaderResetTask(this), 200);
    }

    /**
     * Shrinks the header away, then sets state 0 once the animation has run.
     */
    public void reset() {
        smoothScrollTo(0);
        // 500 ms outlasts the 300 ms animation, so the text returns to state 0 only after the
        // header has shrunk.
        postDelayed(new RefreshHeaderStateTask(this), 500);
    }

    public void smoothScrollTo(int destHeight) {
        // Each call starts a new animator from the current height.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new RefreshHeaderAnimatorListener(this));
        animator.start();
    }
}

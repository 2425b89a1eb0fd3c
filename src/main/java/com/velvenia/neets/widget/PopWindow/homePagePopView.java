/*
 * Builds a narrow dropdown menu as a PopupWindow: the constructor inflates the layout and fills it
 * with one centred text row per string, with dividers between rows, and each row gets a
 * PopItemClickListener holding its index. show measures the content against the anchor's screen
 * position to decide whether to open above or below it, sets the matching background, and places
 * it at a fixed inset from the right edge. setOnItemClickListener stores the caller's callback in
 * a package-visible field.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DisplayUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class homePagePopView extends PopupWindow {

    private Context context;
    private final LinearLayout contentLayout;

    public homePagePopView(Context context, List<String> list) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_home_page, null);
        setOutsideTouchable(false);//设置点击外部不可消失
        setContentView(contentLayout);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is fixed at 105dp while height wraps the rows, so the popup grows taller with the
        // number of items.
        setWidth(DisplayUtils.dp2px(context, 105));
        setFocusable(true);//PopupWindow里的按钮就有了效果
        // The literal 0000000000 is octal zero, so the drawable is fully transparent.
        ColorDrawable dw = new ColorDrawable(0000000000);//按键等pop外背景的颜色
        setBackgroundDrawable(dw);


        //设置数据
        populateItems(list);


    }

    /**
     * Package-private, so classes in this package such as PopItemClickListener can reach it; it
     * stays null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void clickItem(int position);
    }

    /**
     * 设置数据
     *
     * @param list
     */
    private void populateItems(List<String> list) {
        // A null or empty list adds no rows, leaving the popup with only its background.
        if (list == null || list.size() == 0) {
            return;
        }
        // Both layout param objects are shared by every row and every divider; nothing here
        // changes them after creation.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 40.5f));

        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 0.5f));
        for (int i = 0; i < list.size(); i++) {
            final String s = list.get(i);

            //添加item
            final TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(lp);
            contentLayout.addView(tv);

            //添加分割线
            if (i != list.size() - 1) {
                TextView line = new TextView(context);
                line.setLayoutParams(lpLine);
                line.setBackgroundColor(Color.parseColor("#e1e1e1"));
                contentLayout.addView(line);
            }
            //设置点击该项的监听
            final int finalI = i;
            // The index passed is the list position i, not the child index in contentLayout, which
            // the dividers shift.
            tv.setOnClickListener(new PopItemClickListener(this, finalI));
        }
    }

    /**
     * 显示
     *
     * @param anchorView
     */
    public void show(View anchorView) {
        // Only windowPos[1] is used below; the x position comes from Gravity.END with a 16dp inset
        // from the right edge.
        int[] windowPos = computeWindowPosition(anchorView, contentLayout);
        int xOff = 0;// 可以自己调整偏移
        windowPos[0] -= xOff;
        showAtLocation(anchorView, Gravity.TOP | Gravity.END, DisplayUtils.dp2px(context, 16), windowPos[1]);
    }

    private int[] computeWindowPosition(View anchorView, View contentView) {
        final int screenWidth, screenHeight;
        int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // 测量内容view的高、宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);

        int px = DisplayUtils.dp2px(context, 5);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            // Continuing that case with px of 15, y is 1800 - 200 + 15 = 1615, so the popup
            // overlaps the anchor's top by px; in the downward case it starts px above the
            // anchor's bottom edge.
            windowPos[1] = anchorLoc[1] - windowHeight + px;
            // The background differs by direction and is set on the content view here, so
            // computing the position also changes how the popup looks.
            contentView.setBackgroundResource(R.drawable.homepage_pop_top);
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight - px;
            contentView.setBackgroundResource(R.drawable.homepage_pop);
        }
        return windowPos;
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}

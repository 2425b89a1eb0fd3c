/*
 * Builds a small dropdown menu from a list of strings and places it beside an anchor view. The
 * constructor fills the inflated LinearLayout with one 45dp text row per entry, adds thin dividers
 * between rows, and wires each row to NormalItemClickListener with its index. show first measures
 * the content and checks whether there is room below the anchor. It then picks the matching
 * background and shows the window against the right screen edge. Callers receive row taps through
 * the OnItemClickListener set on this window.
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

public class NormalPopView extends PopupWindow {

    private Context context;
    /**
     * The inflated root. addItems appends rows to it, and calculateWindowPosition measures it and
     * replaces its background.
     */
    private final LinearLayout contentView;
    // 对外的点击事件监听器
    OnItemClickListener itemClickListener;

    public NormalPopView(Context context, List<String> list) {

        this.context = context;

        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_normal, null);

        setOutsideTouchable(false);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        // Fully transparent, so only the content's own background drawable shows.
        ColorDrawable dw2 = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw2);


        addItems(list);
    }



    private void addItems(List<String> list){
        // A null or empty list adds nothing and leaves the inflated layout unchanged.
        if(list == null || list.size() == 0){
            return;
        }

        // item与底部间隔线的布局参数
        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context,45));
        // One LayoutParams instance is reused for every row (45dp tall) and another for every
        // divider (0.5dp tall).
        LinearLayout.LayoutParams lpLine2 =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context,0.5f));

        // For three entries the children end up as row, divider, row, divider, row, because the
        // last row gets no divider.
        for(int i = 0; i < list.size(); i++){
            String s = list.get(i);
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(lpLine);
            contentView.addView(tv);

            // 在非尾部item后都添加底部间隔线
            if(i != list.size() -1){
                TextView line = new TextView(context);
                line.setLayoutParams(lpLine2);
                line.setBackgroundColor(Color.parseColor("#e1e1e1"));
                contentView.addView(line);
            }

            // 添加item点击事件
            final int finalI = i;
            // finalI carries the loop index into the listener, so each row reports its position
            // among rows only, with dividers not counted.
            tv.setOnClickListener(new NormalItemClickListener(this, finalI));
        }
    }


    /**
     * The computed x is moved a further 20 pixels left, and y is used as is. START|TOP gravity
     * makes these coordinates the window's top-left corner.
     */
    public void show(View anchor) {
        //获取弹窗的显示位置
        int[] location = calculateWindowPosition(anchor, contentView);
        //在计算出的位置显示
        this.showAtLocation(anchor, Gravity.START | Gravity.TOP, location[0]-20, location[1]);
    }

    private int[] calculateWindowPosition(View anchorView, View contentView) {
        int[] windowPos = new int[2];

        // 设置菜单显示的位置

        int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();

        // 获取屏幕的高宽
        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // The window has not been laid out yet, so the content is measured with unspecified specs
        // to get its natural size before placement is decided.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight
                < windowHeight); // 当 anchorView下方的空间不够时让其向上弹出
        //设置x,y坐标
        int px=DisplayUtils.dp2px(context, 3);
        // Example: on a 1920px-high screen, an anchor at y 1700 with height 100 leaves 120px below
        // it. A 300px menu does not fit there, so it opens upward at y = 1700 - 300 + px, which is
        // 1409 if 3dp converts to 9px. In both branches x is the screen width minus the menu width
        // minus px.
        if(isNeedShowUp){
            windowPos[0] = screenWidth - windowWidth-px;
            windowPos[1] = anchorLoc[1] - windowHeight+px;
            contentView.setBackgroundResource(R.drawable.community_popover_top);
        } else {
            windowPos[0] = screenWidth - windowWidth-px;
            windowPos[1] = anchorLoc[1] + anchorHeight-px;
            contentView.setBackgroundResource(R.drawable.community_popover);
        }

        return windowPos;
    }


    /**
     * item点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any listener set earlier.
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void clickItem(int position);
    }
}

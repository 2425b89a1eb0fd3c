/*
 * Builds and shows a bottom-anchored sheet dialog with an optional title, a list of tappable text
 * rows and a cancel view. Callers construct it, call builder() to inflate the layout and create
 * the Dialog, chain setTitle, addSheetItem and the cancel settings, and finally call show().
 * setTitle, setCancelable, setCanceledOnTouchOutside and show all dereference views or the dialog
 * made in builder(), so calling any of them before builder() throws NullPointerException.
 * addSheetItem only collects items. Their row views are created at show() time by buildItemViews,
 * which reads hasTitle to pick each row's background.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvenia.neets.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 底部弹窗
 */
public class ActionSheetDialog {
    private Context context;
    Dialog dialog;

    private TextView titleView, cancelView;

    private LinearLayout contentLayout;
    private ScrollView scrollView;
    /**
     * Becomes true once setTitle gets a non-null title; buildItemViews then gives the first row
     * the middle background instead of the top one, since the title sits above it.
     */
    private boolean hasTitle = false;

    /**
     * Stays null until the first addSheetItem; buildItemViews treats null and empty alike and adds
     * no rows.
     */
    private List<SheetItem> sheetItems;
    /**
     * Default display captured in the constructor; its width sets the sheet's minimum width and
     * its height caps the item list when there are many rows.
     */
    private Display display;
    public TitleClickListener titleClickListener;

    public void setTitleClickListener(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // A minimum width equal to the display width makes the sheet span the screen even when its
        // rows are short.
        view.setMinimumWidth(display.getWidth());
        scrollView = view.findViewById(R.id.sLayout_content);
        contentLayout = view.findViewById(R.id.lLayout_content);
        titleView = view.findViewById(R.id.txt_title);
        cancelView = view.findViewById(R.id.txt_cancel);
        // Cancel and title clicks go to listener objects that receive this instance.
        cancelView.setOnClickListener(new ActionSheetDismissListener(this));
        titleView.setOnClickListener(new ActionSheetTitleClickListener(this));
        // The dialog is created only here; a second builder() call replaces the dialog and all
        // view references with fresh ones.
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y offsets of 0 pins the window to the bottom edge, flush
        // with the left side.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // A null title hides the title view; any other string, even an empty one, shows it and
        // sets hasTitle.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            hasTitle = true;
            titleView.setText(title);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加选择子项内容
     *
     * @param strItem 子项名字
     * @param color 子项字体颜色
     * @param listener 子项点击事件
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        if (sheetItems == null) {
            sheetItems = new ArrayList<>();
        }
        // Items keep insertion order, which becomes both the row order and the 1-based index
        // passed to row clicks.
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * 设置子项的Item控件参数
     */
    private void buildItemViews() {
        // contentLayout is cleared every time this runs, so calling show() twice rebuilds each
        // row once.
        contentLayout.removeAllViews();
        if (sheetItems == null || sheetItems.size() <= 0) {
            return;
        }
        final int size = sheetItems.size();
        // 高度控制
        if (size >= 7) {
            ViewGroup.LayoutParams params = scrollView.getLayoutParams();
            params.height = display.getHeight() / 2;
            scrollView.setLayoutParams(params);
        }
        // Row position counts from 1; it is copied into index for the click listener and drives
        // the background choice below.
        int i = 1;
        for (SheetItem sheetItem : sheetItems) {
            final int index = i;
            String strItem = sheetItem.name;
            SheetItemColor color = sheetItem.color;
            final OnSheetItemClickListener listener = sheetItem.clickListener;
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // 背景图片
            if (size == 1) {
                if (hasTitle) {
                    textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else {
                    textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                }
            } else {
                if (hasTitle) {
                    if (i >= 1 && i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                } else {
                    if (i == 1) {
                        textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
                    } else if (i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                }
            }
            // 字体颜色
            if (color == null) {
                textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
            } else {
                textView.setTextColor(Color.parseColor(color.getName()));
            }
            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            int height = (int) (45 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            // 点击事件
            textView.setOnClickListener(new ActionSheetItemClickListener(this, listener, index));
            contentLayout.addView(textView);
            i++;
        }
    }

    /**
     * 显示
     */
    public void show() {
        // Rows are built just before the dialog appears, so items added after show() only appear
        // on the next show().
        buildItemViews();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant holds a hex color string that buildItemViews parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so setName changes the color for every later
         * row using that constant. The new value must be a format Color.parseColor accepts, or
         * building rows throws.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner (non-static) class, so each item holds a reference to its ActionSheetDialog;
     * buildItemViews reads its fields directly.
     */
    public class SheetItem {
        String name;
        OnSheetItemClickListener clickListener;
        SheetItemColor color;

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.clickListener = itemClickListener;
        }

    }

    /**
     * Callback type of the public titleClickListener field; no method of this class invokes it.
     */
    public interface TitleClickListener {
        void TileClick(View v);
    }
}

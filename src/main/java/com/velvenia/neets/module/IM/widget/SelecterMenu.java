package com.velvenia.neets.module.IM.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.model.TextMessage;
import com.velvenia.neets.util.DisplayUtils;
import com.tencent.imsdk.TIMMessageStatus;

/**
 * 长按消息的菜单：文本可复制，都可删除，自己发出成功的可撤回
 */
public class SelecterMenu extends PopupWindow {

    public enum MenuType {
        COPY,
        DELETE,
        REVOKE
    }

    private final Context context;
    private final LinearLayout contentView;
    private OnMenuSelecterListener listener;

    public SelecterMenu(Context context, Message message) {
        this.context = context;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        contentView.setBackgroundColor(Color.parseColor("#4c4c4c"));
        if (message instanceof TextMessage) {
            addItem("复制", MenuType.COPY);
        }
        addItem("删除", MenuType.DELETE);
        // Revoke is offered only for the user's own messages that were sent successfully.
        if (message.isSelf() && message.getMessage().status() == TIMMessageStatus.SendSucc) {
            addItem("撤回", MenuType.REVOKE);
        }
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus a background drawable, even a transparent one, lets an outside touch or
        // back dismiss the popup.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void addItem(String text, final MenuType type) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(14);
        int padding = DisplayUtils.dp2px(context, 12);
        // 12 dp at the sides and 6 dp at top and bottom.
        item.setPadding(padding, padding / 2, padding, padding / 2);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the listener runs, so the menu is gone even if the listener fails.
                dismiss();
                if (listener != null) {
                    listener.onMenuSelecter(type);
                }
            }
        });
        contentView.addView(item);
    }

    public void setOnMenuSelecterListener(OnMenuSelecterListener listener) {
        this.listener = listener;
    }

    /**
     * 显示在按下的位置（屏幕坐标）上方
     */
    public void show(View anchor, float x, float y) {
        // Measured by hand because the popup has no size before it is shown. Centred on x and
        // lifted its height plus 8 dp above y, e.g. width 200 at x 500 gives a left edge of 400.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        showAtLocation(anchor, Gravity.NO_GRAVITY, (int) x - contentView.getMeasuredWidth() / 2,
                (int) y - contentView.getMeasuredHeight() - DisplayUtils.dp2px(context, 8));
    }

    public interface OnMenuSelecterListener {
        void onMenuSelecter(MenuType type);
    }
}

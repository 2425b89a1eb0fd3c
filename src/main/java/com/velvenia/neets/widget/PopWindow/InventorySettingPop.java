/*
 * Shows a full-width bottom sheet with edit, delete and cancel rows and dims the host activity
 * while doing so. The popup is its own click handler: each of the three rows closes it first. Edit
 * and delete then report to the viewClickListener if one is set, while cancel only closes.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvenia.neets.R;

/**
 * 编辑、删除弹窗
 */

public class InventorySettingPop extends PopupWindow implements View.OnClickListener {

    /**
     * Package-visible and null until setViewClickListener is called. onClick checks it before each
     * callback.
     */
    viewClickListener listener ;


    public InventorySettingPop(Context context) {

        // Requires an Activity context. Setting alpha to 0.7 dims the whole activity window, and
        // the same activity is handed to the dismiss listener below.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        View layout = LayoutInflater.from(context).inflate(R.layout.inventory_setting_popwindow, null);
        LinearLayout linearLayoutEdit = (LinearLayout)layout.findViewById(R.id.linearLayout_edit);
        LinearLayout linearLayoutDel = (LinearLayout)layout.findViewById(R.id.linearLayout_delete);
        TextView tvCancle = (TextView) layout.findViewById(R.id.cancle);
        linearLayoutEdit.setOnClickListener(this);
        linearLayoutDel.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        setOutsideTouchable(false);
        setContentView(layout);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        ColorDrawable dw2 = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw2);
        setAnimationStyle(R.style.take_photo_anim);

        setOnDismissListener(new InventorySettingDismissRestoreListener(this, activity));
    }

    /**
     * The callback runs after dismiss has been called, so the sheet is already closing when
     * editClick or deleteClick executes. Any id other than the three rows falls to default and
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_edit:
                dismiss();
                if (listener!=null){
                    listener.editClick();
                }
                break;
            case R.id.linearLayout_delete:
                dismiss();
                if (listener!=null){
                    listener.deleteClick();
                }
                break;
            case R.id.cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setViewClickListener(viewClickListener listener){
        this.listener = listener;
    }


    public interface viewClickListener{
        void editClick();
        void deleteClick();
    }

}

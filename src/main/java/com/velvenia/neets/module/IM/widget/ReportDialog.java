package com.velvenia.neets.module.IM.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

/**
 * 选择举报原因的对话框
 */
public class ReportDialog {

    private final AlertDialog.Builder builder;
    private OnSelectItemListener listener;

    public ReportDialog(Context context, List<String> reasons) {
        // The reasons are copied into an array here, so later changes to the list do not show in
        // the dialog.
        builder = new AlertDialog.Builder(context)
                .setTitle("举报")
                .setItems(reasons.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // which is the position in reasons, so callers map it back by index.
                            listener.onSelect(which);
                        }
                    }
                })
                .setNegativeButton("取消", null);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }

    public interface OnSelectItemListener {
        void onSelect(int i);
    }
}

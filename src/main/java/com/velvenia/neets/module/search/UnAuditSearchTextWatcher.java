/*
 * Text watcher for the unaudited search box. After each edit it shows the clear button while the
 * box has text and hides it when empty. It shows a toast whenever an edit leaves exactly 30
 * characters.
 */
package com.velvenia.neets.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.Interface.MyTextWatcher;
import com.velvenia.neets.util.ToastUitl;

/**
 * Shows the clear button of the unaudited search box only while it holds text.
 */
class UnAuditSearchTextWatcher extends MyTextWatcher {
    final UnAuditSeachActivity activity;

    UnAuditSearchTextWatcher(UnAuditSeachActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            activity.btnDelete.setVisibility(View.GONE);
        } else {
            activity.btnDelete.setVisibility(View.VISIBLE);
        }
        if (s.length() == 30) {
            ToastUitl.showShort("亲最多输入30个字哦");
        }
    }
}

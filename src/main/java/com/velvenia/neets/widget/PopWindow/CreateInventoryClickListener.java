/*
 * Sends logged-in users to the create-inventory screen and everyone else to the login screen,
 * leaving the popup itself open in both cases.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;

class CreateInventoryClickListener implements View.OnClickListener {
    final PopupWindowView popupWindowView;

    final Context context;

    CreateInventoryClickListener(PopupWindowView popupWindowView, Context context) {
        this.popupWindowView = popupWindowView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Login state comes from the shared cache singleton and is read again on every click.
        if (CacheManagerUtil.getinstance().isLogin()) {
            IntentJump.goCreateInventory(context);
        } else {
            IntentJump.goLoginActivity(context);
        }
    }
}

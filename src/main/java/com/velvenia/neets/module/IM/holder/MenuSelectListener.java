/*
 * Carries out the action picked from a bubble's long-press menu. Copy puts the bubble's text on
 * the clipboard. Delete and revoke are posted on RxBus for a subscriber, with the adapter position
 * or the message as payload.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.velvenia.neets.module.IM.widget.SelecterMenu;
import com.velvenia.neets.module.mvp.rx.RxBus;
import com.velvenia.neets.util.ToastUitl;

class MenuSelectListener implements SelecterMenu.OnMenuSelecterListener {
    MenuSelectListener(LongClickListener owner) {
        this.owner = owner;
    }

    final LongClickListener owner;

    @Override
    public void onMenuSelecter(SelecterMenu.MenuType type) {
        switch (type) {
            case COPY:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) owner.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copy requires the long-pressed view to be a TextView, as in text bubbles; the
                // clip has no label.
                ClipData clip = ClipData.newPlainText(null, ((TextView) owner.view).getText().toString());
                cm.setPrimaryClip(clip);
                ToastUitl.showShort("已复制");
                break;
            case DELETE:
                // The position is the one captured when the row was last bound, boxed as an
                // Integer for the event.
                RxBus.getInstance().post("im_chat_delete", Integer.valueOf(owner.position));
                break;
            case REVOKE:
                RxBus.getInstance().post("im_chat_revoke", owner.message);
                break;
            default:
                break;
        }
    }
}

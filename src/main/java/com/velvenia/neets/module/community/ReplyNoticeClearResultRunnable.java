/*
 * Applies a successful clear of reply notices on the UI thread: it refreshes the list, hides the
 * list and the bottom bar, and shows the empty layout.
 */
package com.velvenia.neets.module.community;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class ReplyNoticeClearResultRunnable implements Runnable {
  final ReplyNoticeCallback2 owner;
  final String json;

  ReplyNoticeClearResultRunnable(ReplyNoticeCallback2 owner, String json) {
    this.owner = owner;
    this.json = json;
  }

  @Override
  public void run() {
    String str;
    // Success is detected only by the message text; any other message, or none, leaves the page
    // unchanged.
    JSONObject jsonObject = JSON.parseObject(json);
    str = jsonObject.getString("message");
    // Either of two success messages is accepted, and the toast shows the clear-success text
    // whichever one arrived.
    if ("操作成功".equals(str) || "清空成功".equals(str)) {
      Toast.makeText(owner.activity.getBaseContext(), "清空成功", Toast.LENGTH_LONG).show();
      // The list is refreshed first; then it and the bottom bar are hidden and relaLayout is shown
      // in their place.
      owner.activity.recyclerView.forceToRefresh();
      owner.activity.bottomLayout.setVisibility(View.GONE);
      owner.activity.recyclerView.setVisibility(View.GONE);
      owner.activity.relaLayout.setVisibility(View.VISIBLE);
    }
  }
}

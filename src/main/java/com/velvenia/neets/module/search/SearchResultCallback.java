/*
 * Handles the sort-order response on the search result screen and sends a local ITEM_DATA_CHANGE
 * broadcast carrying the activity's keyword and sort order.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;

class SearchResultCallback implements HttpTaskCallBack {
  private final SearchResultActivity activity;

  SearchResultCallback(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(HttpResult result) {
    try {
      // A code of -1 marks a failed request, and only the generic interface error toast is shown.
      if (result.code != -1) {
        // When JSONExtension returns true, the stored sortOrder is broadcast unchanged; otherwise
        // the raw response body first replaces sortOrder and is then broadcast.
        if (JSONUtils.JSONExtension(result.result)) {
          Intent intent = new Intent();
          intent.setAction("com.velvenia.neets.ITEM_DATA_CHANGE");
          intent.putExtra("Key", activity.keyword);
          intent.putExtra("ItemData", activity.sortOrder);
          LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } else {
          activity.sortOrder = result.result;
          Intent intent = new Intent();
          intent.setAction("com.velvenia.neets.ITEM_DATA_CHANGE");
          intent.putExtra("Key", activity.keyword);
          intent.putExtra("ItemData", activity.sortOrder);
          LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
      } else {
        // 接口解析异常
        Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
    }
  }
}

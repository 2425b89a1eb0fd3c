/*
 * Parses a search response for the unaudited search screen. The outer BaseResult must have code
 * "0", and its data string is parsed again into a VideoResult whose list is appended to the
 * screen's videos. An empty list on page 1 shows the empty-state view with a zero count, while on
 * later pages it only marks that there is no more data. The refresh state is ended after each
 * response, except when the outer result parses to null.
 */
package com.velvenia.neets.module.search;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.model.result.VideoResult;
import com.velvenia.neets.util.StringUtil;

import java.util.List;

class UnAuditSearchResultCallback implements HttpTaskCallBack {
  private final UnAuditSeachActivity activity;

  UnAuditSearchResultCallback(UnAuditSeachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void callBack(HttpResult result) {
    // A code of -1 skips parsing and shows the generic interface error toast.
    if (result.code != -1) {
      try {
        // The payload is a JSON string nested inside the outer JSON, which is why there are two
        // parse steps.
        BaseResult<String> baseResult = JSON.parseObject(result.result, new BaseStringResultTypeRef(UnAuditSearchResultCallback.this));
        if (baseResult == null) {
          return;
        }
        // Any code other than "0", including an empty one, shows the server's message in a long
        // toast.
        if (StringUtil.isNotEmpty(baseResult.getCode()) && baseResult.getCode().equals("0")) {
          String itemData = baseResult.getData();
          if (StringUtil.isNotEmpty(itemData)) {
            VideoResult videoResult = JSON.parseObject(itemData, new VideoResultTypeRef(UnAuditSearchResultCallback.this));
            // Example: a total of 12 gives the title "12条条目".
            String titles = videoResult.getTotal() + "条条目";
            if (videoResult != null) {
              List<Video> videoList = videoResult.getList();
              if (videoList != null && videoList.size() > 0) {
                activity.titleText.setText(titles);
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.includeItem.setVisibility(View.GONE);
                // Results are appended to the existing list, so paging adds to what is already
                // shown.
                activity.videos.addAll(videoList);
                activity.recyclerAdapter.notifyDataSetChanged();
              } else {
                if (activity.pageNo == 1) {
                  int count1 = 0;
                  String titles1 = count1 + "条条目";
                  activity.titleText.setText(titles1);
                  activity.recyclerView.setVisibility(View.GONE);
                  activity.includeItem.setVisibility(View.VISIBLE);
                  activity.nullTitle.setText("没有找到你搜索的内容，换个关键词试试");
                } else {
                  activity.recyclerView.setNoMore(true);
                }
              }
            }
          }
        } else {
          Toast.makeText(activity, baseResult.getMessage(), Toast.LENGTH_LONG).show();
        }
      } catch (Exception e) {

      }
    } else {
      // 接口解析异常
      Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
    }
    // This runs on every path except the early return for a null base result.
    activity.recyclerView.refreshComplete(activity.pageSize);
  }
}

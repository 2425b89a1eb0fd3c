/*
 * Handles the HTTP reply for keyword suggestions. It parses the body as a list of strings and
 * passes a non-empty list to showKeywords; code -1 shows an error toast instead.
 */
package com.velvenia.neets.module.search;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.JSONUtils;

import java.util.ArrayList;

class KeywordsCallBack implements HttpTaskCallBack {
    final SearchVideoActivity activity;

    KeywordsCallBack(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            //成功请求到数据
            if (JSONUtils.JSONExtension(resp.result)) return;
            try {
                ArrayList<String> list = JSON.parseObject(resp.result, new KeywordListTypeReference(this));
                // A null or empty list leaves the current display unchanged.
                if (list != null && list.size() > 0) {
                    activity.showKeywords(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //-1服务器内部异常
            Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the server reply to clearing all footprints in NewFootPrintActivity. On a "0" code it
 * toasts the message, empties the selection and list, resets paging and reloads; otherwise it
 * toasts the server message or a generic error.
 */
package com.velvenia.neets.module.my;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.StringUtil;

class ClearAllFootPrintCallBack implements HttpTaskCallBack {

    final NewFootPrintActivity activity;

    ClearAllFootPrintCallBack(NewFootPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            BaseResult<String> result = JSON.parseObject(resp.result,
                    new AdResultType(this));
            // An empty or unparseable body yields null, and the reply is dropped with no toast.
            if (result == null) {
                return;
            }
            if (StringUtil.isNotEmpty(result.getCode()) && result.getCode().equals("0")) {
                //清空成功
                Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                activity.selectedTimes.clear();
                activity.footprintBeans.clear();
                activity.adapter.notifyDataSetChanged();
                // Paging is reset to page 1 with 10 items before getData, so the reload starts
                // from the first page instead of following the cleared data.
                activity.pageNo = 1;
                activity.pageSize = 10;
                activity.getData();

            } else {
                Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the server reply to a clear-footprint request in NewFootPrintActivity. On a "0" code it
 * empties the data and switches the screen from the list to imageLayout, hiding the total count,
 * the bottom toolbar and the right header button. Other codes toast the server message, a -1
 * transport code toasts a generic error, and a null parse result is ignored silently.
 */
package com.velvenia.neets.module.my;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.StringUtil;

class ClearFootPrintViewCallBack implements HttpTaskCallBack {

    final NewFootPrintActivity activity;

    ClearFootPrintViewCallBack(NewFootPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            BaseResult<String> result = JSON.parseObject(resp.result,
                    new BaseResultStringTypeReference(this));
            if (result == null) {
                return;
            }
            if (StringUtil.isNotEmpty(result.getCode()) && result.getCode().equals("0")) {
                //清空成功
                Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
                activity.footprintBeans.clear();
                activity.treeItems.clear();
                activity.totalNumberText.setVisibility(View.GONE);
                // The adapter is handed the now-empty treeItems and then notified, so the list
                // redraws with no rows before it is hidden.
                activity.adapter.setDatas(activity.treeItems);
                activity.adapter.notifyDataSetChanged();
                activity.bottomToolbar.setVisibility(View.GONE);
                // The push-out animation is attached to the toolbar after it has been set to GONE.
                activity.bottomToolbar.setAnimation(AnimationUtils.loadAnimation(activity,
                        R.anim.bar_push_out));
                activity.recyclerView.setVisibility(View.GONE);
                activity.imageLayout.setVisibility(View.VISIBLE);
                activity.headerRightButton.setVisibility(View.GONE);

            } else {
                Toast.makeText(activity, result.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}

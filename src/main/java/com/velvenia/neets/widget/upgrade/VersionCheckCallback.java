/*
 * Handles the version-check response: parses it into an UpdateBean with Gson, saves it under
 * "updateInfo" with SPUtils, and asks VersionCheckUtil to show the upgrade dialog when the update
 * flag is set.
 */
package com.velvenia.neets.widget.upgrade;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.SPUtils;

class VersionCheckCallback implements HttpRequestCallback {
        final VersionCheckUtil util;

         VersionCheckCallback(VersionCheckUtil util) {
            this.util = util;
        }

        @Override
        public void onSuccess(String response, int operation) {
            try {
                UpdateBean updateBean = GsonUtil.getInstance().fromJson(response,new UpdateBeanTypeToken(this).getType());
                // Saved before the flag check, so the stored info is refreshed even when no update
                // is offered, and a null result is passed on too.
                SPUtils.setObject(util.context, "updateInfo", updateBean);
                if (updateBean!=null&&updateBean.isUpdateFlag()){ // 弹窗提示下载新版本
                    util.showDialog(updateBean);
                }
            } catch (JSONException | JsonParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void Error(String message) {
            Log.e("update", "========" + message);
        }

        @Override
        public void onFiled(int operation) {

        }
    }

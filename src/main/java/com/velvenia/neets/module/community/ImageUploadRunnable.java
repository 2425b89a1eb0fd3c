/*
 * Parses an image-upload reply for the add-topic screen on the UI thread. An empty body does
 * nothing; a body containing "extension" shows the server message, an HTML page shows a rejection
 * toast, and anything else is read as a JSON array of image URLs, stored in imageUrls and passed
 * to becameHot.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

class ImageUploadRunnable implements Runnable {
    final AddTopicCallback owner;
    final String response;

    ImageUploadRunnable(AddTopicCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(response)) {
            Log.i("TAG", "run: img" + response);
            // imageUrls is replaced before the reply is checked, so an error or rejection reply
            // leaves it empty.
            owner.activity.imageUrls = new ArrayList<>();
            if (response.indexOf("extension") != -1) {
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject jsonObject1 = jsonObject.getJSONObject("extension");
                // Whenever parsing returns an object this branch returns, so an error reply never
                // reaches the array parse.
                if (jsonObject != null) {
                    if (owner.activity.progressDialog != null) {
                        owner.activity.progressDialog.dismiss();
                    }
                    String message = jsonObject1.getString("message");
                    Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
                    return;
                }

            } else if (response.startsWith("<!DOCTYPE html>")){
                Toast.makeText(owner.activity, "图片上传被拒绝", Toast.LENGTH_LONG).show();
                return;
            }
            //判断读取网络解析json结束消除dialog
            if (owner.activity.progressDialog != null && !owner.activity.isFinishing() && owner.activity.progressDialog.isShowing()) {
                owner.activity.progressDialog.dismiss();
            }
            JSONArray jsonArray = JSON.parseArray(response);
            for (int i = 0; i < jsonArray.size(); i++) {
                owner.activity.imageUrls.add(jsonArray.getString(i));
                Log.i("TAG", "run:---- " + jsonArray.getString(i));
            }
            Toast.makeText(owner.activity, "图片上传成功", Toast.LENGTH_LONG).show();
            owner.activity.becameHot(owner.activity.imageUrls);
        }
    }
}

/*
 * Runs on the UI thread with the server reply to an image upload, and either shows the server's
 * error message or collects the returned image URLs and hands them to ReleaseNote to publish the
 * note.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

class UploadResultRunnable implements Runnable{
    final String json;
    final ReleaseNoteCallback owner;

    UploadResultRunnable(ReleaseNoteCallback owner, String json){
        this.owner=owner;
        this.json=json;
    }
    @Override
    public void run() {
        // An empty reply does nothing, leaving imageUrls and the loading dialog as they were.
        if (!TextUtils.isEmpty(json)) {
            owner.activity.imageUrls = new ArrayList<>();
            owner.activity.loadingDialog.dismiss();
            // The reply is classified by whether its text contains "http" anywhere: without it, it
            // is read as an error object whose extension.message is shown, and publishing stops.
            if (json.indexOf("http") == -1) {
                //上传失败服务器返回的是json
                JSONObject object = JSON.parseObject(json);
                JSONObject extension = object == null ? null : object.getJSONObject("extension");
                if (extension != null) {
                    String message = extension.getString("message");
                    Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            Toast.makeText(owner.activity, "图片上传成功", Toast.LENGTH_LONG).show();
            //上传成功  服务器返回一个http链接
            JSONArray array = JSON.parseArray(json);
            // Each array element is kept in order, so a two-element array yields two URLs passed
            // to ReleaseNote.
            for (int i = 0; i < array.size(); i++) {
                owner.activity.imageUrls.add(array.getString(i));
                Log.i("TAG", "run:---- " + array.getString(i));
            }
            //发送内容和图片
            owner.activity.ReleaseNote(owner.activity.imageUrls);
        }
    }
}

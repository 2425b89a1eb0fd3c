/*
 * Handles the image-upload response for ReleaseNoteActivity on the UI thread. For a non-empty body
 * it ends by saving the note with whatever URLs were collected. A body without "http" is read as
 * an error object: its extension message is toasted and the note is saved with an empty list.
 * Otherwise the body is a JSON array of URL strings, which are copied into imageUrls.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

class ImageUploadSuccess implements Runnable {
    final ReleaseNoteImageCallback outer;
    final String json;

    ImageUploadSuccess(ReleaseNoteImageCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        // A null or empty body does nothing, so neither the dismiss nor the save below runs.
        if (!TextUtils.isEmpty(json)) {
            Log.i("TAG", "run: ===图片" + json);
            // imageUrls is replaced with a fresh list for each response, so URLs from earlier
            // uploads are not carried over.
            outer.activity.imageUrls = new ArrayList<>();
            outer.activity.progressDialog.dismiss();
            JSONObject extension;
            // A JSON array of image addresses contains "http", so it skips this error check and
            // goes to the array parsing below.
            if (json.indexOf("http") == -1) {
                extension = JSON.parseObject(json);
                JSONObject jsonObject = extension.getJSONObject("extension");
                if (extension != null) {
                    String message = jsonObject.getString("message");
                    Toast.makeText(outer.activity, message, Toast.LENGTH_LONG).show();
                    outer.activity.saveNote(outer.activity.imageUrls);
                    return;
                }
            }
            Toast.makeText(outer.activity, "图片上传成功", Toast.LENGTH_LONG).show();
            JSONArray jsonArray = JSON.parseArray(json);
            for (int i = 0; i < jsonArray.size(); i++) {
                outer.activity.imageUrls.add(jsonArray.getString(i));
                Log.i("TAG", "run:---- " + jsonArray.getString(i));
            }
            outer.activity.saveNote(outer.activity.imageUrls);
        }
    }
}

/*
 * Parses a reply string on the UI thread. When the top-level message equals the success text, it
 * tells the fragment's adapter to mark a like for the stored request key.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.util.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResultRunnable implements Runnable {
    final LikeResponseCallback response;
    final String finalString;

    LikeResultRunnable(LikeResponseCallback response, String finalString) {
        this.response = response;
        this.finalString = finalString;
    }

    @Override
    public void run() {
        try {
            // A reply flagged by JSONUtils.JSONExtension stops here without touching the adapter.
            if (JSONUtils.JSONExtension(finalString)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(finalString);
            // isNull guards getString, which would throw JSONException if the key were missing.
            if (!jsonObject.isNull("message") && jsonObject.getString("message").equals("操作成功")) {
                response.fragment.comprehensiveAdapter.clickLike(response.requestKey, response.fragment.itemCount);
            } else if (!jsonObject.isNull("extension")) {
                JSONObject extension = jsonObject.getJSONObject("extension");
                String message = extension.getString("message");
                if(message.equals("已经点过赞")) {
                }
            }

        } catch (JSONException e) {
            // Invalid JSON, or an extension without a message, lands here and leaves the adapter
            // as it was.
            e.printStackTrace();
        }
    }
}

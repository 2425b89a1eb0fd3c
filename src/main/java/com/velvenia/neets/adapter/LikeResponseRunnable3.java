/*
 * Parses a like request's JSON reply on the UI thread. It checks the top-level message for the
 * success text and otherwise looks inside the extension object for the already-liked text.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResponseRunnable3 implements Runnable {
    final NoteNetCallback owner;
    final String json;

    LikeResponseRunnable3(NoteNetCallback noteNetCallback, String json) {
        this.owner = noteNetCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsStr = new JSONObject(json);
            // isNull guards a missing or JSON-null message, so the else branch also covers replies
            // with no message field.
            if (!jsStr.isNull("message")
                    && jsStr.getString("message").equals("操作成功")) {
                //TODO 成功

            } else {
                if (!jsStr.isNull("extension")) {
                    JSONObject extensionObj = jsStr.getJSONObject("extension");
                    // getString throws when extension has no message; the catch below absorbs that
                    // along with malformed JSON, printing the trace only.
                    if (extensionObj.getString("message").equals("已经点过赞")) {
                        //TODO 已经点过则不处理

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

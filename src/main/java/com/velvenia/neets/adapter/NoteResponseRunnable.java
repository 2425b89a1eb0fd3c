/*
 * Parses a note request's JSON reply on the UI thread, checking the top-level message for the
 * success text and otherwise the message inside extension for the already-liked text.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class NoteResponseRunnable implements Runnable {
    final NoteNetCallbackOrdered owner;
    final String json;

    NoteResponseRunnable(NoteNetCallbackOrdered noteNetCallbackOrdered, String json) {
        this.owner = noteNetCallbackOrdered;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsStr = new JSONObject(json);
            // A missing or null message skips the equals call and sends control to the extension
            // check.
            if (!jsStr.isNull("message")
                    && jsStr.getString("message").equals("操作成功")) {
                //TODO 成功


            } else {
                if (!jsStr.isNull("extension")) {
                    JSONObject extensionObj = jsStr.getJSONObject("extension");
                    // Throws JSONException if extension lacks message; that, like malformed input,
                    // ends in the catch, which only prints the trace.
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

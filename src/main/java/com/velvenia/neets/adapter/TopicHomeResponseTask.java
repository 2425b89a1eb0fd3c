/*
 * Parses a topic-home request's JSON reply on the UI thread. It looks for the success text in the
 * top-level message, and otherwise for the already-liked text in extension.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class TopicHomeResponseTask implements Runnable {
    final TopicHomeNetCallbackOrdered owner;
    final String json;

    TopicHomeResponseTask(TopicHomeNetCallbackOrdered topicHomeNetCallbackOrdered, String json) {
        this.owner = topicHomeNetCallbackOrdered;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(json);
            // A null or absent message skips straight to the extension lookup rather than
            // throwing.
            if (!object.isNull("message")
                    && object.getString("message").equals("操作成功")) {
                /*TODO 操作成功*/
            } else {
                if (!object.isNull("extension")) {
                    JSONObject objectExten = object.getJSONObject("extension");
                    // A missing message inside extension throws JSONException, which the catch
                    // below prints and absorbs.
                    if (objectExten.getString("message").equals("已经点过赞")) {
                        /*TODO 已经点过赞*/

                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

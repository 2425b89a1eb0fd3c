/*
 * Parses a topic-home request's JSON reply on the UI thread. It checks the top-level message for
 * the success text and otherwise the message inside extension for the already-liked text.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class TopicHomeResponseRunnable implements Runnable {
    final TopicHomeNetCallback owner;
    final String json;

    TopicHomeResponseRunnable(TopicHomeNetCallback topicHomeNetCallback, String json) {
        this.owner = topicHomeNetCallback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(json);
            // isNull is true for both a missing key and an explicit JSON null, so either sends
            // control to the extension check.
            if (!object.isNull("message")
                    && object.getString("message").equals("操作成功")) {
                /*TODO 操作成功*/
            } else {
                if (!object.isNull("extension")) {
                    JSONObject objectExten = object.getJSONObject("extension");
                    // getString throws if extension has no message; that exception, like bad JSON,
                    // is caught below and only printed.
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

/*
 * Handles an image-delete response for AddTopicActivity on the UI thread. On the success text, it
 * removes the first path in the callback's list from the image adapter and redraws the grid. It
 * then recolors the publish button from the current topics, the title and content text, and the
 * size of the callback's list.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.R;

import java.util.List;

class DeleteImageSuccessRunnable implements Runnable {
    final TopicDeleteCallback owner;
    final String json;
    DeleteImageSuccessRunnable(TopicDeleteCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject = JSON.parseObject(json);
        if (jsonObject.getString("message").equals("操作成功")) {
            Log.i("TAG", "run: -----" + json);
            String s = (String) owner.list.get(0);
            Log.i("TAG", "run: -----ww" + s);
            List<String> listadpter = owner.owner.imageAdapter.getList();
            listadpter.remove(s);
            owner.owner.imageAdapter.notifyDataSetChanged();
            // Because && binds tighter than ||, the button turns gray in two cases: the topic list
            // is non-null and empty, or title and content are both blank and the callback's list
            // has exactly one entry. Every other case uses the publish-ready color.
            if ((owner.owner.topicList != null && owner.owner.topicList.size() == 0) || (TextUtils.isEmpty(owner.owner.titleEdit.getText().toString().trim())
                    && TextUtils.isEmpty(owner.owner.contentEdit.getText().toString().trim()))
                    && owner.list.size() == 1) {
                owner.owner.publishText.setTextColor(owner.owner.getResources().getColor(R.color.gray));
            } else {
                owner.owner.publishText.setTextColor(owner.owner.getResources().getColor(R.color.pulish_yes));
            }
        }
    }
}

/*
 * Handles an image-delete response for ReleaseNoteActivity on the UI thread. When the server
 * reports the success text, the first path in the callback's list is removed from the image
 * adapter's list and the grid is redrawn.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class DeleteImageRunnable implements Runnable {
    final ReleaseResponseCallback owner;
    final String json;
    DeleteImageRunnable(ReleaseResponseCallback owner, String json) {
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
            // remove(Object) drops only the first equal entry, and nothing changes if the path is
            // absent.
            listadpter.remove(s);
            owner.owner.imageAdapter.notifyDataSetChanged();
        }

    }
}

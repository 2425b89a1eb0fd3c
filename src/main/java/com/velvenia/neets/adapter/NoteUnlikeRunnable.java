/*
 * On the UI thread, checks whether the JSON message equals the fixed success text. If so, it
 * lowers the note's like count by one, sets liked to 0, then sets the like icon and the count text
 * from the bean. A JSON error is printed and leaves the bean and the views unchanged.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.R;

import org.json.JSONException;
import org.json.JSONObject;

class NoteUnlikeRunnable implements Runnable {
    final NoteUnlikeCallBack holder;
    final String json;

    NoteUnlikeRunnable(NoteUnlikeCallBack holder, String json) {
        this.holder = holder;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(json);
            if(object.getString("message").equals("操作成功"))
            {
                holder.bean.setLikeCount(holder.bean.getLikeCount() - 1);
                holder.bean.setLiked(0);
                // liked was just set to 0, so this picks icon_like_new.
                if(holder.bean.getLiked() == 0)
                    holder.likeIcon.setImageDrawable(holder.adapter.activity.getResources().getDrawable(R.mipmap.icon_like_new));
                else
                    holder.likeIcon.setImageDrawable(holder.adapter.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                // Appending "" turns the int into text, e.g. 3 into "3", so setText does not treat
                // the number as a resource id.
                holder.likeCountText.setText(holder.bean.getLikeCount()+"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

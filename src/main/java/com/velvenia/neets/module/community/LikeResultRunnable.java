/*
 * Applies the server's reply to a like or unlike on the video note screen, on the UI thread. It
 * parses the JSON and stops unless the message reports success. It then flips the note's liked
 * flag and count according to the owner's isLike, and updates the icons, label, liked-user avatars
 * and counters. Last, it posts a Like event carrying the new state, the activity's position and
 * the count.
 */
package com.velvenia.neets.module.community;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.Like;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class LikeResultRunnable implements Runnable {
    final VideoNoteCallback owner;
    final String json;

    LikeResultRunnable(VideoNoteCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            // getString throws JSONException when "message" is absent; the exception is caught at
            // the end and nothing on screen changes.
            String message = jsonObject.getString("message");
            // Only the exact success message text goes on; any other reply leaves the note and
            // views untouched.
            if (!message.equals("操作成功")) {
                return;
            }
            int likecount = owner.activity.noteDetail.getLikeCount();
            // isLike is the state before the request: false means the user has just liked, so the
            // count goes up, for example from 4 to 5.
            if (!owner.isLike) {
                owner.activity.noteDetail.setLiked(1);
                owner.activity.noteDetail.setLikeCount(likecount + 1);
                if (owner.activity.myLaud != null) {
                    owner.activity.myLaud.setImageDrawable(owner.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                if (owner.activity.imgLike != null) {
                    owner.activity.imgLike.setImageDrawable(owner.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                owner.activity.tvLike.setText("谢谢喜欢");
                owner.activity.tvLike.setTextColor(Color.parseColor("#FF6160"));
                owner.activity.layoutLike.setBackgroundResource(R.drawable.shape_liked_bg);
                NoteDetailsBean.LikeUserInfo likeUserInfo = new NoteDetailsBean.LikeUserInfo(owner.activity.currentUser.getAvatar(), owner.activity.currentUser.getAliasId());
                // The current user is inserted at index 0, so the newest liker shows first in the
                // avatar row.
                owner.activity.likeUserInfos.add(0, likeUserInfo);
                owner.activity.showLikedUsers(owner.activity.likeUserInfos);
            } else {
                owner.activity.noteDetail.setLiked(0);
                owner.activity.noteDetail.setLikeCount(likecount - 1);
                if (owner.activity.myLaud != null) {
                    owner.activity.myLaud.setImageDrawable(owner.activity.getResources().getDrawable(R.mipmap.icon_like_new));
                }
                if (owner.activity.imgLike != null) {
                    owner.activity.imgLike.setImageDrawable(owner.activity.getResources().getDrawable(R.mipmap.icon_like_new));
                }
                owner.activity.tvLike.setText("喜欢一下");
                owner.activity.tvLike.setTextColor(Color.parseColor("#999999"));
                owner.activity.layoutLike.setBackgroundResource(R.drawable.shape_like_bg);
                // Every entry with the current user's id is removed; i-- re-checks the slot that
                // the next element shifts into, so two adjacent matches at 0 and 1 are both
                // removed.
                for (int i = 0; i < owner.activity.likeUserInfos.size(); i++) {
                    NoteDetailsBean.LikeUserInfo likeUserInfo = owner.activity.likeUserInfos.get(i);
                    if (TextUtils.equals(likeUserInfo.getUserId(), owner.activity.currentUser.getAliasId())) {
                        owner.activity.likeUserInfos.remove(i);
                        i--;
                    }
                }
                owner.activity.showLikedUsers(owner.activity.likeUserInfos);
            }
            owner.activity.imgLike.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_new));
            // Both counters read the count already updated above, so they show the new value.
            owner.activity.numLike.setText(owner.activity.noteDetail.getLikeCount() + "人点赞");
            owner.activity.tvLaud.setText(owner.activity.noteDetail.getLikeCount() + "");
            //点赞动画
            owner.activity.myLaud.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_two));
            // A count of zero swaps the avatar row for the no-likes layout; any other count shows
            // the avatar row.
            if (owner.activity.noteDetail.getLikeCount() == 0) {
                owner.activity.layoutLiked.setVisibility(View.GONE);
                owner.activity.layoutNoLiked.setVisibility(View.VISIBLE);
            } else {
                owner.activity.layoutLiked.setVisibility(View.VISIBLE);
                owner.activity.layoutNoLiked.setVisibility(View.GONE);
            }
            //发送点赞事件
            try {
                // The 1/0 liked flag is sent as a boolean; any exception from posting is printed
                // and ignored.
                EventBus.getDefault().post(new Like(owner.activity.noteDetail.getLiked() == 1, owner.activity.position, owner.activity.noteDetail.getLikeCount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

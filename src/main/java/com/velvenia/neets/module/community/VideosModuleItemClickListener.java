/*
 * Handles like, share and more-menu taps from the video list adapter and passes the tapped note to
 * the activity's helpers.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.adapter.VideosModuleAdapter;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class VideosModuleItemClickListener implements VideosModuleAdapter.ClickListener {
  final VideosModuleActivity activity;

  VideosModuleItemClickListener(VideosModuleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void clickLike(boolean like, Object item, int position) {
    User user;
    NoteVideosModuleBean.ListBean bean;
    bean = (NoteVideosModuleBean.ListBean)item;
    user = SPUtils.getObject(activity.mContext, "user", User.class);
    // Liking needs a stored user who is logged in and has an alias id; otherwise the login screen
    // opens with request code 1001 and no request is sent.
    if ((user != null) && user.isLogin() && (user.getAliasId() != null)) {
      String id;
      id = "" + bean.getId();
      if (like) {
        activity.likeNote2(id);
      } else {
        // A like goes through the instance method, and an unlike goes through the static helper
        // that takes the activity.
        VideosModuleActivity.cancelLikeNote2(activity, id);
      }
      // Set only on the logged-in path, after the like or unlike call has been made.
      activity.likePosition = position;
    } else {
      Intent intent = new Intent(activity, NewLoginActivity.class);
      activity.startActivityForResult(intent, 1001);
    }
  }

  @Override
  public void clickShare(Object item) {
    NoteVideosModuleBean.ListBean bean;
    bean = (NoteVideosModuleBean.ListBean) item;
    // Opens the share popup for this note with the argument "2".
    VideosModuleActivity.showSharePopup(activity, bean, "2");
  }

  @Override
  public void clickMore(Object item, View view) {
    NoteVideosModuleBean.ListBean bean = (NoteVideosModuleBean.ListBean) item;
    // The tapped view is passed along with the note.
    VideosModuleActivity.showMoreMenu(activity, bean, view);
  }
}

/*
 * Click handler for a note screen's comment box. It marks the input as shown and makes the cursor
 * visible, then re-reads the stored user; a missing or logged-out user is sent to login with
 * request code 1001. A logged-in user goes further only when the box's hint equals a fixed marker
 * string and the shared ImgUrlBean holds more than one URL. In that case it hides the keyboard and
 * opens ReleaseNoteActivity under request code 201, passing the note id and the first draft text.
 * Otherwise the tap only shows the cursor.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvenia.neets.model.communitybean.ImgUrlBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class NoteEditClickListener implements View.OnClickListener {
    final  NoteActivity activity;

    NoteEditClickListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isInputHidden = false;
        activity.commentEdit.setCursorVisible(true);
        activity.user = SPUtils.getObject(activity, "user", User.class);
        if (activity.user != null) {
            if (activity.user.isLogin()) {
                if (activity.commentEdit.getHint().toString().equals("[未发送]") && ImgUrlBean.newInstance() != null && ImgUrlBean.newInstance().getListurl() != null && ImgUrlBean.newInstance().getListurl().size() > 1) {
                    InputMethodManager imm = (InputMethodManager) activity.commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    activity.commentEdit.setCursorVisible(false);
                    Intent intent = new Intent(activity, ReleaseNoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", "");
                    bundle.putString("noteId", activity.noteId);
                    bundle.putString("content", activity.draftTexts[0]);
                    bundle.putBoolean("Album", true);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 201);
                }

            } else {
                activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), 1001);
            }

        } else {
            activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), 1001);
        }

    }
}

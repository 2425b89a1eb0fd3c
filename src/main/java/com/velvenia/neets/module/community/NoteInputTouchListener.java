/*
 * Handles a touch on the video note's input box. On finger lift it leaves reply mode, shows the
 * cursor and reloads the saved user. A missing or logged-out user is sent to login with request
 * code 1001. A logged-in user whose hint reads the unsent marker and who has more than one cached
 * image goes to the note release screen with the draft text, under request code 201.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velvenia.neets.model.communitybean.ImgUrlBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class NoteInputTouchListener implements View.OnTouchListener {
    final VideoNoteActivity activity;

    NoteInputTouchListener(VideoNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.isReplying = false;
            activity.editText.setCursorVisible(true);
            // Reloaded on each lift, so the checks below use the latest stored user.
            activity.currentUser = SPUtils.getObject(activity, "user", User.class);
            if (activity.currentUser != null) {
                boolean isLogin = activity.currentUser.isLogin();
                if (isLogin) {
                    // The hint works as state: only the unsent-draft marker leads on, and any
                    // other hint just lets the touch reach the box.
                    if (activity.editText.getHint().toString().equals("[未发送]")) {
                        if (ImgUrlBean.newInstance() != null) {
                            // Needs more than one entry in the shared image list; a size of 1 does
                            // nothing.
                            if (ImgUrlBean.newInstance().getListurl() != null && ImgUrlBean.newInstance().getListurl().size() > 1) {
                                InputMethodManager imm = (InputMethodManager) (activity.editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                                activity.editText.setCursorVisible(false);
                                Intent intent = new Intent(activity, ReleaseNoteActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("imagePath", "");
                                bundle.putString("noteId", activity.noteId);
                                // The first slot of editTextCache holds the draft text carried to
                                // the release screen.
                                bundle.putString("content", activity.editTextCache[0]);
                                bundle.putBoolean("Album", true);
                                intent.putExtras(bundle);
                                activity.startActivityForResult(intent, 201);
                            }
                        }
                    }
                } else {
                    activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), 1001);
                }
            } else {
                activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), 1001);
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself.
        return false;
    }
}

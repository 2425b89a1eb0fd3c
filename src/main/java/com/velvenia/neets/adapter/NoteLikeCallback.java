/*
 * Receives the result of a note like request. Failures are ignored, leaving the note and its views
 * as they were. A response is posted to the activity's UI thread as a LikeResultRunnable, which
 * reads the bean, icon and count view kept here.
 */
package com.velvenia.neets.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.MyNoteBean;

class NoteLikeCallback implements NetClient.MyCallBack {
    final MyNoteAdapter adapter;
    final MyNoteBean.NotesBean bean;
    final TextView countText;
    final ImageView icon;

    NoteLikeCallback(MyNoteAdapter myNoteAdapter, MyNoteBean.NotesBean notesBean, ImageView imageView, TextView textView) {
        this.adapter = myNoteAdapter;
        this.bean = notesBean;
        this.icon = imageView;
        this.countText = textView;
    }

    @Override
    public void onFailure(int code) {
    }

    @Override
    public void onResponse(String response) {
        this.adapter.activity.runOnUiThread(new LikeResultRunnable(this, response));
    }
}

/*
 * Receives a note un-like reply and posts a NoteUnlikeRunnable to the adapter's activity UI
 * thread. That runnable updates the bean and the given like icon and count views directly, without
 * rebinding a row. onFailure is empty, so a failed request leaves the views as they are.
 */
package com.velvenia.neets.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.MyNoteBean;

class NoteUnlikeCallBack implements NetClient.MyCallBack {
    final MyNoteAdapter adapter;
    final MyNoteBean.NotesBean bean;
    /**
     * Holds the views so the reply can update them directly, without a notify call on the adapter.
     */
    final ImageView likeIcon;
    final TextView likeCountText;

    NoteUnlikeCallBack(MyNoteAdapter adapter, MyNoteBean.NotesBean bean, ImageView likeIcon, TextView likeCountText) {
        this.adapter = adapter;
        this.bean = bean;
        this.likeIcon = likeIcon;
        this.likeCountText = likeCountText;
    }

    @Override
    public void onFailure(int errorNo) {
    }

    @Override
    public void onResponse(String json) {
        // The views must be touched on the UI thread, so the update is posted through
        // runOnUiThread.
        adapter.activity.runOnUiThread(new NoteUnlikeRunnable(this, json));
    }
}

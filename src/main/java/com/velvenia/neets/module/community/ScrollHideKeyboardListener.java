/*
 * Scroll listener that hides the soft keyboard of the comment screen's window whenever the list's
 * scroll state changes, including when scrolling stops. The keyboard service lookup can return
 * null, and in that case nothing is done.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.InputMethodManager;

class ScrollHideKeyboardListener extends RecyclerView.OnScrollListener {
    final  CommentAllActivity activity;

    ScrollHideKeyboardListener( CommentAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),0);
        }
    }
}

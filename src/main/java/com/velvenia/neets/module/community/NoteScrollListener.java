/*
 * Handles every scroll-state change of a note page's list. It saves any typed comment as a draft,
 * hides the soft keyboard, destroys the text-selection popups and clears the selected comment and
 * reply. The draft goes into slot 0 when the given layout, the reply layout and the reply view are
 * all visible, and into slot 1 otherwise.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.velvenia.neets.widget.CopyText.SelectableTextHelper;

/**
 * Holds the activity whose fields it changes, and the layout that helps pick the draft slot.
 */
class NoteScrollListener extends RecyclerView.OnScrollListener {
    final NoteActivity activity;
    final RelativeLayout layout;

    NoteScrollListener(NoteActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard flag is reset, the draft is saved and the keyboard is hidden only when the
        // input service is available.
        if (imm != null) {
            activity.keyboardShowing = false;
            String s = activity.commentEdit.getText().toString();
            if (layout.getVisibility() == View.VISIBLE && activity.replyLayout.getVisibility() == View.VISIBLE && activity.replyView.getVisibility() == View.VISIBLE) {//判断保存editView  中的值
                // Empty text never overwrites a slot, so an earlier draft survives a scroll that
                // happens while the box is empty.
                if (!TextUtils.isEmpty(s)) {
                    activity.draftTexts[0] = s;
                }
            } else {
                if (!TextUtils.isEmpty(s)) {
                    activity.draftTexts[1] = s;
                }
            }
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

        if (activity.popupHelper != null) {
            activity.popupHelper.destroy();
        }
        // Both selections are cleared on every scroll-state change, whether or not a popup
        // existed.
        activity.selectedComment = null;
        activity.selectedReply = null;

        if (activity.selectableTextView != null) {
            SelectableTextHelper mSelectableTextHelper = activity.selectableTextView.getmSelectableTextHelper();
            if (mSelectableTextHelper != null) {
                mSelectableTextHelper.destroy();
            }
        }
    }
}

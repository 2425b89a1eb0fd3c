/*
 * Handles the like toggle on a note row. A logged-out user is sent to the login screen with
 * request code 1001, and no request is made; otherwise canLike chooses between the presenter's
 * likeNote and cancelLikeNote.
 */
package com.velvenia.neets.module.search;

import android.content.Intent;

import com.velvenia.neets.adapter.SearchNoteAdapter;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;

class NoteLikeListener implements SearchNoteAdapter.ClickLikeListener {
    final TopicFragment fragment;

    NoteLikeListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickLike(boolean canLike, Object object, int position) {
        SearchNoteBean.ListBean note = (SearchNoteBean.ListBean) object;
        if (!CacheManagerUtil.getinstance().isLogin()) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), NewLoginActivity.class), 1001);
            return;
        }
        String noteId = note.getId() + "";
        if (canLike) {
            fragment.mPresenter.likeNote(noteId);
        } else {
            fragment.mPresenter.cancelLikeNote(noteId);
        }
        // Position and id are stored only after the presenter call, because the login branch
        // returns early and leaves both unchanged.
        fragment.likePosition = position;
        fragment.likeNoteId = noteId;

    }
}

/*
 * Declares the MVP roles for one note: its details by content id, and a paged set of its comments.
 * Both requests emit NoteDetailsBean.
 */
package com.velvenia.neets.module.community.contract;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface VideoNoteContract {
    interface Model extends BaseModel {
        Observable<NoteDetailsBean> getNoteDetail(String contentId);
        Observable<NoteDetailsBean> getNoteComments(String contentId, int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void returnNoteDetail(NoteDetailsBean data);
        /**
         * This callback receives the same bean type as returnNoteDetail. The View can tell the two
         * results apart only by which callback is invoked.
         */
        void returnNoteComments(NoteDetailsBean data);
    }

    abstract class Presenter extends BasePresenter<VideoNoteContract.View, VideoNoteContract.Model> {
        public abstract void getNoteDetail(String contentId);
        public abstract void getNoteComments(String contentId, int pageNum, int pageSize);
    }
}

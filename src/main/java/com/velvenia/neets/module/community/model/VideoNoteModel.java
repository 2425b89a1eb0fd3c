/*
 * Implements the note Model with two requests on the injected RetrofitHelper: details by content
 * id, and a paged comment list. Each request passes the helper's Observable through
 * RxHelper.handleResult() and then RxSchedulers.io_main().
 */
package com.velvenia.neets.module.community.model;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.community.contract.VideoNoteContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class VideoNoteModel implements VideoNoteContract.Model {
    private RetrofitHelper retrofitHelper;

    @Inject
    public VideoNoteModel(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public Observable<NoteDetailsBean> getNoteDetail(String id) {
        return retrofitHelper.getNoteDetail(id)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<NoteDetailsBean> getNoteComments(String id, int page, int size) {
        return retrofitHelper.getNoteComments(id,page,size)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main());
    }
}

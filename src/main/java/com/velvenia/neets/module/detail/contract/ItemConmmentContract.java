/*
 * Contract for a paged note list on an item and for liking or unliking a note, with the Model
 * returning Observables and the View receiving each result.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.module.detail.bean.ItemTopicBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ItemConmmentContract {
    interface View extends BaseView {
        void returnGetItemNote(ItemTopicBean data);
        /**
         * The Model's like calls take only the article id; the int position is passed to the
         * Presenter's like methods and comes back here so the result can be matched to the entry
         * that asked.
         */
        void returnLike(BaseMsgBean data, int position);
        void returnCalcleLike(BaseMsgBean data, int position);
    }

    interface Model extends BaseModel {
        Observable<ItemTopicBean> getItemNote(String itemNoteId, int page, int pageSize);
        Observable<BaseMsgBean> likeNote(String articleId);
        Observable<BaseMsgBean> cancelLikeNote(String articleId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getItemNote(String itemId, int page, int pageSize);
        public abstract void likeNote(String articleId, int position);
        public abstract void cancelLikeNote(String articleId, int position);
    }
}

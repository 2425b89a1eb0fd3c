/*
 * Declares the view, model and presenter roles for community search results: note and topic
 * searches paged by page number and size, plus liking and unliking a note.
 */
package com.velvenia.neets.module.search.contract;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface SearchCommunityResultContract {

    interface View extends BaseView {

        void returnSearchNote(SearchNoteBean noteBean);

        void returnSearchTopic(SearchTopicBean topicBean);

        void returnLikeNote(BaseMsgBean baseMsgBean);
        void returnCancelLikeNote(BaseMsgBean baseMsgBean);

    }

    interface Model extends BaseModel {
        /**
         * Each model call returns an Observable that the presenter subscribes to; its result
         * reaches the view through the return method of the same name.
         */
        Observable<SearchNoteBean> searchNote(String key, int pageNum, int pageSize);

        Observable<SearchTopicBean> searchTopic(String key, int pageNum, int pageSize);

        Observable<BaseMsgBean> likeNote(String key);

        Observable<BaseMsgBean> cancelLikeNote(String key);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void searchNote(String key, int pageNum, int pageSize);

        public abstract void searchTopic(String key, int pageNum, int pageSize);

        /**
         * Takes the note id; the implementation passes it unchanged to the model method of the
         * same name.
         */
        public abstract void likeNote(String id);
        public abstract void cancelLikeNote(String id);

    }

}

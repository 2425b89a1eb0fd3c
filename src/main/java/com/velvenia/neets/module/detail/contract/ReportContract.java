/*
 * Contract for lowering a line's score: the Presenter takes a line id, the Model returns the
 * outcome as an Observable of Result, and the View receives it through returnReduceScore.
 */
package com.velvenia.neets.module.detail.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface ReportContract {
    interface View extends BaseView {
        void returnReduceScore(Result result);
    }

    interface Model extends BaseModel {
        Observable<Result> reduceScore(String lineId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void reduceScore(String lineId);
    }
}

/*
 * Declares the MVP contract for binding and unbinding a WeChat account and for reading the current
 * user. Presenter calls return nothing. The Model returns Observables of Result or User, which are
 * the same types the View callbacks accept. Results therefore reach the screen through those
 * callbacks rather than through return values.
 */
package com.velvenia.neets.module.login.contract;

import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface BindAccountContract {
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void bindWeChat(String code, String flowId);

        public abstract void unbindWeChat(String code, String flowId);

        public abstract void getUserInfo();
    }

    interface Model extends BaseModel {

        Observable<Result> bindWeChat(String code, String flowId);

        Observable<Result> unbindWeChat(String code, String flowId);

        Observable<User> getUserInfo();
    }


    interface View extends BaseView {

        void returnBindWeChatResult(Result result);

        void returnUnBindWeChatResult(Result result);

        void returnUserInfo(User user);
    }

}

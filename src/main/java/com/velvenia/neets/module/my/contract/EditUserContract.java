/*
 * MVP contract for editing the user. The presenter calls Model.editUser or Model.editUserSign,
 * each of which returns an Observable of ResultData. The result goes to the View's
 * returnEditResult or returEditSignResult respectively.
 */
package com.velvenia.neets.module.my.contract;

import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;
import com.velvenia.neets.module.my.model.ResultData;

import rx.Observable;

public interface EditUserContract {
    interface View extends BaseView {
        void returnEditResult(ResultData result);
        void returEditSignResult(ResultData result);
    }

    interface Model extends BaseModel {
        /**
         * Both edits take a single string and report back through the same ResultData type.
         */
        Observable<ResultData> editUser(String model);

        Observable<ResultData> editUserSign(String sign);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        abstract public void editUser(String model);
        abstract public void editUserSign(String sign);
    }
}

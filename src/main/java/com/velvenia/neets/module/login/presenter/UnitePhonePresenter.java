/*
 * Subscribes to the model's unitePhone and getUserInfo calls and registers each subscription with
 * mRxManage. UnitePhoneSubscriber and UnitePhoneUserInfoSubscriber deliver the results.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.UnitePhoneContract;

public class UnitePhonePresenter extends UnitePhoneContract.Presenter {
    @Override
    public void unitePhone(String json) {
        mRxManage.add(mModel.unitePhone(json).subscribe(new UnitePhoneSubscriber(this, mContext)));
    }

    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new UnitePhoneUserInfoSubscriber(this, mContext)));
    }
}

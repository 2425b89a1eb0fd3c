/*
 * Sends the password payload through mModel.setPassword, and SetPasswordSubscriber reports the
 * Result or the failure to mView.
 */
package com.velvenia.neets.module.login.presenter;

import com.velvenia.neets.module.login.contract.PasswordContract;

public class PasswordPresenter extends PasswordContract.Presenter {
    @Override
    public void setPassword(String json) {
        mRxManage.add(mModel.setPassword(json).subscribe(new SetPasswordSubscriber(this, mContext)));
    }
}

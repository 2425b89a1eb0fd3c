/*
 * Sends user edits to the model, each request body given as a string, and subscribes
 * EditUserSubscriber or EditSignSubscriber to report the reply. Each subscription is kept in
 * mRxManage.
 */
package com.velvenia.neets.module.my.presenter;

import com.velvenia.neets.module.my.contract.EditUserContract;

public class EditUserPresenter extends EditUserContract.Presenter {
    @Override
    public void editUser(String body) {
        mRxManage.add(mModel.editUser(body).subscribe(new EditUserSubscriber(this,mContext)));
    }

    @Override
    public void editUserSign(String body) {
        mRxManage.add(mModel.editUserSign(body).subscribe(new EditSignSubscriber(this,mContext)));
    }
}

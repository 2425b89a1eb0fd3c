/*
 * Routes the list of SettingsBean from SettingPresenter.messageSetting to the view's
 * returnListBean and an error message to returnFail, reaching the view through the presenter.
 */
package com.velvenia.neets.module.my.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class MessageSettingSubscriber extends RxSubscriber<List<SettingsBean>> {
    final SettingPresenter presenter;

    MessageSettingSubscriber(SettingPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The list is passed on exactly as received, with no null or empty check at this point.
     */
    @Override
    protected void _onNext(List<SettingsBean> list) {
        (presenter.mView).returnListBean(list);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}

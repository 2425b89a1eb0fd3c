/*
 * Dagger members injector for AllOthersSubscribeActivity. injectMembers sets the activity's model
 * from modelProvider through BaseMvpActivity_MembersInjector.injectMModel. create is a static
 * factory that builds an injector over the same provider.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.OtherSubscribeModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOthersSubscribeActivity_MembersInjector implements MembersInjector<AllOthersSubscribeActivity> {
    private final Provider<OtherSubscribeModel> modelProvider;

    public AllOthersSubscribeActivity_MembersInjector(Provider<OtherSubscribeModel> mModelProvider) {
        this.modelProvider = mModelProvider;
    }

    public static MembersInjector<AllOthersSubscribeActivity> create(Provider<OtherSubscribeModel> mModelProvider) {
        return new AllOthersSubscribeActivity_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(AllOthersSubscribeActivity instance) {
        // A null instance is rejected with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectMModel(instance, this.modelProvider);

        }
    }
}

/*
 * Injects the model into a BindPhoneActivity. injectMembers rejects a null instance, then passes
 * the stored provider to BaseMvpActivity_MembersInjector.injectMModel. create is a static factory
 * equivalent to the constructor.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.PhoneModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
    private final Provider<PhoneModel> modelProvider;

    public BindPhoneActivity_MembersInjector(Provider<PhoneModel> mModelProvider) {
        this.modelProvider = mModelProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<PhoneModel> mModelProvider) {
        return new BindPhoneActivity_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // Failing here first means a null instance never reaches the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMModel(instance, this.modelProvider);
    }
}

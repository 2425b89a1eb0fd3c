/*
 * Injects the model into a BindAccountActivity. injectMembers rejects a null instance and then
 * delegates to BaseMvpActivity_MembersInjector.injectMModel with the stored provider. create is a
 * static factory that does the same as calling the constructor.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.BindAccountModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountActivity_MembersInjector implements MembersInjector<BindAccountActivity> {
    private final Provider<BindAccountModel> modelProvider;

    public BindAccountActivity_MembersInjector(Provider<BindAccountModel> mModelProvider) {
        this.modelProvider = mModelProvider;
    }

    public static MembersInjector<BindAccountActivity> create(Provider<BindAccountModel> mModelProvider) {
        return new BindAccountActivity_MembersInjector(mModelProvider);
    }

    @Override
    public void injectMembers(BindAccountActivity instance) {
        // The null check runs before any injection, so a null instance fails fast with
        // NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMModel(instance, this.modelProvider);
    }
}

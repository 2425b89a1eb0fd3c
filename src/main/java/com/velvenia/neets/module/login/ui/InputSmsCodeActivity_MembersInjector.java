/*
 * Injects the model into an InputSmsCodeActivity. create wraps a PwdLoginModel provider.
 * injectMembers rejects a null activity and passes that provider to
 * BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.PwdLoginModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputSmsCodeActivity_MembersInjector implements MembersInjector<InputSmsCodeActivity> {
  private final Provider<PwdLoginModel> mModelProvider;

  public InputSmsCodeActivity_MembersInjector(Provider<PwdLoginModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<InputSmsCodeActivity> create(
      Provider<PwdLoginModel> mModelProvider) {
    return new InputSmsCodeActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(InputSmsCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

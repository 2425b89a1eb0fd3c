/*
 * Supplies the password screen's model through Dagger. create wraps the provider, and
 * injectMembers throws NullPointerException for a null activity, then passes the provider to
 * BaseMvpActivity_MembersInjector.injectMModel. Only the model is handled by this injector.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.PwdLoginModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginActivity_MembersInjector implements MembersInjector<PwdLoginActivity> {
  private final Provider<PwdLoginModel> modelProvider;

  public PwdLoginActivity_MembersInjector(Provider<PwdLoginModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(Provider<PwdLoginModel> mModelProvider) {
    return new PwdLoginActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

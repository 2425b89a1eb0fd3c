/*
 * Supplies the login activity's model through Dagger. create wraps the model provider, and
 * injectMembers rejects a null activity with NullPointerException before passing the provider to
 * BaseMvpActivity_MembersInjector.injectMModel. Only the model is handled by this injector.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.NewLoginModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<NewLoginModel> modelProvider;

  public NewLoginActivity_MembersInjector(Provider<NewLoginModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<NewLoginActivity> create(Provider<NewLoginModel> mModelProvider) {
    return new NewLoginActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

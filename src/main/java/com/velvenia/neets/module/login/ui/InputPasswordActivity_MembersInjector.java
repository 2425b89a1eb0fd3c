/*
 * Supplies InputPasswordActivity's PasswordModel from a Provider through the shared
 * BaseMvpActivity injector. create is a static factory. injectMembers rejects a null activity with
 * NullPointerException before touching any field.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.PasswordModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPasswordActivity_MembersInjector implements MembersInjector<InputPasswordActivity> {
  private final Provider<PasswordModel> modelProvider;

  public InputPasswordActivity_MembersInjector(Provider<PasswordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<InputPasswordActivity> create(
      Provider<PasswordModel> modelProvider) {
    return new InputPasswordActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(InputPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Supplies ConfirmPhoneActivity's model from a Provider through the shared BaseMvpActivity
 * injector. create is a static factory. injectMembers throws NullPointerException on a null
 * activity before any field is set.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.UnitePhoneModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPhoneActivity_MembersInjector implements MembersInjector<ConfirmPhoneActivity> {
  private final Provider<UnitePhoneModel> modelProvider;

  public ConfirmPhoneActivity_MembersInjector(Provider<UnitePhoneModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ConfirmPhoneActivity> create(
      Provider<UnitePhoneModel> modelProvider) {
    return new ConfirmPhoneActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ConfirmPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

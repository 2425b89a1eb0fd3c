/*
 * Supplies ConfirmPhoneActivity's model from a Provider through the shared BaseMvpActivity
 * injector. create is a static factory. injectMembers throws NullPointerException on a null
 * activity before any field is set.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.PhoneModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneActivity_MembersInjector implements MembersInjector<InputPhoneActivity> {
  private final Provider<PhoneModel> modelProvider;

  public InputPhoneActivity_MembersInjector(Provider<PhoneModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<InputPhoneActivity> create(Provider<PhoneModel> modelProvider) {
    return new InputPhoneActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(InputPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * create wraps one provider of EditUserModel. Each injectMembers call first rejects a null
 * activity, then passes that provider to BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.my.model.EditUserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for UserInfoEditActivity; it only fills the model field declared in the base MVP
 * activity.
 */
public final class UserInfoEditActivity_MembersInjector
    implements MembersInjector<UserInfoEditActivity> {
  /**
   * The provider is asked again on each injection. Whether it returns a new model or a shared one
   * depends on how it is bound.
   */
  private final Provider<EditUserModel> mModelProvider;

  public UserInfoEditActivity_MembersInjector(Provider<EditUserModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(
      Provider<EditUserModel> mModelProvider) {
    return new UserInfoEditActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    // A null activity fails here with a message, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

/*
 * Dagger members injector for UserInfoDetailActivity. It holds a UserInfoDetailModel provider and,
 * in injectMembers, passes it to BaseMvpActivity_MembersInjector, which fills the inherited mModel
 * field.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.my.model.UserInfoDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoDetailActivity_MembersInjector implements MembersInjector<UserInfoDetailActivity> {
  private final Provider<UserInfoDetailModel> mModelProvider;

  public UserInfoDetailActivity_MembersInjector(Provider<UserInfoDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<UserInfoDetailActivity> create(
      Provider<UserInfoDetailModel> mModelProvider) {
    return new UserInfoDetailActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(UserInfoDetailActivity instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

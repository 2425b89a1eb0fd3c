/*
 * Gives MyFansActivity its MyFansModel: the factory keeps a Provider, and injectMembers passes
 * that provider to BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.MyFansModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<MyFansModel> mModelProvider;

  public MyFansActivity_MembersInjector(Provider<MyFansModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MyFansActivity> create(Provider<MyFansModel> mModelProvider) {
    return new MyFansActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    // A null target fails at once with a NullPointerException instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

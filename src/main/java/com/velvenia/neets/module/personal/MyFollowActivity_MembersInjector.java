/*
 * Injects MyFollowActivity's model: the Provider<MyFollowModel> given to the constructor or to
 * create is passed, on each injectMembers call, to BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.MyFollowModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowModel> mModelProvider;

  public MyFollowActivity_MembersInjector(Provider<MyFollowModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<MyFollowModel> mModelProvider) {
    return new MyFollowActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    // Rejects a null instance with a NullPointerException before anything is handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

/*
 * Dagger members injector for LikedUsersActivity. It holds a provider of the model and, on
 * injection, sets the activity's model field through the base MVP activity's injector. The static
 * create method builds it from that provider.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.LikedUsersModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedUsersActivity_MembersInjector
    implements MembersInjector<LikedUsersActivity> {
  private final Provider<LikedUsersModel> modelProvider;

  public LikedUsersActivity_MembersInjector(Provider<LikedUsersModel> mModelProvider) {

    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<LikedUsersActivity> create(Provider<LikedUsersModel> mModelProvider) {
    return new LikedUsersActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(LikedUsersActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

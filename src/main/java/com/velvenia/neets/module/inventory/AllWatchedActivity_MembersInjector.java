/*
 * Dagger MembersInjector for AllWatchedActivity. It keeps a Provider of AllWatchedModel, and
 * injectMembers passes it to BaseMvpActivity_MembersInjector.injectMModel, which fills the
 * activity's model field.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.AllWatchedModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllWatchedActivity_MembersInjector implements MembersInjector<AllWatchedActivity> {
  private final Provider<AllWatchedModel> modelProvider;

  public AllWatchedActivity_MembersInjector(Provider<AllWatchedModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<AllWatchedActivity> create(
      Provider<AllWatchedModel> mModelProvider) {
    return new AllWatchedActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AllWatchedActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

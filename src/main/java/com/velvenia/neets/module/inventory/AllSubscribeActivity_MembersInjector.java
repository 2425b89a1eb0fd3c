/*
 * Dagger members injector for AllSubscribeActivity: it holds a provider of AllSubscribeModel and,
 * in injectMembers, passes it to the base activity's injector, which fills the activity's mModel
 * field. create builds an injector from that provider.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.AllSubscribeModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllSubscribeActivity_MembersInjector implements MembersInjector<AllSubscribeActivity> {
  private final Provider<AllSubscribeModel> mModelProvider;

  public AllSubscribeActivity_MembersInjector(Provider<AllSubscribeModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<AllSubscribeActivity> create(
      Provider<AllSubscribeModel> mModelProvider) {
    return new AllSubscribeActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AllSubscribeActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

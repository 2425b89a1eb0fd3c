/*
 * Dagger members injector for AllInventoryActivity: it holds a provider of AllInventoryModel and,
 * in injectMembers, passes it to the base activity's injector, which fills the activity's mModel
 * field. create builds an injector from that provider.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.AllInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllInventoryActivity_MembersInjector implements MembersInjector<AllInventoryActivity> {
  private final Provider<AllInventoryModel> mModelProvider;

  public AllInventoryActivity_MembersInjector(Provider<AllInventoryModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<AllInventoryActivity> create(
      Provider<AllInventoryModel> mModelProvider) {
    return new AllInventoryActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AllInventoryActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

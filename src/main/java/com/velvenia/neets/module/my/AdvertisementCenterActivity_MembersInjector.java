/*
 * Dagger members injector for AdvertisementCenterActivity. It holds an AdvertisementModel provider
 * and, in injectMembers, passes it to the base activity's injector method for the model field.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisementCenterActivity_MembersInjector implements MembersInjector<AdvertisementCenterActivity> {
  private final Provider<AdvertisementModel> modelProvider;

  public AdvertisementCenterActivity_MembersInjector(Provider<AdvertisementModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<AdvertisementCenterActivity> create(
      Provider<AdvertisementModel> mModelProvider) {
    return new AdvertisementCenterActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AdvertisementCenterActivity instance) {
    // A null instance is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity declares no injected fields of its own, so only the inherited model field is
    // filled.
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Injects AdvertisementActivity's dependencies for Dagger: it holds an AdModel provider and, on
 * injectMembers, delegates to BaseMvpActivity_MembersInjector.injectMModel with that provider. A
 * null instance is rejected with a NullPointerException before anything is injected.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.my.model.AdModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisementActivity_MembersInjector implements MembersInjector<AdvertisementActivity> {
  private final Provider<AdModel> mModelProvider;

  public AdvertisementActivity_MembersInjector(Provider<AdModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<AdvertisementActivity> create(Provider<AdModel> mModelProvider) {
    return new AdvertisementActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AdvertisementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

/*
 * Each get builds a new AdvertisementModel around whatever helper the provider returns at that
 * moment.
 */
package com.velvenia.neets.module.my.advertisement.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementModel_Factory implements Factory<AdvertisementModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AdvertisementModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AdvertisementModel get() {
    return new AdvertisementModel(retrofitHelperProvider.get());
  }

  /**
   * create only wraps the provider. No model exists until get is called.
   */
  public static Factory<AdvertisementModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AdvertisementModel_Factory(retrofitHelperProvider);
  }
}

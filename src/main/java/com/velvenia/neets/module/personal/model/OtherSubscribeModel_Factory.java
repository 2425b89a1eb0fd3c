/*
 * Supplies OtherSubscribeModel to Dagger. Each call to get asks the provider for a RetrofitHelper
 * and constructs a new model, with no caching, so every call yields a distinct instance. The
 * static create method does nothing but wrap the supplied provider in a new factory object.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherSubscribeModel_Factory implements Factory<OtherSubscribeModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OtherSubscribeModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OtherSubscribeModel get() {
    return new OtherSubscribeModel(retrofitHelperProvider.get());
  }

  public static Factory<OtherSubscribeModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OtherSubscribeModel_Factory(retrofitHelperProvider);
  }
}

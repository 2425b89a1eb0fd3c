/*
 * Produces AllSubscribeModel objects for Dagger, keeping only a Provider of RetrofitHelper and
 * resolving it when a model is requested.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSubscribeModel_Factory implements Factory<AllSubscribeModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllSubscribeModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllSubscribeModel get() {
    // Each get call builds a fresh model and asks the provider again, so whether models share a
    // helper follows that provider's scope.
    return new AllSubscribeModel(retrofitHelperProvider.get());
  }

  public static Factory<AllSubscribeModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllSubscribeModel_Factory(retrofitHelperProvider);
  }
}

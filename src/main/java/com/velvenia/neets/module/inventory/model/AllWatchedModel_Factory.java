/*
 * Supplies AllWatchedModel to Dagger from a held Provider of RetrofitHelper, either through create
 * or through the public constructor.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllWatchedModel_Factory implements Factory<AllWatchedModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllWatchedModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllWatchedModel get() {
    // Every get makes a new model and reads the provider again; the provider's scope decides
    // whether helpers are shared.
    return new AllWatchedModel(retrofitHelperProvider.get());
  }

  public static Factory<AllWatchedModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllWatchedModel_Factory(retrofitHelperProvider);
  }
}

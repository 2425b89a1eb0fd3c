/*
 * Builds AllInventoryModel instances for Dagger by pulling a RetrofitHelper from the held Provider
 * on each get call.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllInventoryModel_Factory implements Factory<AllInventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AllInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AllInventoryModel get() {
    // A new model is made on every call, and whether it shares a helper with earlier ones depends
    // on the scope behind retrofitHelperProvider.
    return new AllInventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<AllInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AllInventoryModel_Factory(retrofitHelperProvider);
  }
}

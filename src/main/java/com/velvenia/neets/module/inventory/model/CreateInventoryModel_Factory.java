/*
 * Supplies CreateInventoryModel to Dagger by passing a RetrofitHelper, taken from the held
 * Provider, to its constructor.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInventoryModel_Factory implements Factory<CreateInventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CreateInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CreateInventoryModel get() {
    // Calling get twice gives two models, and the provider is queried on each call rather than
    // once when the factory is built.
    return new CreateInventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<CreateInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CreateInventoryModel_Factory(retrofitHelperProvider);
  }
}

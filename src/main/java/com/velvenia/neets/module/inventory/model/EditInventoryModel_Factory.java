/*
 * Supplies EditInventoryModel to Dagger by handing a RetrofitHelper from the held Provider to its
 * constructor.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInventoryModel_Factory implements Factory<EditInventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EditInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EditInventoryModel get() {
    // Each call yields a new model and a fresh provider lookup, so helper sharing depends on how
    // retrofitHelperProvider is scoped.
    return new EditInventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<EditInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EditInventoryModel_Factory(retrofitHelperProvider);
  }
}

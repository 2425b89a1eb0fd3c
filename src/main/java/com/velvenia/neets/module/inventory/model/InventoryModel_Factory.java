/*
 * Builds InventoryModel instances for Dagger: the constructor keeps a RetrofitHelper provider, and
 * each get() call asks that provider for a helper and hands it to a new InventoryModel.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryModel_Factory implements Factory<InventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InventoryModel get() {  
    // Nothing is cached, so every call yields a fresh model.
    return new InventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<InventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new InventoryModel_Factory(retrofitHelperProvider);
  }

}

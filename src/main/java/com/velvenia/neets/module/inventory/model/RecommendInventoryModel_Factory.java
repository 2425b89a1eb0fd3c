/*
 * Supplies RecommendInventoryModel instances for Dagger, each built around a RetrofitHelper taken
 * from the provider stored at construction.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendInventoryModel_Factory implements Factory<RecommendInventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RecommendInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RecommendInventoryModel get() {  
    // No instance is reused: each get() builds a new model and asks the provider for its helper
    // again.
    return new RecommendInventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<RecommendInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new RecommendInventoryModel_Factory(retrofitHelperProvider);
  }

}

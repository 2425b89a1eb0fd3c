/*
 * Creates MyInventoryModel instances for Dagger from the RetrofitHelper provider stored at
 * construction; create() is a static shortcut for the constructor.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInventoryModel_Factory implements Factory<MyInventoryModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyInventoryModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyInventoryModel get() {  
    // The provider is asked again on each call, so each model gets whatever helper the provider
    // returns at that moment.
    return new MyInventoryModel(retrofitHelperProvider.get());
  }

  public static Factory<MyInventoryModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new MyInventoryModel_Factory(retrofitHelperProvider);
  }

}

/*
 * Dagger factory for AdModel. Each get() asks the provider for a RetrofitHelper and constructs a
 * new AdModel, so this factory caches nothing.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdModel_Factory implements Factory<AdModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AdModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AdModel get() {  
    return new AdModel(retrofitHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; it behaves the same as calling the
   * constructor.
   */
  public static Factory<AdModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new AdModel_Factory(retrofitHelperProvider);
  }
}

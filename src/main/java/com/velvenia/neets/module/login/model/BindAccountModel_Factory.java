/*
 * Builds BindAccountModel instances for Dagger by pulling a RetrofitHelper from the stored
 * provider.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountModel_Factory implements Factory<BindAccountModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BindAccountModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BindAccountModel get() {  
    // Every get() asks the provider again and builds a new model, so no model instance is cached
    // here.
    return new BindAccountModel(retrofitHelperProvider.get());
  }

  public static Factory<BindAccountModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new BindAccountModel_Factory(retrofitHelperProvider);
  }
}

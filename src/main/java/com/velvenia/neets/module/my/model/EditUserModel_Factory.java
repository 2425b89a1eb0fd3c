/*
 * Dagger factory for EditUserModel. Every get() call fetches a RetrofitHelper from the provider
 * and returns a fresh EditUserModel built with it.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserModel_Factory implements Factory<EditUserModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EditUserModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EditUserModel get() {  
    return new EditUserModel(retrofitHelperProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so that generated wiring can create the factory from
   * a provider.
   */
  public static Factory<EditUserModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new EditUserModel_Factory(retrofitHelperProvider);
  }
}

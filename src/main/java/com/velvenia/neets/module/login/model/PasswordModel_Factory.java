/*
 * Creates PasswordModel for Dagger by passing a RetrofitHelper from the held provider to its
 * constructor.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModel_Factory implements Factory<PasswordModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PasswordModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PasswordModel get() {  
    // There is no caching, so each get() makes a separate model.
    return new PasswordModel(retrofitHelperProvider.get());
  }

  public static Factory<PasswordModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new PasswordModel_Factory(retrofitHelperProvider);
  }
}

/*
 * Creates NewLoginModel for Dagger from a stored RetrofitHelper provider.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginModel_Factory implements Factory<NewLoginModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NewLoginModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NewLoginModel get() {  
    // The provider is queried on every get(), and a new model is returned each time.
    return new NewLoginModel(retrofitHelperProvider.get());
  }

  public static Factory<NewLoginModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new NewLoginModel_Factory(retrofitHelperProvider);
  }
}

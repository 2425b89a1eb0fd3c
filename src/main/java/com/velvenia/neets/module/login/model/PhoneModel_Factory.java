/*
 * Creates PhoneModel for Dagger, pulling its RetrofitHelper from the provider given at creation.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneModel_Factory implements Factory<PhoneModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PhoneModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PhoneModel get() {  
    // A new PhoneModel comes back on every call to get().
    return new PhoneModel(retrofitHelperProvider.get());
  }

  public static Factory<PhoneModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new PhoneModel_Factory(retrofitHelperProvider);
  }
}

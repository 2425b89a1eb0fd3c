/*
 * Creates PwdLoginModel for Dagger from the RetrofitHelper provider stored at construction.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModel_Factory implements Factory<PwdLoginModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PwdLoginModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PwdLoginModel get() {  
    // Each get() re-reads the provider and constructs a separate model.
    return new PwdLoginModel(retrofitHelperProvider.get());
  }

  public static Factory<PwdLoginModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new PwdLoginModel_Factory(retrofitHelperProvider);
  }
}

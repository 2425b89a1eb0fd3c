/*
 * Builds a new JddSearchUtil through its injected constructor on each get call, taking the
 * RetrofitHelper from the provider at that time; create wraps a provider in a new factory.
 */
package com.velvenia.neets.module.search.presenter;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JddSearchUtil_Factory implements Factory<JddSearchUtil> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public JddSearchUtil_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public JddSearchUtil get() {  
    return new JddSearchUtil(retrofitHelperProvider.get());
  }

  public static Factory<JddSearchUtil> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new JddSearchUtil_Factory(retrofitHelperProvider);
  }
}

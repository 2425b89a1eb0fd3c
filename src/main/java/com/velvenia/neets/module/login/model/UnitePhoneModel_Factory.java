/*
 * Supplies UnitePhoneModel instances for injection. Each get() call builds a fresh model from
 * whatever RetrofitHelper the stored provider yields at that moment, and the static create() wraps
 * a provider in a new factory.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitePhoneModel_Factory implements Factory<UnitePhoneModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UnitePhoneModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UnitePhoneModel get() {
    return new UnitePhoneModel(retrofitHelperProvider.get());
  }

  public static Factory<UnitePhoneModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UnitePhoneModel_Factory(retrofitHelperProvider);
  }
}

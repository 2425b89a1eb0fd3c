/*
 * Supplies MyFansModel to Dagger. Each get call asks the provider for a RetrofitHelper and
 * constructs a fresh model, with nothing cached, so two calls give two separate instances. The
 * static create method only wraps the given provider in a new factory.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFansModel_Factory implements Factory<MyFansModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyFansModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyFansModel get() {
    return new MyFansModel(retrofitHelperProvider.get());
  }

  public static Factory<MyFansModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyFansModel_Factory(retrofitHelperProvider);
  }
}

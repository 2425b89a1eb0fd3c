/*
 * Supplies MyFollowModel to Dagger. Every get call pulls a RetrofitHelper from the provider and
 * builds a new model, with no caching, so each caller gets its own instance. The static create
 * method just wraps the provider in a new factory.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowModel_Factory implements Factory<MyFollowModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyFollowModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyFollowModel get() {
    return new MyFollowModel(retrofitHelperProvider.get());
  }

  public static Factory<MyFollowModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyFollowModel_Factory(retrofitHelperProvider);
  }
}

/*
 * Supplies PersonalHomePageModel to Dagger. Every get call asks the provider for a RetrofitHelper
 * and builds a new model through its constructor, with no caching, so each call gets its own
 * instance. The static create method only wraps the provider in a new factory.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalHomePageModel_Factory implements Factory<PersonalHomePageModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalHomePageModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalHomePageModel get() {
    return new PersonalHomePageModel(retrofitHelperProvider.get());
  }

  public static Factory<PersonalHomePageModel> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalHomePageModel_Factory(retrofitHelperProvider);
  }
}

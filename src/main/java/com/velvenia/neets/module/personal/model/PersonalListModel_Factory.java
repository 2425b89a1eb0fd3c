/*
 * Supplies PersonalListModel to Dagger. Each get call takes a RetrofitHelper from the provider and
 * constructs a new model, with nothing cached, so no two calls share an instance. The static
 * create method only wraps the given provider in a new factory object.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalListModel_Factory implements Factory<PersonalListModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalListModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalListModel get() {
    return new PersonalListModel(retrofitHelperProvider.get());
  }

  public static Factory<PersonalListModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalListModel_Factory(retrofitHelperProvider);
  }
}

/*
 * Supplies PersonalNoteModel to Dagger. Each get call pulls a RetrofitHelper from the provider and
 * constructs a fresh model, with no caching, so repeated calls return distinct instances. The
 * static create method merely wraps the provider it receives in a new factory object.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalNoteModel_Factory implements Factory<PersonalNoteModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalNoteModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalNoteModel get() {
    return new PersonalNoteModel(retrofitHelperProvider.get());
  }

  public static Factory<PersonalNoteModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalNoteModel_Factory(retrofitHelperProvider);
  }
}

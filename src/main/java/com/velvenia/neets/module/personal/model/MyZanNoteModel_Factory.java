/*
 * Supplies MyZanNoteModel to Dagger. Each get call fetches a RetrofitHelper from the provider and
 * constructs a brand-new model, without caching, so repeated calls never share an instance. The
 * static create method simply wraps a given provider in a new factory.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyZanNoteModel_Factory implements Factory<MyZanNoteModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyZanNoteModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyZanNoteModel get() {
    return new MyZanNoteModel(retrofitHelperProvider.get());
  }

  public static Factory<MyZanNoteModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyZanNoteModel_Factory(retrofitHelperProvider);
  }
}

/*
 * Supplies UploadImageModel to Dagger. Each get call obtains a RetrofitHelper from the provider
 * and passes it to a new UploadImageModel, with nothing cached, so every call yields its own
 * instance. The static create method only wraps a given provider in a new factory.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageModel_Factory implements Factory<UploadImageModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UploadImageModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UploadImageModel get() {
    return new UploadImageModel(retrofitHelperProvider.get());
  }

  public static Factory<UploadImageModel> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UploadImageModel_Factory(retrofitHelperProvider);
  }
}

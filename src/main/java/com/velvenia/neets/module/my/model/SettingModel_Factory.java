/*
 * Dagger factory for SettingModel. Each get() builds a new SettingModel around the RetrofitHelper
 * that the provider returns at that moment.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SettingModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SettingModel get() {  
    return new SettingModel(retrofitHelperProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; it does no other work.
   */
  public static Factory<SettingModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new SettingModel_Factory(retrofitHelperProvider);
  }
}

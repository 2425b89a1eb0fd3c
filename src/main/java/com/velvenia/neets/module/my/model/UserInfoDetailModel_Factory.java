/*
 * Dagger factory for UserInfoDetailModel. On each get() it pulls a RetrofitHelper from the
 * provider and constructs a new model, so two calls give two separate instances.
 */
package com.velvenia.neets.module.my.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDetailModel_Factory implements Factory<UserInfoDetailModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserInfoDetailModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserInfoDetailModel get() {  
    return new UserInfoDetailModel(retrofitHelperProvider.get());
  }

  /**
   * Static creator that simply calls the constructor with the given provider.
   */
  public static Factory<UserInfoDetailModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new UserInfoDetailModel_Factory(retrofitHelperProvider);
  }
}

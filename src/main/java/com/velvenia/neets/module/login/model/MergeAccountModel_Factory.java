/*
 * Supplies MergeAccountModel to Dagger, keeping only the RetrofitHelper provider it was created
 * with.
 */
package com.velvenia.neets.module.login.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeAccountModel_Factory implements Factory<MergeAccountModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MergeAccountModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MergeAccountModel get() {  
    // A fresh MergeAccountModel is built on every call, and it gets whatever RetrofitHelper the
    // provider returns.
    return new MergeAccountModel(retrofitHelperProvider.get());
  }

  public static Factory<MergeAccountModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new MergeAccountModel_Factory(retrofitHelperProvider);
  }
}

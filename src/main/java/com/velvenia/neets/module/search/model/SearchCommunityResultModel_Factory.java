/*
 * Supplies SearchCommunityResultModel instances for injection, building a fresh one on every get
 * call from the RetrofitHelper the provider returns then.
 */
package com.velvenia.neets.module.search.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommunityResultModel_Factory implements Factory<SearchCommunityResultModel> {  
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchCommunityResultModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchCommunityResultModel get() {  
    return new SearchCommunityResultModel(retrofitHelperProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; no model is built until get is called.
   */
  public static Factory<SearchCommunityResultModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new SearchCommunityResultModel_Factory(retrofitHelperProvider);
  }
}

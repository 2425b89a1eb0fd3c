/*
 * Creates a new SearchCommunityModel on each get call, reading a RetrofitHelper from the supplied
 * provider at that moment; create is a static shortcut for the constructor.
 */
package com.velvenia.neets.module.search.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCommunityModel_Factory implements Factory<SearchCommunityModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchCommunityModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {  
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchCommunityModel get() {  
    // Nothing is cached here, so two get calls yield two separate models.
    return new SearchCommunityModel(retrofitHelperProvider.get());
  }

  public static Factory<SearchCommunityModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new SearchCommunityModel_Factory(retrofitHelperProvider);
  }
}

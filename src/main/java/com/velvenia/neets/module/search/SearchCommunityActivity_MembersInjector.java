/*
 * Dagger members injector for the activity: injectMembers rejects a null instance with a
 * NullPointerException, then has the base activity's injector set mModel from the model provider.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.search.model.SearchCommunityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommunityActivity_MembersInjector implements MembersInjector<SearchCommunityActivity> {
  private final Provider<SearchCommunityModel> modelProvider;

  public SearchCommunityActivity_MembersInjector(Provider<SearchCommunityModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<SearchCommunityActivity> create(
      Provider<SearchCommunityModel> mModelProvider) {
    return new SearchCommunityActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SearchCommunityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

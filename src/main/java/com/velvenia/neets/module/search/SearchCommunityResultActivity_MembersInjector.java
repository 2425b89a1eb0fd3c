/*
 * Injects the model into SearchCommunityResultActivity from a model provider. It delegates to
 * BaseMvpActivity_MembersInjector to set the mModel field, so the activity gets its model before
 * the presenter is linked to it.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCommunityResultActivity_MembersInjector implements MembersInjector<SearchCommunityResultActivity> {
  private final Provider<SearchCommunityResultModel> modelProvider;

  public SearchCommunityResultActivity_MembersInjector(
      Provider<SearchCommunityResultModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchCommunityResultActivity> create(
      Provider<SearchCommunityResultModel> modelProvider) {
    return new SearchCommunityResultActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchCommunityResultActivity instance) {
    // A null activity fails at once with a NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

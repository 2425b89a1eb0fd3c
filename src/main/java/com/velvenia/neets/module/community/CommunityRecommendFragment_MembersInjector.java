/*
 * Dagger members injector that fills the fragment's model through the base MVP fragment injector.
 * The model comes from the supplied provider each time injectMembers runs, and a null target is
 * rejected with a NullPointerException.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.TopicHomeModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityRecommendFragment_MembersInjector implements MembersInjector<CommunityRecommendFragment> {
  private final Provider<TopicHomeModel> mModelProvider;

  public CommunityRecommendFragment_MembersInjector(Provider<TopicHomeModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CommunityRecommendFragment> create(
      Provider<TopicHomeModel> mModelProvider) {
    return new CommunityRecommendFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CommunityRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

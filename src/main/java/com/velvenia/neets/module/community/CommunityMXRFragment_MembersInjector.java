/*
 * Dagger members injector for the fragment: it keeps a TopicHomeModel provider, rejects a null
 * instance with NullPointerException, and fills the fragment's model field through the base
 * fragment's injector.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.TopicHomeModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMXRFragment_MembersInjector
    implements MembersInjector<CommunityMXRFragment> {
  private final Provider<TopicHomeModel> modelProvider;

  public CommunityMXRFragment_MembersInjector(Provider<TopicHomeModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<CommunityMXRFragment> create(
      Provider<TopicHomeModel> mModelProvider) {
    return new CommunityMXRFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CommunityMXRFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so the base injector decides when the model is obtained.
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }
}

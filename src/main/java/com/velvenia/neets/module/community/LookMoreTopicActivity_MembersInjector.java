/*
 * Dagger member injector for LookMoreTopicActivity. create wraps the component's
 * LookMoreTopicModel provider, and injectMembers hands that provider together with the activity to
 * BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.LookMoreTopicModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for LookMoreTopicActivity; it injects only the model field that BaseMvpActivity
 * declares.
 */
public final class LookMoreTopicActivity_MembersInjector implements MembersInjector<LookMoreTopicActivity> {
  private final Provider<LookMoreTopicModel> modelProvider;

  public LookMoreTopicActivity_MembersInjector(Provider<LookMoreTopicModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<LookMoreTopicActivity> create(Provider<LookMoreTopicModel> mModelProvider) {
    return new LookMoreTopicActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(LookMoreTopicActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Dagger member injector for MoreTopicActivity. create wraps the component's MoreTopicModel
 * provider, and injectMembers passes that provider with the activity to
 * BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.MoreTopicModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MoreTopicActivity; it injects only the model field that BaseMvpActivity
 * declares.
 */
public final class MoreTopicActivity_MembersInjector implements MembersInjector<MoreTopicActivity> {
  private final Provider<MoreTopicModel> modelProvider;

  public MoreTopicActivity_MembersInjector(Provider<MoreTopicModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<MoreTopicActivity> create(Provider<MoreTopicModel> mModelProvider) {
    return new MoreTopicActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MoreTopicActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

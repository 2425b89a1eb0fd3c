/*
 * Keeps the model provider it was created with and hands that provider to BaseMvpActivity's static
 * helper for each activity. A null activity is rejected with a NullPointerException before
 * anything else.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.ReleaseVideoModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for AddTopicVideoActivity; it injects only the model field that BaseMvpActivity
 * declares.
 */
public final class AddTopicVideoActivity_MembersInjector implements MembersInjector<AddTopicVideoActivity> {
  private final Provider<ReleaseVideoModel> modelProvider;

  public AddTopicVideoActivity_MembersInjector(Provider<ReleaseVideoModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<AddTopicVideoActivity> create(Provider<ReleaseVideoModel> mModelProvider) {
    return new AddTopicVideoActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(AddTopicVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

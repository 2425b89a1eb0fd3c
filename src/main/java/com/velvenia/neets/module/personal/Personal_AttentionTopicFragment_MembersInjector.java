/*
 * Supplies a Personal_AttentionTopicFragment with its model by passing the held
 * PersonalAttentionTopicModel provider to the base fragment's injector. create and the constructor
 * both just wrap that provider, and injectMembers does the work each time it is called.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalAttentionTopicModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Personal_AttentionTopicFragment_MembersInjector implements MembersInjector<Personal_AttentionTopicFragment> {
  private final Provider<PersonalAttentionTopicModel> mModelProvider;

  public Personal_AttentionTopicFragment_MembersInjector(
      Provider<PersonalAttentionTopicModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider. It is the same as
   * calling the constructor.
   */
  public static MembersInjector<Personal_AttentionTopicFragment> create(
      Provider<PersonalAttentionTopicModel> mModelProvider) {
    return new Personal_AttentionTopicFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(Personal_AttentionTopicFragment instance) {
    // A null target fails fast with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model field declared in BaseMvpFragment is filled. This fragment declares no
    // injected fields of its own.
    BaseMvpFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

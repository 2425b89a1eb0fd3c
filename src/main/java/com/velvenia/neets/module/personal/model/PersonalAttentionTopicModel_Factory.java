/*
 * Supplies PersonalAttentionTopicModel to Dagger. Each get call draws a RetrofitHelper from the
 * provider and constructs a fresh model, so there is no caching and no shared instance across
 * calls. The static create method merely wraps the provider it is given in a new factory, and does
 * no other work.
 */
package com.velvenia.neets.module.personal.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAttentionTopicModel_Factory implements Factory<PersonalAttentionTopicModel> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalAttentionTopicModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalAttentionTopicModel get() {
    return new PersonalAttentionTopicModel(retrofitHelperProvider.get());
  }

  public static Factory<PersonalAttentionTopicModel> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalAttentionTopicModel_Factory(retrofitHelperProvider);
  }
}

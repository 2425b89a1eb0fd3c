/*
 * Supplies PersonalHomePageActivity with its model: for each injected instance, the provider given
 * at creation is passed to the base class's injectMModel.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageActivity_MembersInjector implements MembersInjector<PersonalHomePageActivity> {
  private final Provider<PersonalHomePageModel> mModelProvider;

  public PersonalHomePageActivity_MembersInjector(Provider<PersonalHomePageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<PersonalHomePageActivity> create(
      Provider<PersonalHomePageModel> mModelProvider) {
    return new PersonalHomePageActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PersonalHomePageActivity instance) {
    // A null target fails at once with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

/*
 * Supplies a PersonalListFragment with its model by passing the held PersonalListModel provider to
 * the base fragment's injector. create and the constructor both just wrap that provider, and
 * injectMembers does the work each time it is called.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalListFragment_MembersInjector implements MembersInjector<PersonalListFragment> {
  private final Provider<PersonalListModel> mModelProvider;

  public PersonalListFragment_MembersInjector(Provider<PersonalListModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider. It is the same as
   * calling the constructor.
   */
  public static MembersInjector<PersonalListFragment> create(
      Provider<PersonalListModel> mModelProvider) {
    return new PersonalListFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PersonalListFragment instance) {
    // A null target fails fast with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model field declared in BaseMvpFragment is filled. PersonalListFragment declares no
    // injected fields of its own.
    BaseMvpFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

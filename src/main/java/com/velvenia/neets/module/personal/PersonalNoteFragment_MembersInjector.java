/*
 * Supplies a PersonalNoteFragment with its model by passing the held PersonalNoteModel provider to
 * the base fragment's injector. create and the constructor both wrap that provider, and
 * injectMembers does the work each time it is called.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalNoteModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalNoteFragment_MembersInjector implements MembersInjector<PersonalNoteFragment> {
  private final Provider<PersonalNoteModel> mModelProvider;

  public PersonalNoteFragment_MembersInjector(Provider<PersonalNoteModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Static factory that returns a new injector around the given provider. It is the same as
   * calling the constructor.
   */
  public static MembersInjector<PersonalNoteFragment> create(
      Provider<PersonalNoteModel> mModelProvider) {
    return new PersonalNoteFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(PersonalNoteFragment instance) {
    // A null target fails fast with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model field declared in BaseMvpFragment is filled. PersonalNoteFragment declares no
    // injected fields of its own.
    BaseMvpFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

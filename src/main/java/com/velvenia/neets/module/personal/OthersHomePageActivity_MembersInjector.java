/*
 * Supplies OthersHomePageActivity with its PersonalHomePageModel: injectMembers passes the
 * activity and the held provider to BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.PersonalHomePageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OthersHomePageActivity_MembersInjector implements MembersInjector<OthersHomePageActivity> {
  private final Provider<PersonalHomePageModel> modelProvider;

  public OthersHomePageActivity_MembersInjector(Provider<PersonalHomePageModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<OthersHomePageActivity> create(
      Provider<PersonalHomePageModel> mModelProvider) {
    return new OthersHomePageActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(OthersHomePageActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

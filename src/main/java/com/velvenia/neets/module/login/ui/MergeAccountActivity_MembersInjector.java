/*
 * Puts the activity's model in place through Dagger's MembersInjector. create wraps a model
 * provider. injectMembers rejects a null activity, then hands the provider to the base activity's
 * injector, which sets the model field.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.MergeAccountModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeAccountActivity_MembersInjector implements MembersInjector<MergeAccountActivity> {
  private final Provider<MergeAccountModel> modelProvider;

  public MergeAccountActivity_MembersInjector(Provider<MergeAccountModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<MergeAccountActivity> create(
      Provider<MergeAccountModel> mModelProvider) {
    return new MergeAccountActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MergeAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model is set here; the provider itself is passed on, not an instance obtained from
    // it.
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

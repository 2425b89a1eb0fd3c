/*
 * Supplies NewCategoryFragment's injected members for Dagger: it keeps a CategorySearchModel
 * provider and, on injection, rejects a null fragment with NullPointerException before delegating
 * to the base fragment injector to set the model.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.CategorySearchModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCategoryFragment_MembersInjector implements MembersInjector<NewCategoryFragment> {
  private final Provider<CategorySearchModel> modelProvider;

  public NewCategoryFragment_MembersInjector(Provider<CategorySearchModel> mModelProvider) {

    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<NewCategoryFragment> create(
      Provider<CategorySearchModel> mModelProvider) {
    return new NewCategoryFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(NewCategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so the base injector obtains the model instance from it.
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }

}

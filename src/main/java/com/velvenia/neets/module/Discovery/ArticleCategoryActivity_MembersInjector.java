/*
 * Dagger member injector for the article category screen. It stores a provider of the category
 * model and, on injection, hands it to the base MVP activity's injector, which sets the inherited
 * model field.
 */
package com.velvenia.neets.module.Discovery;

import com.velvenia.neets.module.Discovery.model.ArticleCategoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleCategoryActivity_MembersInjector implements MembersInjector<ArticleCategoryActivity> {
  private final Provider<ArticleCategoryModel> modelProvider;

  public ArticleCategoryActivity_MembersInjector(Provider<ArticleCategoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleCategoryActivity> create(
      Provider<ArticleCategoryModel> mModelProvider) {
    return new ArticleCategoryActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleCategoryActivity instance) {
    // A null target fails fast with a clear message instead of failing later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited model is injected. The screen declares no injected fields of its own.
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

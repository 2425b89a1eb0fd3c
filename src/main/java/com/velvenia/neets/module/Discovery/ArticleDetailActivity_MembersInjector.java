/*
 * Dagger member injector for the article detail screen. It keeps a provider of the detail model
 * and, when injecting, delegates to the base MVP activity's injector, which fills the inherited
 * model field.
 */
package com.velvenia.neets.module.Discovery;

import com.velvenia.neets.module.Discovery.model.ArticleDetailModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector
    implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ArticleDetailModel> modelProvider;

  public ArticleDetailActivity_MembersInjector(Provider<ArticleDetailModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<ArticleDetailModel> mModelProvider) {
    return new ArticleDetailActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // A null target fails here with a clear message before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited model is the only member injected. The detail screen adds no injected fields.
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

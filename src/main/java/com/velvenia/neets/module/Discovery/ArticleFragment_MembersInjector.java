/*
 * Fills an ArticleFragment's injected members for the dependency-injection component. It sets only
 * the model field declared on BaseMvpFragment, using the value supplied by the provider stored at
 * construction.
 */
package com.velvenia.neets.module.Discovery;

import com.velvenia.neets.module.Discovery.model.ArticleFragmentModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleFragmentModel> modelProvider;

  public ArticleFragment_MembersInjector(Provider<ArticleFragmentModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleFragment> create(Provider<ArticleFragmentModel> mModelProvider) {
    return new ArticleFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // A null instance fails at once with a NullPointerException, before the base injector is
    // reached.
    if (instance == null)
    {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }

}

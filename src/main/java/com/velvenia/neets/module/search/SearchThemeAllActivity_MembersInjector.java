/*
 * Dagger members injector that sets the activity's jddSearchUtil from a provider. The instance
 * method throws on a null activity, and the static helper writes the field directly. The provider
 * is asked again on every injection, so its scoping decides whether instances share one helper.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.search.presenter.JddSearchUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the whole-web search helper into the activity.
 */
public final class SearchThemeAllActivity_MembersInjector implements MembersInjector<SearchThemeAllActivity> {
  private final Provider<JddSearchUtil> jddSearchUtilProvider;

  public SearchThemeAllActivity_MembersInjector(Provider<JddSearchUtil> jddSearchUtilProvider) {
    this.jddSearchUtilProvider = jddSearchUtilProvider;
  }

  public static MembersInjector<SearchThemeAllActivity> create(Provider<JddSearchUtil> jddSearchUtilProvider) {
    return new SearchThemeAllActivity_MembersInjector(jddSearchUtilProvider);
  }

  @Override
  public void injectMembers(SearchThemeAllActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jddSearchUtil = jddSearchUtilProvider.get();
  }

  /**
   * Injects only this field; there is no null check here, so a null instance fails on the
   * assignment instead.
   */
  public static void injectJddSearchUtil(SearchThemeAllActivity instance, Provider<JddSearchUtil> jddSearchUtilProvider) {
    instance.jddSearchUtil = jddSearchUtilProvider.get();
  }
}

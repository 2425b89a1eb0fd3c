/*
 * Dagger members injector that fills the activity's jddSearchUtil field from a provider. The
 * instance method rejects a null activity with an explicit message. Each injection asks the
 * provider again, so whether the activity receives a shared or a fresh helper depends on how that
 * provider is scoped.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.search.presenter.JddSearchUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the whole-web search helper into the activity.
 */
public final class SearchThemeActivity_MembersInjector implements MembersInjector<SearchThemeActivity> {
  private final Provider<JddSearchUtil> jddSearchUtilProvider;

  public SearchThemeActivity_MembersInjector(Provider<JddSearchUtil> jddSearchUtilProvider) {
    this.jddSearchUtilProvider = jddSearchUtilProvider;
  }

  public static MembersInjector<SearchThemeActivity> create(Provider<JddSearchUtil> jddSearchUtilProvider) {
    return new SearchThemeActivity_MembersInjector(jddSearchUtilProvider);
  }

  @Override
  public void injectMembers(SearchThemeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jddSearchUtil = jddSearchUtilProvider.get();
  }

  /**
   * Static form for injecting only this field; it has no null check, so a null instance fails on
   * the field write itself, without the explicit message.
   */
  public static void injectJddSearchUtil(SearchThemeActivity instance, Provider<JddSearchUtil> jddSearchUtilProvider) {
    instance.jddSearchUtil = jddSearchUtilProvider.get();
  }
}

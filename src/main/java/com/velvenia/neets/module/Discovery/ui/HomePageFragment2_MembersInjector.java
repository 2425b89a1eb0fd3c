/*
 * Fills HomePageFragment2's model dependency by passing the Provider on to the base fragment's
 * injector.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.velvenia.neets.module.Discovery.model.HomePageModel2;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment2_MembersInjector
    implements MembersInjector<HomePageFragment2> {
  /**
   * Held for the injector's whole life and passed on at each injectMembers call.
   */
  private final Provider<HomePageModel2> modelProvider;

  public HomePageFragment2_MembersInjector(Provider<HomePageModel2> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<HomePageFragment2> create(
      Provider<HomePageModel2> mModelProvider) {
    return new HomePageFragment2_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(HomePageFragment2 instance) {
    // A null instance fails before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model goes through this injector, and the Provider itself is handed over rather
    // than a value taken from it.
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }

}

/*
 * Injects HomePageFragment's model from a provider of NewDiscoveryModel. The provider is kept from
 * create or the constructor, and injectMembers passes it with the fragment to
 * BaseMvpFragment_MembersInjector.injectMModel, the only injection it performs.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.velvenia.neets.module.Discovery.model.NewDiscoveryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector
    implements MembersInjector<HomePageFragment> {
  private final Provider<NewDiscoveryModel> modelProvider;

  public HomePageFragment_MembersInjector(Provider<NewDiscoveryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<NewDiscoveryModel> mModelProvider) {
    return new HomePageFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Passing null throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }

}

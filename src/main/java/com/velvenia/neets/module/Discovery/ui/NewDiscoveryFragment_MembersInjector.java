/*
 * Dagger member injector for NewDiscoveryFragment. It stores a NewDiscoveryModel provider, and
 * injectMembers passes the fragment and that provider to BaseMvpFragment_MembersInjector, which
 * sets the model field declared on the base fragment.
 */
package com.velvenia.neets.module.Discovery.ui;

import com.velvenia.neets.module.Discovery.model.NewDiscoveryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDiscoveryFragment_MembersInjector implements MembersInjector<NewDiscoveryFragment> {
  private final Provider<NewDiscoveryModel> modelProvider;

  public NewDiscoveryFragment_MembersInjector(Provider<NewDiscoveryModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NewDiscoveryFragment> create(
      Provider<NewDiscoveryModel> modelProvider) {
    return new NewDiscoveryFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NewDiscoveryFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model is injected here, through the base class's injector.
    BaseMvpFragment_MembersInjector.injectMModel(
        instance, modelProvider);
  }
}

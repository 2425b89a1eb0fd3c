/*
 * Injects a DiscoveryFragment's model. The provider of DiscoveryModel is kept from create or the
 * constructor, and injectMembers passes it with the fragment to
 * BaseMvpFragment_MembersInjector.injectMModel, the only injection made here.
 */
package com.velvenia.neets.module.Discovery;

import com.velvenia.neets.module.Discovery.model.DiscoveryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector
    implements MembersInjector<DiscoveryFragment> {
  private final Provider<DiscoveryModel> modelProvider;

  public DiscoveryFragment_MembersInjector(Provider<DiscoveryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<DiscoveryModel> mModelProvider) {
    return new DiscoveryFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // A null fragment is refused with a NullPointerException before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }

}

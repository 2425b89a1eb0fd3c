/*
 * Fills the injected model of BeforePlayerDialogFragment by passing its AdvertisementModel
 * provider to the base dialog fragment's injector.
 */
package com.velvenia.neets.module.detail.widget;

import com.velvenia.neets.module.mvp.base.dialog.BaseMvpDialogFragment_MembersInjector;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforePlayerDialogFragment_MembersInjector implements MembersInjector<BeforePlayerDialogFragment> {
  private final Provider<AdvertisementModel> mModelProvider;

  public BeforePlayerDialogFragment_MembersInjector(Provider<AdvertisementModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BeforePlayerDialogFragment> create(
      Provider<AdvertisementModel> mModelProvider) {
    return new BeforePlayerDialogFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BeforePlayerDialogFragment instance) {
    // A null instance is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

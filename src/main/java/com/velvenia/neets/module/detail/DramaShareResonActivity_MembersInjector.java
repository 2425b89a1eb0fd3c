/*
 * Dagger members injector for DramaShareResonActivity: create wraps a model provider, and
 * injectMembers hands it to BaseMvpActivity_MembersInjector.injectMModel. Only the model is
 * injected here, and a null instance is rejected with NullPointerException before anything else
 * runs.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.ShareInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DramaShareResonActivity_MembersInjector implements MembersInjector<DramaShareResonActivity> {
  private final Provider<ShareInventoryModel> modelProvider;

  public DramaShareResonActivity_MembersInjector(
      Provider<ShareInventoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<DramaShareResonActivity> create(
      Provider<ShareInventoryModel> mModelProvider) {
    return new DramaShareResonActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(DramaShareResonActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

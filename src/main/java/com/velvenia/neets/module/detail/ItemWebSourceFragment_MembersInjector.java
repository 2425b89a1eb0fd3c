/*
 * Fills ItemWebSourceFragment's injected members for Dagger. It keeps a Provider of SourceModel,
 * and injectMembers hands that provider to BaseMvpFragment_MembersInjector.injectMModel after
 * rejecting a null fragment with NullPointerException. create only wraps the constructor.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.SourceModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemWebSourceFragment_MembersInjector implements MembersInjector<ItemWebSourceFragment> {
  private final Provider<SourceModel> modelProvider;

  public ItemWebSourceFragment_MembersInjector(Provider<SourceModel> modelProvider) {

    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ItemWebSourceFragment> create(Provider<SourceModel> modelProvider) {
    return new ItemWebSourceFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ItemWebSourceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Fills ItemSourceCommentFragment's injected members for Dagger. It keeps a Provider of
 * ItemCommentModel, and injectMembers hands that provider to
 * BaseMvpFragment_MembersInjector.injectMModel. A null fragment is first rejected with
 * NullPointerException.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.ItemCommentModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemSourceCommentFragment_MembersInjector implements MembersInjector<ItemSourceCommentFragment> {
  private final Provider<ItemCommentModel> modelProvider;

  public ItemSourceCommentFragment_MembersInjector(Provider<ItemCommentModel> modelProvider) {

    this.modelProvider = modelProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<ItemSourceCommentFragment> create(
      Provider<ItemCommentModel> modelProvider) {
    return new ItemSourceCommentFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ItemSourceCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }
}

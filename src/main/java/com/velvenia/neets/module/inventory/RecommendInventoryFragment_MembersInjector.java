/*
 * Injects RecommendInventoryFragment's members: it keeps a Provider for the model and, on each
 * injection, passes that provider to BaseMvpFragment_MembersInjector.injectMModel. create is a
 * static factory that does the same as the constructor. A null instance throws
 * NullPointerException before anything is injected.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.RecommendInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendInventoryFragment_MembersInjector
    implements MembersInjector<RecommendInventoryFragment> {
  private final Provider<RecommendInventoryModel> mModelProvider;

  public RecommendInventoryFragment_MembersInjector(
      Provider<RecommendInventoryModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<RecommendInventoryFragment> create(
      Provider<RecommendInventoryModel> mModelProvider) {
    return new RecommendInventoryFragment_MembersInjector(mModelProvider);}

  @Override
  public void injectMembers(RecommendInventoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

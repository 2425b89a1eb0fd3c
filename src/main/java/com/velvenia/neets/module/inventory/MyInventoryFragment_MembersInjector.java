/*
 * Dagger members injector for MyInventoryFragment. It holds a provider for MyInventoryModel, and
 * on injection it hands off to the base fragment's injector, which sets the model field.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.MyInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInventoryFragment_MembersInjector implements MembersInjector<MyInventoryFragment> {
  private final Provider<MyInventoryModel> modelProvider;

  public MyInventoryFragment_MembersInjector(Provider<MyInventoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<MyInventoryFragment> create(
      Provider<MyInventoryModel> mModelProvider) {
    return new MyInventoryFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyInventoryFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Dagger members injector for the activity: it holds an InventoryModel provider and hands it to
 * the base activity's injector, which fills the model field.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.InventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDramaDetailActivity_MembersInjector implements MembersInjector<NewDramaDetailActivity> {
  private final Provider<InventoryModel> modelProvider;

  public NewDramaDetailActivity_MembersInjector(Provider<InventoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<NewDramaDetailActivity> create(
      Provider<InventoryModel> mModelProvider) {
    return new NewDramaDetailActivity_MembersInjector(mModelProvider);
  }

  /**
   * Rejects a null instance with NullPointerException before setting the model from the provider.
   */
  @Override
  public void injectMembers(NewDramaDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

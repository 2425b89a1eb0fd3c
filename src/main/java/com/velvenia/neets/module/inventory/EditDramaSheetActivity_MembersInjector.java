/*
 * Dagger members injector for the edit activity. It holds a provider of EditInventoryModel, and
 * injectMembers passes that provider to the base activity's injector, which sets the model that
 * initPresenter hands to the presenter. Injecting into null throws NullPointerException.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.EditInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDramaSheetActivity_MembersInjector implements MembersInjector<EditDramaSheetActivity> {
  private final Provider<EditInventoryModel> modelProvider;

  public EditDramaSheetActivity_MembersInjector(Provider<EditInventoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<EditDramaSheetActivity> create(
      Provider<EditInventoryModel> mModelProvider) {
    return new EditDramaSheetActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(EditDramaSheetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

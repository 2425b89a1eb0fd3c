/*
 * Dagger MembersInjector for CreateNewDramaActivity. It holds a Provider of CreateInventoryModel,
 * and injectMembers passes it to BaseMvpActivity_MembersInjector.injectMModel, which sets the
 * activity's model.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.model.CreateInventoryModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewDramaActivity_MembersInjector implements MembersInjector<CreateNewDramaActivity> {
  private final Provider<CreateInventoryModel> modelProvider;

  public CreateNewDramaActivity_MembersInjector(Provider<CreateInventoryModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<CreateNewDramaActivity> create(
      Provider<CreateInventoryModel> mModelProvider) {
    return new CreateNewDramaActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CreateNewDramaActivity instance) {
    // Rejects a null target with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Dagger members injector for the video detail activity. It holds one provider of the detail
 * model, and on injection it passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectMModel.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.ItemDetailModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewVideoDetailActivity_MembersInjector implements MembersInjector<NewVideoDetailActivity> {
  private final Provider<ItemDetailModel> modelProvider;

  public NewVideoDetailActivity_MembersInjector(Provider<ItemDetailModel> mModelProvider) {

    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<NewVideoDetailActivity> create(Provider<ItemDetailModel> mModelProvider) {

    return new NewVideoDetailActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(NewVideoDetailActivity instance) {
    // A null activity is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
    }
  }
}

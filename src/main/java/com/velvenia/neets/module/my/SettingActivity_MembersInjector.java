/*
 * Fills a SettingActivity's injected members. Only the model field is set here, taken from the
 * SettingModel provider and assigned through the base activity's injector.
 */
package com.velvenia.neets.module.my;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.my.model.SettingModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
    implements MembersInjector<SettingActivity> {
  private final Provider<SettingModel> mModelProvider;

  public SettingActivity_MembersInjector(Provider<SettingModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<SettingModel> mModelProvider) {
    return new SettingActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

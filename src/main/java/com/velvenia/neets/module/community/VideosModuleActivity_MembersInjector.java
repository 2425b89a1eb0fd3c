/*
 * Built through create with a provider of VideosModuleModel. injectMembers rejects a null
 * activity, then hands the provider to BaseMvpActivity_MembersInjector to fill the model field.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.VideosModuleModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for VideosModuleActivity; it injects only the model field that BaseMvpActivity
 * declares.
 */
public final class VideosModuleActivity_MembersInjector implements MembersInjector<VideosModuleActivity> {
  private final Provider<VideosModuleModel> modelProvider;

  /**
   * Keeps the provider for each later injection.
   */
  public VideosModuleActivity_MembersInjector(Provider<VideosModuleModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<VideosModuleActivity> create(Provider<VideosModuleModel> mModelProvider) {
    return new VideosModuleActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(VideosModuleActivity instance) {
    // A null instance fails here before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

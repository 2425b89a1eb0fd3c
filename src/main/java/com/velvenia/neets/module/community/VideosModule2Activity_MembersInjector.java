/*
 * Dagger members injector for VideosModule2Activity. It stores the model provider given at
 * creation. When asked to inject an activity, it passes the provider to the base MVP injector's
 * model injection, so the activity's model comes from that provider. A null activity throws
 * NullPointerException before anything is injected.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.VideosModuleModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosModule2Activity_MembersInjector
    implements MembersInjector<VideosModule2Activity> {
  private final Provider<VideosModuleModel> modelProvider;

  public VideosModule2Activity_MembersInjector(Provider<VideosModuleModel> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same provider.
   */
  public static MembersInjector<VideosModule2Activity> create(
      Provider<VideosModuleModel> mModelProvider) {
    return new VideosModule2Activity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(VideosModule2Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

/*
 * Dagger members injector for VideoPlayActivity. It holds a VideoPlayModel provider, and
 * injectMembers delegates to BaseMvpActivity_MembersInjector to set the activity's model from that
 * provider.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.model.VideoPlayModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  private final Provider<VideoPlayModel> modelProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayModel> mModelProvider) {  
    this.modelProvider = mModelProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(Provider<VideoPlayModel> mModelProvider) {
      return new VideoPlayActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

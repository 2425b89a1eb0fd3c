/*
 * Dagger members injector for VideoNoteActivity. It keeps the model provider it was built with
 * and, on injection, passes that provider to the base MVP injector's model injection. A null
 * activity is rejected with NullPointerException before anything is injected.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.module.community.model.VideoNoteModel;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNoteActivity_MembersInjector implements MembersInjector<VideoNoteActivity> {
  private final Provider<VideoNoteModel> modelProvider;

  public VideoNoteActivity_MembersInjector(Provider<VideoNoteModel> mModelProvider) {  
    this.modelProvider = mModelProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor directly.
   */
  public static MembersInjector<VideoNoteActivity> create(Provider<VideoNoteModel> mModelProvider) {
      return new VideoNoteActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(VideoNoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, modelProvider);
  }
}

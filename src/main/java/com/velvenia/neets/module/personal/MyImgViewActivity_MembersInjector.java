/*
 * Dagger members injector for MyImgViewActivity. It keeps a provider of UploadImageModel, and
 * injectMembers hands that provider to BaseMvpActivity_MembersInjector.injectMModel to fill the
 * base class's model field. create is a static factory that wraps the constructor.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.UploadImageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImgViewActivity_MembersInjector implements MembersInjector<MyImgViewActivity> {
  private final Provider<UploadImageModel> mModelProvider;

  public MyImgViewActivity_MembersInjector(Provider<UploadImageModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MyImgViewActivity> create(Provider<UploadImageModel> mModelProvider) {  
      return new MyImgViewActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyImgViewActivity instance) {
    // A null target is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

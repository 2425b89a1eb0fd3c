/*
 * Dagger members injector for MyZanNoteActivity. It keeps a provider of MyZanNoteModel, and
 * injectMembers hands that provider to BaseMvpActivity_MembersInjector.injectMModel to fill the
 * base class's model field. create is a static factory that wraps the constructor.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity_MembersInjector;
import com.velvenia.neets.module.personal.model.MyZanNoteModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyZanNoteActivity_MembersInjector implements MembersInjector<MyZanNoteActivity> {
  private final Provider<MyZanNoteModel> mModelProvider;

  public MyZanNoteActivity_MembersInjector(Provider<MyZanNoteModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MyZanNoteActivity> create(
      Provider<MyZanNoteModel> mModelProvider) {
    return new MyZanNoteActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyZanNoteActivity instance) {
    // A null target is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMModel(instance, mModelProvider);
  }
}

/*
 * Dagger members injector that fills a BasePresenter's injected mModel from the stored Provider.
 * injectMembers throws NullPointerException for a null presenter. The static injectMModel skips
 * that check and takes its provider per call.
 */
package com.velvenia.neets.module.mvp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T, E>
        implements MembersInjector<BasePresenter<T, E>> {
  private final Provider<E> modelProvider;

  public BasePresenter_MembersInjector(Provider<E> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static <T, E> MembersInjector<BasePresenter<T, E>> create(Provider<E> mModelProvider) {
    return new BasePresenter_MembersInjector<T, E>(mModelProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T, E> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A later setVM call on the same presenter overwrites this value.
    instance.mModel = modelProvider.get();
  }

  public static <T, E> void injectMModel(
      BasePresenter<T, E> instance, Provider<E> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}

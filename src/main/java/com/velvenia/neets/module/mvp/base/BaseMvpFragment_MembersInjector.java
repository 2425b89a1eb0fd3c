/*
 * Dagger members injector that sets a BaseMvpFragment's mModel field from a Provider given at
 * creation. injectMembers rejects a null instance with a NullPointerException and calls get on
 * every injection, so whether fragments share a model depends on the provider's scope. The static
 * injectMModel does the same assignment without the null check.
 */
package com.velvenia.neets.module.mvp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter, E extends BaseModel>
        implements MembersInjector<BaseMvpFragment<T, E>> {
  private final Provider<E> modelProvider;

  public BaseMvpFragment_MembersInjector(Provider<E> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static <T extends BasePresenter, E extends BaseModel> MembersInjector<BaseMvpFragment<T, E>> create(
      Provider<E> mModelProvider) {
    return new BaseMvpFragment_MembersInjector<T, E>(mModelProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T, E> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mModel = modelProvider.get();
  }

  public static <T extends BasePresenter, E extends BaseModel> void injectMModel(
      BaseMvpFragment<T, E> instance, Provider<E> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}

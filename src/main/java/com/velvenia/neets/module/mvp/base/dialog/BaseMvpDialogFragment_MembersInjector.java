/*
 * Fills the mModel field of a BaseMvpDialogFragment from a Provider of the model type E.
 * injectMembers rejects a null fragment with a NullPointerException, while the static injectMModel
 * writes the field directly without that check.
 */
package com.velvenia.neets.module.mvp.base.dialog;

import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpDialogFragment_MembersInjector<T extends BasePresenter, E extends BaseModel>
    implements MembersInjector<BaseMvpDialogFragment<T, E>> {
  private final Provider<E> modelProvider;

  public BaseMvpDialogFragment_MembersInjector(Provider<E> mModelProvider) {
    this.modelProvider = mModelProvider;
  }

  public static <T extends BasePresenter, E extends BaseModel>
      MembersInjector<BaseMvpDialogFragment<T, E>> create(Provider<E> mModelProvider) {
    return new BaseMvpDialogFragment_MembersInjector<T, E>(mModelProvider);
  }

  @Override
  public void injectMembers(BaseMvpDialogFragment<T, E> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether repeated injections share one model
    // depends on how that provider is scoped.
    instance.mModel = modelProvider.get();
  }

  public static <T extends BasePresenter, E extends BaseModel> void injectMModel(
      BaseMvpDialogFragment<T, E> instance, Provider<E> mModelProvider) {
    instance.mModel = mModelProvider.get();
  }
}

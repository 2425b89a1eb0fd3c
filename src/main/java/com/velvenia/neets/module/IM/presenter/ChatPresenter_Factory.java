/*
 * Connects Dagger's Provider for RetrofitHelper to the injectable ChatPresenter constructor.
 * create wraps a given provider in this factory.
 */
package com.velvenia.neets.module.IM.presenter;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new ChatPresenter with a RetrofitHelper.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ChatPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ChatPresenter get() {
    // The helper is requested from its provider on every get, so the provider's scope decides
    // whether presenters share one helper.
    return new ChatPresenter(retrofitHelperProvider.get());
  }

  public static Factory<ChatPresenter> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ChatPresenter_Factory(retrofitHelperProvider);
  }
}

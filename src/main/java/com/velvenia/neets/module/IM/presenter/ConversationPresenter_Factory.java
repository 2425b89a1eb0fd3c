/*
 * Does for the conversation-list presenter what ChatPresenter_Factory does for the chat presenter.
 * The provider passed to create is kept and queried on every get.
 */
package com.velvenia.neets.module.IM.presenter;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new ConversationPresenter with a RetrofitHelper.
 */
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ConversationPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Nothing is cached, so each injection site gets a separate presenter with its own RxManager
    // and its own view reference.
    return new ConversationPresenter(retrofitHelperProvider.get());
  }

  public static Factory<ConversationPresenter> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ConversationPresenter_Factory(retrofitHelperProvider);
  }
}

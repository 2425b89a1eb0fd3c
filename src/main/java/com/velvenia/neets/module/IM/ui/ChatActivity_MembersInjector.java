package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from its Provider into ChatActivity.presenter.
 */
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {

  private final Provider<ChatPresenter> presenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> presenterProvider) {
    return new ChatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether each activity gets its own presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}

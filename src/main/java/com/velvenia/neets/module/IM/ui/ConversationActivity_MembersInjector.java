/*
 * Injects ConversationActivity's dependencies. It wraps a Provider of ConversationPresenter, and
 * on each injectMembers call writes the provider's result into the activity's public presenter
 * field. create is a static factory that calls the same constructor.
 */
package com.velvenia.neets.module.IM.ui;

import com.velvenia.neets.module.IM.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {


    public ConversationActivity_MembersInjector(Provider<ConversationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    private final Provider<ConversationPresenter> presenterProvider;

    public static MembersInjector<ConversationActivity> create(Provider<ConversationPresenter>
                                                                       presenterProvider) {
        return new ConversationActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(ConversationActivity instance) {
        // A null target fails fast with this message before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every call, so whether the same presenter instance is reused
        // depends on its scope.
        instance.presenter = presenterProvider.get();
    }

}

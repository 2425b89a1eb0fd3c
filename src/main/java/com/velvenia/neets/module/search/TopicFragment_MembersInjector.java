/*
 * Dagger members injector for TopicFragment. Each injectMembers call passes the stored model
 * provider to BaseMvpFragment_MembersInjector, which sets the inherited mModel field; no other
 * field is injected here.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.module.mvp.base.BaseMvpFragment_MembersInjector;
import com.velvenia.neets.module.search.model.SearchCommunityResultModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
    private final Provider<SearchCommunityResultModel> modelProvider;

    public TopicFragment_MembersInjector(Provider<SearchCommunityResultModel> mModelProvider) {

        this.modelProvider = mModelProvider;

    }

    public static MembersInjector<TopicFragment> create(Provider<SearchCommunityResultModel> mModelProvider) {

        return new TopicFragment_MembersInjector(mModelProvider);

    }


    @Override

    public void injectMembers(TopicFragment instance) {

        // A null fragment fails fast with NullPointerException before any field is touched.
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");

        }

        BaseMvpFragment_MembersInjector.injectMModel(instance, this.modelProvider);


    }
}

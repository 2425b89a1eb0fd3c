/*
 * Dagger Factory that creates a ReportModel from a RetrofitHelper provider on every request.
 */
package com.velvenia.neets.module.detail.model;

import com.velvenia.neets.module.mvp.helper.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ReportModel_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public ReportModel get() {
        // New model per call; the provider decides helper reuse.
        return new ReportModel(retrofitHelperProvider.get());
    }

    /**
     * Static creation method equivalent to the constructor.
     */
    public static Factory<ReportModel> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ReportModel_Factory(retrofitHelperProvider);
    }
}

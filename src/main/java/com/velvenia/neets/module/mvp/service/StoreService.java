/*
 * Declares one Retrofit GET call returning the store status as a String.
 */
package com.velvenia.neets.module.mvp.service;

import retrofit2.http.GET;

import rx.Observable;

public interface StoreService {
    @GET("point/storeStatus")
    Observable<String> getMarketState();
}

/*
 * Implements AllWatchedContract.Model over an injected RetrofitHelper. Every method forwards to
 * one helper request and returns its Observable after RxHelper.handleResult and
 * RxSchedulers.io_main, in that order. Apart from getWatchedList, the method bodies match
 * AllSubscribeModel's line for line.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.AllWatchedContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AllWatchedModel implements AllWatchedContract.Model{

	private RetrofitHelper mRetrofitHelper;

	/**
	 * Dagger fills mRetrofitHelper through this constructor, and the instance keeps no other
	 * state.
	 */
	@Inject
	public AllWatchedModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	public Observable<SubscribeItemBean> getWatchedList(int page, int pageSize) {
		// page and pageSize reach getWatchedList in the same order, and both transformers are
		// given the SubscribeItemBean type explicitly.
		return mRetrofitHelper.getWatchedList(page, pageSize)
				.compose(RxHelper.<SubscribeItemBean>handleResult())
				.compose(RxSchedulers.<SubscribeItemBean>io_main());
	}

	@Override
	public Observable<SubscribeItemBean> getItemByWatched(int pageNo, int pageSize) {
		return mRetrofitHelper.getItemByWatched(pageNo, pageSize)
				.compose(RxHelper.<SubscribeItemBean>handleResult())
				.compose(RxSchedulers.<SubscribeItemBean>io_main());
	}

	@Override
	public Observable<Result> itemToTop(String id) {
		return mRetrofitHelper.itemToTop(id)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	@Override
	public Observable<Result> cancleToTop(String id) {
		return mRetrofitHelper.cancleToTop(id)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	@Override
	public Observable<Result> setWatched(String id, String watched) {
		// watched is wrapped verbatim as a UTF-8 body labelled application/json, so the caller
		// must supply valid JSON text; the id is passed to setWatched separately.
		RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), watched);
		return mRetrofitHelper.setWatched(id, body)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	@Override
	public Observable<Result> cancleSubscribe(String id) {
		return mRetrofitHelper.cancleSubscribe(id)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}
}

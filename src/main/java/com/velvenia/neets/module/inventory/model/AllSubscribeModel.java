/*
 * Implements AllSubscribeContract.Model over an injected RetrofitHelper. Each method issues one
 * helper request, feeds the Observable through RxHelper.handleResult and then
 * RxSchedulers.io_main, and returns it. The only step beyond forwarding is in setWatched, which
 * first wraps its string in an OkHttp request body.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.AllSubscribeContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AllSubscribeModel implements AllSubscribeContract.Model{

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public AllSubscribeModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	public Observable<SubscribeItemBean> getItemByWatched(int pageNo, int pageSize) {
		// pageNo and pageSize pass through unchanged; the only difference from getItemByTime is
		// which helper method is called.
		return mRetrofitHelper.getItemByWatched(pageNo, pageSize)
				.compose(RxHelper.<SubscribeItemBean>handleResult())
				.compose(RxSchedulers.<SubscribeItemBean>io_main());
	}

	@Override
	public Observable<SubscribeItemBean> getItemByTime(int pageNo, int pageSize) {
		return mRetrofitHelper.getItemByTime(pageNo, pageSize)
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
		// The watched string becomes the raw body, encoded as UTF-8 and labelled as JSON. Nothing
		// here checks or wraps it, so the caller must pass text that is already JSON.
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

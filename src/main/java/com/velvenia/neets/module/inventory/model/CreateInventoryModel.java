/*
 * Wraps the caller's string as a utf-8 JSON body, posts it through the injected RetrofitHelper,
 * and passes the reply through the shared result and scheduler transformers.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.CreateInventoryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Creates an inventory. The given text is already the JSON body, for example {"title":"..."}.
 */
public class CreateInventoryModel implements CreateInventoryContract.Model {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public CreateInventoryModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	public Observable<Result> createInventory(String name) {
		// The name parameter is sent unchanged as the whole body, so no field is added or checked
		// here.
		RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), name);
		// The type witnesses fix both transformers to Result.
		return mRetrofitHelper.createInventory(body)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}
}

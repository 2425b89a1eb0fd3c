/*
 * Implements InventoryContract.Model over an injected RetrofitHelper. Each of the eight methods
 * issues one helper request and returns its Observable after RxHelper.handleResult and then
 * RxSchedulers.io_main, so every result reaches the caller through the same two transformers. No
 * method builds its own request body or keeps state between calls.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.inventory.contract.InventoryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

public class InventoryModel implements InventoryContract.Model{

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public InventoryModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	public Observable<InventoryBean> getInventoryDetail(String id) {
		// The detail is read through the helper's getIncentoryDetail call, keyed only by the
		// inventory id.
		return mRetrofitHelper.getIncentoryDetail(id)
				.compose(RxHelper.<InventoryBean>handleResult())
				.compose(RxSchedulers.<InventoryBean>io_main());
	}

	@Override
	public Observable<InventoryList> getInventoryList(String id, int page, int pageSize) {
		// id selects the inventory and page/pageSize select the slice; all three go to the helper
		// unchanged.
		return mRetrofitHelper.getInventoryList(id, page, pageSize)
				.compose(RxHelper.<InventoryList>handleResult())
				.compose(RxSchedulers.<InventoryList>io_main());
	}

	@Override
	public Observable<ResultBean> addInventory(String id) {
		return mRetrofitHelper.addInventory(id)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}

	@Override
	public Observable<ResultBean> deleteInventory(String id) {
		return mRetrofitHelper.deleteInventory(id)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}

	@Override
	public Observable<Result> subscribe(String itemId) {
		// The parameter is named itemId here and id in the interface; either way the value goes
		// straight to the helper.
		return mRetrofitHelper.subscribe(itemId)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	@Override
	public Observable<Result> cancleSubscribe(String itemId) {
		return mRetrofitHelper.cancleSubscribe(itemId)
				.compose(RxHelper.<Result>handleResult())
				.compose(RxSchedulers.<Result>io_main());
	}

	@Override
	public Observable<ResultBean> deleteMyInventory(String id) {
		return mRetrofitHelper.deleteMyInventory(id)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}

	@Override
	public Observable<ResultBean> deleteInventotyItem(HashMap<String, String> map) {
		// The caller's HashMap goes to the helper's deleteInventoryItem without being copied or
		// checked here.
		return mRetrofitHelper.deleteInventoryItem(map)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}
}

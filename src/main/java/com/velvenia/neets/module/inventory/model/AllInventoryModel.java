/*
 * Implements AllInventoryContract.Model over an injected RetrofitHelper. Each method starts the
 * matching helper request and passes the resulting Observable through RxHelper.handleResult and
 * then RxSchedulers.io_main before handing it back. The class keeps no state besides the helper.
 */
package com.velvenia.neets.module.inventory.model;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.contract.AllInventoryContract;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import javax.inject.Inject;

import rx.Observable;

public class AllInventoryModel implements AllInventoryContract.Model {

	private RetrofitHelper mRetrofitHelper;

	@Inject
	public AllInventoryModel(RetrofitHelper retrofitHelper) {
		this.mRetrofitHelper = retrofitHelper;
	}

	@Override
	public Observable<InventoryListBean> getCreateInventoryList(int page, int pageSize) {
		// getCreateInventoryList is served by the helper's getItemDramaList call, with page and
		// pageSize passed on as given.
		return mRetrofitHelper.getItemDramaList(page, pageSize)
				.compose(RxHelper.<InventoryListBean>handleResult())
				.compose(RxSchedulers.<InventoryListBean>io_main());
	}

	@Override
	public Observable<InventoryListBean> getCollectInventoryList(int page, int pageSize) {
		return mRetrofitHelper.getCollectInventory(page, pageSize)
				.compose(RxHelper.<InventoryListBean>handleResult())
				.compose(RxSchedulers.<InventoryListBean>io_main());
	}

	@Override
	public Observable<ResultBean> deleteInventory(String id) {
		return mRetrofitHelper.deleteInventory(id)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}
	@Override
	public Observable<ResultBean> deleteMyInventory(String id) {
		return mRetrofitHelper.deleteMyInventory(id)
				.compose(RxHelper.<ResultBean>handleResult())
				.compose(RxSchedulers.<ResultBean>io_main());
	}
}

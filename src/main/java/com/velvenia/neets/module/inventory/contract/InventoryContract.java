/*
 * Declares the MVP roles for one inventory's detail page: loading its details and its paged item
 * list by id, adding or deleting it, subscribing or unsubscribing, and removing single items.
 * Model returns RxJava Observables, View has one callback per call, and Presenter is bound to both
 * through BasePresenter's type parameters.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.inventory.model.InventoryBean;
import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import java.util.HashMap;

import rx.Observable;

/**
 * 剧单详情
 */

public interface InventoryContract {
	/**
	 * 剧单详情
	 */
	interface Model extends BaseModel {
		public Observable<InventoryBean> getInventoryDetail(String id);
		public Observable<InventoryList> getInventoryList(String id, int page, int pageSize);
		public Observable<ResultBean> addInventory(String id);
		public Observable<ResultBean> deleteInventory(String id);
		/**
		 * subscribe and cancleSubscribe yield the login module's Result, while the add and delete
		 * calls yield ResultBean, so the View callbacks for the two groups take different types.
		 */
		public Observable<Result> subscribe(String id);
		public Observable<Result> cancleSubscribe(String id);
		public Observable<ResultBean> deleteMyInventory(String id);
		/**
		 * The map's keys and values are not defined here; InventoryModel forwards the map to
		 * RetrofitHelper.deleteInventoryItem, so its contents must match what that call expects.
		 */
		public Observable<ResultBean> deleteInventotyItem(HashMap<String, String> map);
	}

	interface View extends BaseView {
		void returnDetail(InventoryBean inventoryBean);
		void returnInventoryList(InventoryList inventoryList);
		void returnAddResult(ResultBean resultBean);
		void returnDeleteResult(ResultBean resultBean);
		public void returnSubscribeResult(Result result);
		public void returnCancleSubscribeResult(Result result);
		public void returnDeleteMyResout(ResultBean resultBean);
		public void returnDeleteItem(ResultBean resultBean);
	}

	abstract static class Presenter extends BasePresenter<View, Model> {
		public abstract void getInventoryDetail(String id);
		public abstract void getInventoryList(String id, int page, int pageSize);
		public abstract void addInventory(String id);
		public abstract void deleteInventory(String id);
		public abstract void subscribe(String itemId);
		public abstract void cancleSubscribe(String id);
		public abstract void deleteMyInventory(String id);
		public abstract void deleteInventotyItem(HashMap<String, String> map);

	}
}

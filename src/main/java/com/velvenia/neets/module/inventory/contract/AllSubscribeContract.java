/*
 * Declares the MVP roles for a paged list of subscribed items that can be loaded in two orders and
 * changed one item at a time. Model returns RxJava Observables, View has one callback per outcome,
 * and Presenter binds both through BasePresenter's type parameters.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface AllSubscribeContract {
	interface Model extends BaseModel{
		/**
		 * Both list queries share the pageNo/pageSize pair and the SubscribeItemBean result, so
		 * the View relies on separate callbacks, returnBytime and returnByWatchedList, to tell
		 * which order arrived.
		 */
		public Observable<SubscribeItemBean> getItemByWatched(int pageNo, int pageSize);
		public Observable<SubscribeItemBean> getItemByTime(int pageNo, int pageSize);
		public Observable<Result> itemToTop(String id);
		public Observable<Result> cancleToTop(String id);
		/**
		 * AllSubscribeModel sends watched as a JSON request body rather than as a query value, so
		 * it must already be JSON text.
		 */
		public Observable<Result> setWatched(String id, String watched);
		public Observable<Result> cancleSubscribe(String id);
	}

	interface View extends BaseView {
		public void returnBytime(SubscribeItemBean subscribeItemBean);
		public void returnByWatchedList(SubscribeItemBean subscribeItemBean);
		public void returnItemTop(Result result);
		public void returnCancleToTop(Result result);
		public void returnWatched(Result result);
		public void returnCancleSubscribe(Result result);
	}

	abstract static class Presenter extends BasePresenter<View, Model>{
		public abstract void getItemByWatched(int pageNo, int pageSize);
		public abstract void getItemByTime(int pageNo, int pageSize);
		public abstract void itemToTop(String id);
		public abstract void cancleToTop(String id);
		public abstract void setWatched(String id, String watched);
		public abstract void cancleSubscribe(String id);
	}
}

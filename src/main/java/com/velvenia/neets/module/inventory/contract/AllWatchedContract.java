/*
 * Declares the MVP roles for the watched-item screen: two paged SubscribeItemBean queries plus
 * per-item pin, unpin, watched-flag and unsubscribe actions. Model returns RxJava Observables,
 * View takes one callback per result, and Presenter is bound to both through BasePresenter.
 */
package com.velvenia.neets.module.inventory.contract;

import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.BaseView;

import rx.Observable;

public interface AllWatchedContract {
	interface Model extends BaseModel{
		/**
		 * Apart from getWatchedList, every Model method here repeats one in AllSubscribeContract
		 * with the same signature, and AllWatchedModel serves each through the same RetrofitHelper
		 * method as AllSubscribeModel.
		 */
		public Observable<SubscribeItemBean> getWatchedList(int pageNo, int pageSize);
		public Observable<SubscribeItemBean> getItemByWatched(int pageNo, int pageSize);
		public Observable<Result> itemToTop(String id);
		public Observable<Result> cancleToTop(String id);
		public Observable<Result> setWatched(String id, String watched);
		public Observable<Result> cancleSubscribe(String id);
	}

	interface View extends BaseView {
		public void returnWatchedList(SubscribeItemBean subscribeItemBean);
		public void returnByWatchedList(SubscribeItemBean subscribeItemBean);
		public void returnItemTop(Result result);
		public void returnCancleToTop(Result result);
		public void returnWatched(Result result);
		public void returnCancleSubscribe(Result result);
	}

	abstract static class Presenter extends BasePresenter<View, Model>{
		public abstract void getWatchedList(int pageNo, int pageSize);
		public abstract void getItemByWatched(int pageNo, int pageSize);
		public abstract void itemToTop(String id);
		public abstract void cancleToTop(String id);
		public abstract void setWatched(String id, String watched);
		public abstract void cancleSubscribe(String id);
	}
}

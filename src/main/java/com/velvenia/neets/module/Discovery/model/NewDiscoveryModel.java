/*
 * Supplies data for the discovery screen. Each method calls one RetrofitHelper endpoint, passes
 * the response through RxHelper.handleResult, may reshape it, and ends with RxSchedulers.io_main
 * before returning the Observable for a presenter to subscribe to. Recent watches, subscriptions,
 * recommendations and the information flow become MultDiscoveryInfo entries tagged with an item
 * type from 1 to 6, so one list can mix row kinds. The subscribe, cancel and feedback calls return
 * the handled Result unchanged. The only state is the injected helper, which the constructor sets.
 */
package com.velvenia.neets.module.Discovery.model;

import com.annimon.stream.Stream;
import com.velvenia.neets.module.Discovery.contract.NewDiscoveryContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class NewDiscoveryModel implements NewDiscoveryContract.Model {
    /**
     * Dagger builds the model through this constructor; mRetrofitHelper is assigned here and no
     * method reassigns it.
     */
    @Inject
    public NewDiscoveryModel(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
    private RetrofitHelper mRetrofitHelper;
    @Override
    public Observable<HotWordBean> getHotWord() {
        // The handled hot-word bean is returned as is, with no mapping step.
        return mRetrofitHelper.getHotWord()
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main()) //线程调度
                ;
    }

    @Override
    public Observable<MultDiscoveryInfo> getRecentlyWatched() {
        // Wraps the recent-watch list in one type-1 entry. The map's lambda works on what
        // handleResult emits, so handleResult has to stay ahead of the map in the chain.
        return mRetrofitHelper.getRecentlryWatched().compose(RxHelper.handleResult())
                .map(recentlyWatchedBean -> new MultDiscoveryInfo()
                        .setItemType(1)
                        .setRecentlyList(recentlyWatchedBean.getList())).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MultDiscoveryInfo> getSubscribe() {
        // A type-2 entry copies total and recentlyUpdateCount from the bean along with its list.
        return mRetrofitHelper.getDiscoverySubscribe().compose(RxHelper.handleResult())
                .map(bean -> new MultDiscoveryInfo()
                        .setItemType(2)
                        .setTotal(bean.getTotal())
                        .setRecentlyUpdateCount(bean.getRecentlyUpdateCount())
                        .setSubscribeList(bean.getList()))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MultDiscoveryInfo> getRecommendVideo(int pageNo, int pageSize) {
        // pageNo and pageSize go straight to the endpoint, and each page becomes one type-3 entry
        // that holds that page's guess list.
        return mRetrofitHelper.getRecommendVideo(pageNo, pageSize).compose(RxHelper.handleResult())
                .map(recommendItem -> new MultDiscoveryInfo()
                        .setItemType(3)
                        .setGuessList(recommendItem.getList()))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<MultDiscoveryInfo>> getMultInfo(int pageNo, int pageSize) {
        return null;
    }

    @Override
    public Observable<List<MultDiscoveryInfo>> getInfo(int pageNo, int pageSize) {
        // Flattens a page into one list. For each flow bean in turn, its items become type-4
        // entries, then its cols become type-5 entries, then all its topics together become one
        // type-6 entry. For example, beans A (2 items, 1 col, 3 topics) and B (0 items, 1 col, no
        // topics) give types 4, 4, 5, 6, 5.
        return mRetrofitHelper.getInfo(pageNo, pageSize).compose(RxHelper.handleResult())
                .map(informationFlowBeans -> {
            List<MultDiscoveryInfo> multList = new ArrayList<>();
            Stream.of(informationFlowBeans).forEach(flowBean -> {
                Stream.of(flowBean.getItems()).forEach(itemsBean -> multList.add(new MultDiscoveryInfo().setItemType(4).setItemsBean(itemsBean)));
                Stream.of(flowBean.getCols()).forEach(colsBean -> multList.add(new MultDiscoveryInfo().setItemType(5).setColsBean(colsBean)));
                // Topics are added only when non-null and non-empty, so a bean without topics adds
                // no type-6 entry.
                if(flowBean.getTopics() != null && flowBean.getTopics().size() > 0){
                    multList.add(new MultDiscoveryInfo().setItemType(6).setTopicBean(flowBean.getTopics()));
                }
            });
            return multList;
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> subscribe(String itemId) {
        // subscribe and cancleSubscribe differ only in which endpoint they call; both emit the
        // handled Result.
        return mRetrofitHelper.subscribe(itemId).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> cancleSubscribe(String itemId) {
        return mRetrofitHelper.cancleSubscribe(itemId).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Result> feedBack(String body) {
        // The body string is sent as given under a JSON utf-8 media type, so the caller must pass
        // text that is already serialized JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse(
                "application/json;charset=utf-8"), body);
        return mRetrofitHelper.feedBack(requestBody).compose(RxHelper.handleResult()).compose(RxSchedulers.io_main());
    }


}

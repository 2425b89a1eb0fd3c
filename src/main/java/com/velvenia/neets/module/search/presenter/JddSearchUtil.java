/*
 * Runs whole-web searches and per-domain theme searches: each method asks RetrofitHelper, passes
 * the result through RxHelper.handleResult and RxSchedulers.io_main, subscribes the caller's
 * RxSubscriber, and adds the subscription to the caller's RxManager.
 */
package com.velvenia.neets.module.search.presenter;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxManager;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import javax.inject.Inject;

public class JddSearchUtil {

    private RetrofitHelper retrofitHelper;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile JddSearchUtil instance;

    private JddSearchUtil() {

    }

    @Inject
    public JddSearchUtil(RetrofitHelper retrofitHelper){
        this.retrofitHelper=retrofitHelper;
    }

    public static JddSearchUtil getInstance() {
        // The first null check avoids locking once the instance exists; the second, under the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (JddSearchUtil.class) {
                if (instance == null) {
                    instance = new JddSearchUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Subscribing starts the request; the returned Subscription is added to rxManage rather than
     * kept here.
     */
    public void searchAllWeb(RxManager rxManage, String domainName, int pageNo, int pageSize , int themeCount, int thumbCount, RxSubscriber<WebSourceBean> rxSubscriber) {
        rxManage.add(retrofitHelper.searchAllWeb(domainName, pageNo, pageSize,themeCount,thumbCount)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(rxSubscriber));
    }

    public void searchThemes(RxManager rxManage, String domainName,int pageNo,
                             int pageSize , int thumbCount, RxSubscriber<WebSourceBean.ListBean.ThemesBean> rxSubscriber) {
        rxManage.add(retrofitHelper.searchThemes(domainName, pageNo, pageSize,thumbCount)
                .compose(RxHelper.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(rxSubscriber));
    }
}

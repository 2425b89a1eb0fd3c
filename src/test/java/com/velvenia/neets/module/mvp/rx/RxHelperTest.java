/*
 * Checks that failures in the Retrofit and Rx chain end in RxSubscriber's _onError with a message,
 * and not in _onNext. With storeStatus removed from the backend, handleResult turns the empty
 * answer into the app's net_error text. The user-info call fails at the HTTP level, and the
 * server's own message reaches the callback.
 */
package com.velvenia.neets.module.mvp.rx;

import com.velvenia.neets.R;
import com.velvenia.neets.TestSupport;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.mvp.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {

    @Test
    public void anEmptyAnswerEndsInTheSubscribersErrorCallback() {
        BackendServer backend = TestSupport.backend();
        // Removing the key leaves an answer without data, which is the empty case under test.
        backend.store.object("store").remove("storeStatus");
        final AtomicReference<String> result = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        // This is the same chain BaseApplicationTest uses, so only the backend answer differs.
        BaseApplication.getInstance().getAppComponent().getRetrofitHelper().getState()
                .compose(RxHelper.<String>handleResult())
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new RxSubscriber<String>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(String s) {
                        result.set(s);
                    }

                    @Override
                    protected void _onError(String message) {
                        error.set(message);
                    }
                });
        TestSupport.waitFor("the error callback", () -> error.get() != null);
        // The empty answer is reported with the net_error resource text, and _onNext never
        // receives a value.
        assertEquals(BaseApplication.getContext().getString(R.string.net_error), error.get());
        assertNull(result.get());
    }

    @Test
    public void anHttpErrorEndsInTheSubscribersErrorCallbackWithTheServersMessage() {
        TestSupport.backend();
        final AtomicReference<String> error = new AtomicReference<>();
        // There is no handleResult here, so the failure comes from the HTTP call itself and
        // RxSubscriber passes on the server's message.
        BaseApplication.getInstance().getAppComponent().getRetrofitHelper().getUserInfo()
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(UserBean user) {
                    }

                    @Override
                    protected void _onError(String message) {
                        error.set(message);
                    }
                });
        TestSupport.waitFor("the error callback", () -> error.get() != null);
        // The expected text is the message the backend returned with the error.
        assertEquals("请先登录", error.get());
    }
}

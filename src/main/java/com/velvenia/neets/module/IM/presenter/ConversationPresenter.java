/*
 * Feeds the conversation list view from three sources. The first is HTTP requests for the user's
 * IM account and the latest system notices. The second is the IM SDK's conversation list and
 * new-message listener. The third is RxBus events from ChatPresenter and FriendshipInfo. New, sent
 * and latest messages all go to updateMessage, and null is passed when only a redraw is needed.
 * init must run before the other methods, and stop undoes its listener and subscriptions.
 */
package com.velvenia.neets.module.IM.presenter;

import com.velvenia.neets.module.IM.interfaces.ConversationView;
import com.velvenia.neets.module.IM.model.FriendshipInfo;
import com.velvenia.neets.module.IM.model.bean.SysMsgBean;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxManager;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 会话列表：自己的IM账号、系统通知的最新一条、IM会话及其新消息
 */
public class ConversationPresenter implements TIMMessageListener {

    private final RetrofitHelper retrofitHelper;
    /**
     * Holds both the RxBus subscriptions made in init and the HTTP subscriptions; stop releases
     * all of them.
     */
    private final RxManager mRxManager = new RxManager();
    private ConversationView view;

    @Inject
    public ConversationPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * 收听收到的新消息、聊天页发出的消息和取到的聊天对象资料
     */
    public void init(final ConversationView view) {
        this.view = view;
        TIMManager.getInstance().addMessageListener(this);
        // Messages sent from a chat page arrive here as the TIMMessage that ChatPresenter posts on
        // success.
        mRxManager.on(ChatPresenter.EVENT_SENT, new Action1<Object>() {
            @Override
            public void call(Object message) {
                view.updateMessage((TIMMessage) message);
            }
        });
        mRxManager.on(FriendshipInfo.EVENT_PROFILE, new Action1<Object>() {
            @Override
            public void call(Object identify) {
                // The account is ignored. Passing null asks the view to redraw with the names and
                // avatars that FriendshipInfo now has.
                view.updateMessage(null);
            }
        });
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
        // Clears both RxBus subscriptions and any pending HTTP requests.
        mRxManager.clear();
    }

    public void getUserInfo() {
        // The result goes to the view unchanged; this presenter does not store it in UserInfo.
        mRxManager.add(retrofitHelper.getUserInfo()
                .compose(RxHelper.<UserBean>handleResult())
                .compose(RxSchedulers.<UserBean>io_main())
                .subscribe(new RxSubscriber<UserBean>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(UserBean userBean) {
                        view.OnGetUserInfo(userBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.OnGetUserInfoFail(message);
                    }
                }));
    }

    public void getLastSysMsg() {
        // The platform string is sent as a request parameter. Errors go to the shared onFail
        // callback.
        mRxManager.add(retrofitHelper.getLastSysMsg("android")
                .compose(RxHelper.<SysMsgBean>handleResult())
                .compose(RxSchedulers.<SysMsgBean>io_main())
                .subscribe(new RxSubscriber<SysMsgBean>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(SysMsgBean sysMsgBean) {
                        view.returnLastSysMsg(sysMsgBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.onFail(message);
                    }
                }));
    }

    /**
     * IM会话列表，再取每个会话的最后一条消息
     */
    public void getConversation() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        // The view gets the list before any last message is known. It then gets one updateMessage
        // per conversation as each fetch returns, in no fixed order.
        view.initView(list);
        for (TIMConversation conversation : list) {
            // A count of 1 with a null anchor fetches only the newest message of each
            // conversation.
            conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                // Failures are ignored, and that entry gets no last message from this fetch.
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    // A conversation with no messages produces no update.
                    if (!messages.isEmpty()) {
                        view.updateMessage(messages.get(0));
                    }
                }
            });
        }
    }

    /**
     * 删除会话及其消息
     */
    public boolean delConversation(TIMConversationType type, String identify) {
        // Returns the SDK's result without telling the view, so callers must remove the entry
        // themselves.
        return TIMManager.getInstance().deleteConversation(type, identify);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // Unlike ChatPresenter, this forwards every incoming message, whatever its conversation.
        for (TIMMessage message : list) {
            view.updateMessage(message);
        }
        // Returning false keeps messages flowing to other listeners, including an open chat page.
        return false;
    }
}

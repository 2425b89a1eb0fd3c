/*
 * Drives one chat screen over the TIMConversation chosen by init. start registers this object as a
 * global IM message listener and loads the newest page. stop removes the listener and cancels
 * pending report requests. Paging, sending and revoking go through the IM SDK and report to
 * ChatView, while report reasons and feedback go through the HTTP helper. init must run before any
 * other call, because every method uses the view and conversation it sets.
 */
package com.velvenia.neets.module.IM.presenter;

import com.velvenia.neets.model.BaseMsgBean;
import com.velvenia.neets.model.SysDictionaryBean;
import com.velvenia.neets.module.IM.interfaces.ChatView;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.helper.RetrofitHelper;
import com.velvenia.neets.module.mvp.rx.RxBus;
import com.velvenia.neets.module.mvp.rx.RxHelper;
import com.velvenia.neets.module.mvp.rx.RxManager;
import com.velvenia.neets.module.mvp.rx.RxSchedulers;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 与一个对象的聊天：分页取历史消息、发送、撤回、收新消息，举报对方
 */
public class ChatPresenter implements TIMMessageListener {

    /**
     * RxBus事件：发送成功的消息，会话列表据此更新
     */
    public static final String EVENT_SENT = "im_message_sent";
    /**
     * 系统字典中举报用户的原因
     */
    static final String REPORT_TYPE = "user_report_reason";
    /**
     * The page size for each history fetch.
     */
    private static final int LAST_MESSAGE_NUM = 20;

    private final RetrofitHelper retrofitHelper;
    /**
     * Collects the HTTP subscriptions so that stop can cancel them together.
     */
    private final RxManager mRxManager = new RxManager();
    private ChatView view;
    private TIMConversation conversation;
    /**
     * Prevents overlapping history fetches. Both callbacks clear it.
     */
    private boolean isGetingMessage;

    @Inject
    public ChatPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    public void init(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        // Asks the SDK for the conversation by type and peer.
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * 开始收听新消息，取最近的一页消息
     */
    public void start() {
        // The listener is registered first, so messages that arrive during the initial fetch still
        // reach onNewMessages.
        TIMManager.getInstance().addMessageListener(this);
        getMessage(null);
    }

    public void stop() {
        TIMManager.getInstance().removeMessageListener(this);
        // Cancels any pending report-reason or feedback requests.
        mRxManager.clear();
    }

    /**
     * 取比message更早的一页消息（message为null时取最近的），上一页没回来时不再取
     */
    public void getMessage(TIMMessage message) {
        // A call made while a page is loading is dropped, not queued.
        if (isGetingMessage) {
            return;
        }
        isGetingMessage = true;
        // Passing the oldest shown message returns up to 20 earlier messages; passing null starts
        // from the newest.
        conversation.getMessage(LAST_MESSAGE_NUM, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // Errors only clear the flag so that a later call can retry. The view is not told
                // about the error.
                isGetingMessage = false;
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                isGetingMessage = false;
                view.showMessage(messages);
                // Each loaded page marks the conversation read, so it shows no unread count while
                // the chat is open.
                readMessages();
            }
        });
    }

    /**
     * 发送（或重发）消息：先以发送中显示，结果回来后更新
     */
    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                view.onSendMessageSuccess(sent);
                // Posts the sent message so that ConversationPresenter can pass it to the list
                // view.
                RxBus.getInstance().post(EVENT_SENT, sent);
            }
        });
        // The message is shown right after it is handed to the SDK, without waiting for the
        // result.
        view.showMessage(message);
    }

    public void revokeMessage(TIMMessage message) {
        conversation.revokeMessage(message, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // The SDK error code and text are dropped, and the user sees a fixed failure
                // toast.
                view.showToast("撤回失败");
            }

            @Override
            public void onSuccess() {
                // The view gets no message argument, so it must remember which message it asked to
                // revoke.
                view.onRevokeSuccess();
            }
        });
    }

    /**
     * 本会话的消息全部标为已读
     */
    public void readMessages() {
        conversation.setReadMessage(null, null);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // The listener receives messages for every conversation, so each message is matched
        // against this chat's type and peer.
        for (TIMMessage message : list) {
            TIMConversation from = message.getConversation();
            if (from.getType() == conversation.getType() && from.getPeer().equals(conversation.getPeer())) {
                view.showMessage(message);
                // Matching messages are marked read as they arrive, so they do not count as unread
                // while this chat is open.
                readMessages();
            }
        }
        // Returning false lets other registered listeners, such as ConversationPresenter, also
        // receive these messages.
        return false;
    }

    /**
     * 举报原因
     */
    public void getReportType() {
        // Added to mRxManager so that stop cancels the request if the screen closes before the
        // reply arrives.
        mRxManager.add(retrofitHelper.getSysDictionary(REPORT_TYPE)
                .compose(RxHelper.<List<SysDictionaryBean>>handleResult())
                .compose(RxSchedulers.<List<SysDictionaryBean>>io_main())
                .subscribe(new RxSubscriber<List<SysDictionaryBean>>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(List<SysDictionaryBean> reasons) {
                        view.showReportDialog(reasons);
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure, the error text is shown as a toast instead of a dialog.
                        view.showToast(message);
                    }
                }));
    }

    /**
     * 举报对方
     */
    public void feedback(RequestBody body) {
        // The caller builds the body; this method forwards it and reports the result as a toast.
        mRxManager.add(retrofitHelper.feedback(body)
                .compose(RxHelper.<BaseMsgBean>handleResult())
                .compose(RxSchedulers.<BaseMsgBean>io_main())
                .subscribe(new RxSubscriber<BaseMsgBean>(BaseApplication.getContext()) {
                    @Override
                    protected void _onNext(BaseMsgBean result) {
                        // On success, the message text from the response is shown as a toast.
                        view.showToast(result.getMessage());
                    }

                    @Override
                    protected void _onError(String message) {
                        view.showToast(message);
                    }
                }));
    }
}

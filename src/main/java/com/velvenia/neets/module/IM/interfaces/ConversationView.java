/*
 * Callbacks that ConversationPresenter uses to fill the conversation list: the user's IM account,
 * the latest system notices, the IM conversations, and updates as messages arrive or profiles
 * load.
 */
package com.velvenia.neets.module.IM.interfaces;

import com.velvenia.neets.module.IM.model.bean.SysMsgBean;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * 会话列表界面
 */
public interface ConversationView {

    /**
     * 拿到自己的IM账号和签名
     */
    void OnGetUserInfo(UserBean userBean);

    /**
     * Receives the error text from the user-info request.
     */
    void OnGetUserInfoFail(String errorMessage);

    /**
     * 各类系统通知的最新一条
     */
    void returnLastSysMsg(SysMsgBean sysMsgBean);

    /**
     * IM会话列表
     */
    void initView(List<TIMConversation> conversationList);

    /**
     * 会话有新消息；null只刷新
     */
    void updateMessage(TIMMessage message);

    void refresh();

    /**
     * Receives the error text of a failed latest-notice request.
     */
    void onFail(String errorMessage);
}

/*
 * Callbacks through which ChatPresenter updates the chat screen, followed by input-bar actions
 * that the screen implements itself.
 */
package com.velvenia.neets.module.IM.interfaces;

import com.velvenia.neets.model.SysDictionaryBean;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * 聊天界面
 */
public interface ChatView {

    /**
     * 新消息（收到的或刚发出的），加在末尾
     */
    void showMessage(TIMMessage message);

    /**
     * 一页更早的消息，新的在前
     */
    void showMessage(List<TIMMessage> messages);

    /**
     * Receives the message returned by the IM send callback. The message was already shown as
     * sending.
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * Receives the original message passed to sendMessage, together with the IM error code and
     * description.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    /**
     * 撤回成功
     */
    void onRevokeSuccess();

    /**
     * 举报原因
     */
    void showReportDialog(List<SysDictionaryBean> reasons);

    /**
     * 提示（举报结果、失败原因）
     */
    void showToast(String message);

    /**
     * 输入栏：发送文本
     */
    void sendText();

    /**
     * 输入栏：选图片发送
     */
    void sendImage();

    /**
     * 输入栏：按下开始录音
     */
    void startSendVoice();

    /**
     * 输入栏：松开结束录音并发送
     */
    void endSendVoice();
}

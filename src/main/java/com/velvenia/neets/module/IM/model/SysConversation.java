package com.velvenia.neets.module.IM.model;

/**
 * 系统通知（点赞、评论回复、订阅更新）中的一条，作为会话列表里系统会话的最新消息
 */
public interface SysConversation {
}

/*
 * Holds reply notices as SysConversation entries; the page keeps only a list, with no total or
 * more flag, so it gives no count of further notices.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.module.IM.model.SysConversation;

import java.util.List;

/**
 * A page of reply notices.
 */
public class RepliesBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One reply notice: the sender's reply (repliedOperateTxt: repliedContent) to what was
     * replied to (beRepliedMsgType: beRepliedContent). noteId is 0 when the reply is not under a
     * note; resourceId names the replied comment.
     */
    public static class ListBean implements SysConversation {

        /**
         * The sender fields and the display time are Strings kept as given; timeStr and time are
         * separate fields, so changing one does not update the other.
         */
        private String senderId;
        private String senderName;
        private String senderAvatar;
        private String timeStr;
        /**
         * When the reply was made, in ms.
         */
        private long time;
        /**
         * msgType is an int, while beRepliedMsgType is a String; the two are separate fields and
         * are not converted into each other here.
         */
        private int msgType;
        private String repliedOperateTxt;
        private String repliedContent;
        private String beRepliedMsgType;
        private String beRepliedContent;
        /**
         * noteId defaults to 0, the same value used for a reply that is not under a note, so an
         * entry whose noteId was never set reads as not under a note.
         */
        private int noteId;
        /**
         * resourceId is an int here, whereas the subscription notice keeps its resourceId as a
         * String.
         */
        private int resourceId;

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSenderAvatar() {
            return senderAvatar;
        }

        public void setSenderAvatar(String senderAvatar) {
            this.senderAvatar = senderAvatar;
        }

        /**
         * getTime has no matching setter in this class, so time stays 0 unless the field is
         * written some other way; 0 ms reads as the epoch.
         */
        public long getTime() {
            return time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public String getRepliedOperateTxt() {
            return repliedOperateTxt;
        }

        public void setRepliedOperateTxt(String repliedOperateTxt) {
            this.repliedOperateTxt = repliedOperateTxt;
        }

        public String getRepliedContent() {
            return repliedContent;
        }

        public void setRepliedContent(String repliedContent) {
            this.repliedContent = repliedContent;
        }

        public String getBeRepliedMsgType() {
            return beRepliedMsgType;
        }

        public void setBeRepliedMsgType(String beRepliedMsgType) {
            this.beRepliedMsgType = beRepliedMsgType;
        }

        public String getBeRepliedContent() {
            return beRepliedContent;
        }

        public void setBeRepliedContent(String beRepliedContent) {
            this.beRepliedContent = beRepliedContent;
        }

        public int getNoteId() {
            return noteId;
        }

        public void setNoteId(int noteId) {
            this.noteId = noteId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }
    }
}

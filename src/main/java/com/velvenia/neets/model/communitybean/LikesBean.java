/*
 * Holds one page of like notices plus the overall count. Each ListBean also implements
 * SysConversation from the IM module, so a like notice can be handled wherever a SysConversation
 * is expected. Apart from that it stores the sender, action, content, time and target fields.
 * Comparing total with the loaded list size tells whether more pages remain, e.g. total 30 with 20
 * loaded leaves 10.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.module.IM.model.SysConversation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of like notices; total counts all of them.
 */
public class LikesBean {

    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One like notice: who liked (sender*), what they did (operateTxt) on which content. msgType 2
     * means the liked thing is a note (noteId); otherwise resourceId names it. Serializable: it is
     * handed to the note screen in a Bundle.
     */
    public static class ListBean implements Serializable, SysConversation {

        /**
         * The sender id is text, unlike the int noteId and resourceId below.
         */
        private String senderId;
        private String senderName;
        private String senderAvatar;
        private String operateTxt;
        private String content;
        /**
         * Holds both a numeric time and a text form and never derives one from the other, so order
         * by time and show timeStr.
         */
        private long time;
        private String timeStr;
        /**
         * For example, msgType 2 with noteId 57 points at note 57, and resourceId is not used; an
         * unused id stays 0 when unset.
         */
        private int msgType;
        private int noteId;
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

        public String getOperateTxt() {
            return operateTxt;
        }

        public void setOperateTxt(String operateTxt) {
            this.operateTxt = operateTxt;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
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

/*
 * Holds a merge response: a requestId and a list of per-account snapshots. Each snapshot records
 * third-party bindings, counts, balances, phone, nickname and userId. Both classes are plain
 * getter and setter beans with no logic or validation. Both implement Serializable, so a whole
 * response with its list can be passed where serialization is needed.
 */
package com.velvenia.neets.module.login.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and older serialized copies then fail to read.
 */
public class MergeResultBean implements Serializable {

    /**
     * This stays null until set. Nothing here fills or checks it.
     */
    private String requestId;
    /**
     * This stays null until set, so callers must treat null separately from an empty list.
     */
    private List<UsersBean> users;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The stored list itself is returned, not a copy. Changes made through it alter this bean.
     */
    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * One account in a merge response. It is Serializable as well, so a MergeResultBean with a
     * non-empty users list can be written whole.
     */
    public static class UsersBean implements Serializable {

        /**
         * Until set, the boolean fields read false, the int fields read 0 and the String fields
         * read null. An unset account therefore looks unbound with zero counts.
         */
        private boolean bindQQId;
        private boolean bindWbId;
        private boolean bindWxId;
        private int createColItemCount;
        /**
         * The int field and exchangeableDurationStr below are stored independently. No code here
         * keeps them consistent.
         */
        private int exchangeableDuration;
        private String exchangeableDurationStr;
        private int favoriteColItemCount;
        private String nickName;
        private int noteCount;
        private int orderCnt;
        private String phone;
        private int pointBalance;
        private int reachCount;
        private int subscribeCount;
        /**
         * userId is a String like phone. Nothing here compares or checks either one.
         */
        private String userId;

        public boolean isBindQQId() {
            return bindQQId;
        }

        public void setBindQQId(boolean bindQQId) {
            this.bindQQId = bindQQId;
        }

        public boolean isBindWbId() {
            return bindWbId;
        }

        public void setBindWbId(boolean bindWbId) {
            this.bindWbId = bindWbId;
        }

        public boolean isBindWxId() {
            return bindWxId;
        }

        public void setBindWxId(boolean bindWxId) {
            this.bindWxId = bindWxId;
        }

        public int getCreateColItemCount() {
            return createColItemCount;
        }

        public void setCreateColItemCount(int createColItemCount) {
            this.createColItemCount = createColItemCount;
        }

        public int getExchangeableDuration() {
            return exchangeableDuration;
        }

        public void setExchangeableDuration(int exchangeableDuration) {
            this.exchangeableDuration = exchangeableDuration;
        }

        public String getExchangeableDurationStr() {
            return exchangeableDurationStr;
        }

        public void setExchangeableDurationStr(String exchangeableDurationStr) {
            this.exchangeableDurationStr = exchangeableDurationStr;
        }

        public int getFavoriteColItemCount() {
            return favoriteColItemCount;
        }

        public void setFavoriteColItemCount(int favoriteColItemCount) {
            this.favoriteColItemCount = favoriteColItemCount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getNoteCount() {
            return noteCount;
        }

        public void setNoteCount(int noteCount) {
            this.noteCount = noteCount;
        }

        public int getOrderCnt() {
            return orderCnt;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPointBalance() {
            return pointBalance;
        }

        public void setPointBalance(int pointBalance) {
            this.pointBalance = pointBalance;
        }

        public int getReachCount() {
            return reachCount;
        }

        public void setReachCount(int reachCount) {
            this.reachCount = reachCount;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }

        public void setSubscribeCount(int subscribeCount) {
            this.subscribeCount = subscribeCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

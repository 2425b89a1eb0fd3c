/*
 * Wraps one list of liking users; each entry is a flat set of String fields filled through setters
 * and read through getters, with no validation or conversion anywhere.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * The users who liked a note, newest first.
 */
public class LikedUsersBean {
    /**
     * Null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is a String, including logTime and userTag, so sorting by time or testing the
     * tag means parsing or comparing text in the caller.
     */
    public static class ListBean {
        private String userId;
        private String userName;
        private String avter;
        private String userTag;
        private String logTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvter() {
            return avter;
        }

        public void setAvter(String avter) {
            this.avter = avter;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }
    }
}

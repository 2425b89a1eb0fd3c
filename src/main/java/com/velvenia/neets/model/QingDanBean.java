/*
 * Groups three independent parts of a user's home page: a profile, a follow-list summary and one
 * page of lists. Each part is a nested static holder with plain accessors, and each of the three
 * stays null until its setter runs, so callers check each before use.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * A user's home page lists ("清单"): who the user is, the follow list and the drama lists.
 */
public class QingDanBean {

    /**
     * Null until setUserInfo runs.
     */
    private UserInfoBean userInfo;
    private SubscribeVoBean subscribeVo;
    /**
     * Null until setPageResult runs, so a reader checks it before reading total or list.
     */
    private PageResultBean pageResult;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public SubscribeVoBean getSubscribeVo() {
        return subscribeVo;
    }

    public void setSubscribeVo(SubscribeVoBean subscribeVo) {
        this.subscribeVo = subscribeVo;
    }

    public PageResultBean getPageResult() {
        return pageResult;
    }

    public void setPageResult(PageResultBean pageResult) {
        this.pageResult = pageResult;
    }

    /**
     * Three profile strings, each null until set.
     */
    public static class UserInfoBean {

        private String nickName;
        private String avatar;
        private String sign;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * The user's follow list, shown as the first row when subscribeNum is above zero.
     */
    public static class SubscribeVoBean {

        /**
         * title and imageUrl are plain strings with no check on format.
         */
        private String title;
        private String imageUrl;
        /**
         * A missing value leaves 0, and a negative value is also not above zero.
         */
        private int subscribeNum;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getSubscribeNum() {
            return subscribeNum;
        }

        public void setSubscribeNum(int subscribeNum) {
            this.subscribeNum = subscribeNum;
        }
    }

    /**
     * One page of the user's drama lists; total counts all of them.
     */
    public static class PageResultBean {

        /**
         * Counts all lists of the user, so it may exceed list.size(); e.g. total 30 with 10 loaded
         * leaves 20 more.
         */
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
         * One list entry; id is text and itemCount is a number, and insertUserId with
         * insertUserName name the user stored with the entry.
         */
        public static class ListBean {

            /**
             * String id, so equality checks must use equals, not ==.
             */
            private String id;
            private String title;
            private String imageUrl;
            /**
             * Number of items in this list as sent; defaults to 0, and nothing checks it against
             * any loaded items.
             */
            private int itemCount;
            private String insertUserId;
            private String insertUserName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public String getInsertUserId() {
                return insertUserId;
            }

            public void setInsertUserId(String insertUserId) {
                this.insertUserId = insertUserId;
            }

            public String getInsertUserName() {
                return insertUserName;
            }

            public void setInsertUserName(String insertUserName) {
                this.insertUserName = insertUserName;
            }
        }
    }
}

/*
 * Plain data holder for one page of followed users, shaped like FansBean but with following*
 * fields. total and list are set separately, and the list is returned as stored. No code here
 * checks or converts any value.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * One page of the users a user follows, with the viewer's relation to each of them
 * (-1 self, 0 none, 1 followed, 2 follows the viewer, 3 both).
 */
public class FollowBean {
    /**
     * A count stored on its own; it need not equal the size of this page's list.
     */
    private int total;
    /**
     * Null until set; callers check it before iterating.
     */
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

    public static class ListBean {
        /**
         * Ids and tags are text; the tag codes are compared as strings.
         */
        private String followingId;
        private String followingNickname;
        private String followingAvatar;
        /** "0" plain user, "1" VIP, "2" official. */
        private String followingTag;
        /**
         * Holds one of the codes listed on the class; nothing here checks the range.
         */
        private int relationTypeForMe;

        public String getFollowingId() {
            return followingId;
        }

        public void setFollowingId(String followingId) {
            this.followingId = followingId;
        }

        public String getFollowingNickname() {
            return followingNickname;
        }

        public void setFollowingNickname(String followingNickname) {
            this.followingNickname = followingNickname;
        }

        public String getFollowingAvatar() {
            return followingAvatar;
        }

        public void setFollowingAvatar(String followingAvatar) {
            this.followingAvatar = followingAvatar;
        }

        public String getFollowingTag() {
            return followingTag;
        }

        public void setFollowingTag(String followingTag) {
            this.followingTag = followingTag;
        }

        public int getRelationTypeForMe() {
            return relationTypeForMe;
        }

        public void setRelationTypeForMe(int relationTypeForMe) {
            this.relationTypeForMe = relationTypeForMe;
        }
    }
}

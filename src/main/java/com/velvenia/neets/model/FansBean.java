/*
 * Plain data holder for one page of followers, with getters and setters and no logic. total and
 * list are filled separately, so total is not derived from the list. The lists are returned as
 * stored, not copied.
 */
package com.velvenia.neets.model;

import java.util.List;

/**
 * One page of a user's followers, with the viewer's relation to each of them
 * (-1 self, 0 none, 1 followed, 2 follows the viewer, 3 both).
 */
public class FansBean {
    /**
     * A count stored on its own; it may differ from the size of this page's list.
     */
    private int total;
    /**
     * Null until set; an empty page may come as null or as an empty list.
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
         * Ids and tags are text; the tag codes are compared as strings, not numbers.
         */
        private String followerId;
        private String followerNickname;
        private String followerAvatar;
        /** "0" plain user, "1" VIP, "2" official. */
        private String followerTag;
        /**
         * Holds one of the codes listed on the class; no code here checks the range.
         */
        private int relationTypeForMe;

        public String getFollowerId() {
            return followerId;
        }

        public void setFollowerId(String followerId) {
            this.followerId = followerId;
        }

        public String getFollowerNickname() {
            return followerNickname;
        }

        public void setFollowerNickname(String followerNickname) {
            this.followerNickname = followerNickname;
        }

        public String getFollowerAvatar() {
            return followerAvatar;
        }

        public void setFollowerAvatar(String followerAvatar) {
            this.followerAvatar = followerAvatar;
        }

        public String getFollowerTag() {
            return followerTag;
        }

        public void setFollowerTag(String followerTag) {
            this.followerTag = followerTag;
        }

        public int getRelationTypeForMe() {
            return relationTypeForMe;
        }

        public void setRelationTypeForMe(int relationTypeForMe) {
            this.relationTypeForMe = relationTypeForMe;
        }
    }
}

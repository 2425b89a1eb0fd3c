package com.velvenia.neets.model;

/**
 * The counts of a user's home page: whom the user follows, who follows the user, the notes the
 * user liked, and the user's tag ("0" plain user, "1" VIP, "2" official).
 */
public class PersonalInfo {
    private int followingCount;
    private int followerCount;
    /**
     * Notes this user liked, not notes the user wrote.
     */
    private int likeNoteCount;
    /**
     * Kept as text, so compare with "0", "1" or "2" as strings, not as ints.
     */
    private String userTag;

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getLikeNoteCount() {
        return likeNoteCount;
    }

    public void setLikeNoteCount(int likeNoteCount) {
        this.likeNoteCount = likeNoteCount;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}

package com.velvenia.neets.model.event;

/**
 * Posted when a note is liked or unliked: the note id, its liked flag (1 liked, 0 not) and its new
 * like count, so every list showing the note can update it.
 */
public class LikeEvent {

    /**
     * like is the action taken; liked is the flag to store.
     */
    private boolean like;
    /**
     * A String, while note ids in the beans are ints, so convert before comparing.
     */
    private String id;
    private int liked;
    private int likeCount;

    public LikeEvent(boolean like, String id, int liked, int likeCount) {
        this.like = like;
        this.id = id;
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public String getId() {
        return id;
    }

    public int getLiked() {
        return liked;
    }

    public int getLikeCount() {
        return likeCount;
    }
}

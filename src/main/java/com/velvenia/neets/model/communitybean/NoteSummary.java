/*
 * Holds the note fields shared by the feed, topic and search note types, which extend it and so
 * inherit both these fields and Java serialization.
 */
package com.velvenia.neets.model.communitybean;

import java.io.Serializable;

/**
 * What every note carries, in the lists and in its details: noteType 2 is a video note; liked is 1
 * when the user likes it, else 0; its author is updateUserId/updateUserName/avter.
 */
public class NoteSummary implements Serializable {
    /**
     * id defaults to 0 until set; search notes keep a separate String itemId beside it, and
     * neither is filled from the other.
     */
    private int id;
    private int noteType;
    private String title;
    private String content;
    /**
     * noteTime is kept as the String it arrives in and is not parsed or checked here, so comparing
     * two notes by time needs parsing first.
     */
    private String noteTime;
    private String updateUserId;
    private String updateUserName;
    private String avter;
    /**
     * likeCount and liked are independent, because each setter writes only its own field; a like
     * must change both, e.g. liked 0 to 1 and likeCount 12 to 13.
     */
    private int likeCount;
    private int liked;
    /**
     * commentCount is a plain int, and no list of comments is held here for it to follow.
     */
    private int commentCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(String noteTime) {
        this.noteTime = noteTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getAvter() {
        return avter;
    }

    public void setAvter(String avter) {
        this.avter = avter;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}

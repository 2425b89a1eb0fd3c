/*
 * Carries one page of notes about a video: total, a more flag and the page's NotesBean list. Each
 * NotesBean holds one note's title and brief text, its time, its topic, the user who updated it,
 * like and comment counts and its images, which reuse the image type of the topic feed's
 * TopicHomeBean. All accessors read or write fields directly, so lists are kept by reference and
 * unset fields read as null, 0 or false.
 */
package com.velvenia.neets.module.detail.bean;

import com.velvenia.neets.model.communitybean.TopicHomeBean;

import java.util.List;

/**
 * The notes about a video, one page at a time; total counts them all.
 */
public class ItemTopicBean {
    private int total;
    /**
     * Set on its own and not computed from total or from the size of notes.
     */
    private boolean more;
    /**
     * Stored and returned by reference; null until setNotes is called.
     */
    private List<NotesBean> notes;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }

    public static class NotesBean {
        /**
         * An int id, unlike the String ids of the video beans in this package.
         */
        private int id;
        private String title;
        private String briefContent;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String noteTime;
        private int topicId;
        private String topicName;
        private String updateUserId;
        private String updateUserName;
        private String avter;
        /**
         * likeCount and liked are separate fields and each setter touches only its own, so
         * toggling a like needs both updated, e.g. liked 0 to 1 together with likeCount 4 to 5.
         */
        private int likeCount;
        /**
         * 1 when the user likes the note, else 0.
         */
        private int liked;
        /**
         * Holds only the count; the comments themselves are not part of this bean.
         */
        private int commentCount;
        /**
         * The note's images, as in the topic feed.
         */
        private List<TopicHomeBean.Notes.ImageList> imageList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBriefContent() {
            return briefContent;
        }

        public void setBriefContent(String briefContent) {
            this.briefContent = briefContent;
        }

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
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

        /**
         * Plain int, so a note whose like state was never set reads 0, the same as not liked.
         */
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

        /**
         * Returns the stored list reference, which is null when no images were set.
         */
        public List<TopicHomeBean.Notes.ImageList> getImageList() {
            return imageList;
        }

        public void setImageList(List<TopicHomeBean.Notes.ImageList> imageList) {
            this.imageList = imageList;
        }
    }
}

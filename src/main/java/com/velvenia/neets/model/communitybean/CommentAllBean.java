/*
 * Models a comment thread: the top-level comment, which reuses the comment type from
 * NoteDetailsBean, plus one page of SumCommentsBean replies and the reply total across all pages.
 * Because total counts every reply while sumComments holds one page, comparing the two tells
 * whether pages remain. For example, total 25 with 10 loaded leaves 15.
 */
package com.velvenia.neets.model.communitybean;

import java.util.List;

/**
 * A comment and one page of the replies to it; total counts the replies.
 */
public class CommentAllBean {
    private int total;
    /**
     * Shares NoteDetailsBean.CommentsBean, so a field added there for note comments also appears
     * here for the thread's head comment.
     */
    private NoteDetailsBean.CommentsBean mainComment;
    private List<SumCommentsBean> sumComments;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public NoteDetailsBean.CommentsBean getMainComment() {
        return mainComment;
    }

    public void setMainComment(NoteDetailsBean.CommentsBean mainComment) {
        this.mainComment = mainComment;
    }

    public List<SumCommentsBean> getSumComments() {
        return sumComments;
    }

    public void setSumComments(List<SumCommentsBean> sumComments) {
        this.sumComments = sumComments;
    }
    /**
     * A reply in a comment's thread: who replied (replyId, replyName, avter, replierTag) to whom
     * (repliedId, repliedName); liked is 1 when the user likes it.
     */
    public static class SumCommentsBean {
        /**
         * An int here, while NoteDetailsBean.CommentsBean.SubCommentsInfo keeps a reply id as a
         * String, so convert when matching a reply across the two types.
         */
        private int id;
        private String content;
        private String commentTime;
        /**
         * replyId and repliedId are text ids; compare them with equals, not ==, since they are
         * Strings.
         */
        private String replyId;
        private String replyName;
        private String avter;
        private String replierTag;
        private String repliedId;
        private String repliedName;
        /**
         * The count of all users' likes, separate from liked, which records only the current
         * user's own like.
         */
        private int likeCount;
        /**
         * An int rather than a boolean, so test it with == 1; an unset field holds 0.
         */
        private int liked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getReplyName() {
            return replyName;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public String getAvter() {
            return avter;
        }

        public void setAvter(String avter) {
            this.avter = avter;
        }

        public String getReplierTag() {
            return replierTag;
        }

        public void setReplierTag(String replierTag) {
            this.replierTag = replierTag;
        }

        public String getRepliedId() {
            return repliedId;
        }

        public void setRepliedId(String repliedId) {
            this.repliedId = repliedId;
        }

        public String getRepliedName() {
            return repliedName;
        }

        public void setRepliedName(String repliedName) {
            this.repliedName = repliedName;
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
    }

}

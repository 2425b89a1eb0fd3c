/*
 * Extends NoteSummary with a note's detail data: author tag, counts, images, an optional video,
 * tagged topics, related videos, the users who liked it, and the first page of comments with a
 * flag for more. Comments use CommentsBean, which CommentAllBean also uses for a thread's head
 * comment. Each comment carries its own images and a preview of its replies. Topic tags reuse
 * Topics, itself a SearchKeyWord, so tagged and searched topics share one shape. Every nested type
 * is a plain getter and setter record, and LikeUserInfo also has a two-argument constructor.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.model.Topics;

import java.util.List;

/**
 * A note's details and one page of its comments (more when another page follows).
 */
public class NoteDetailsBean extends NoteSummary {
    /**
     * The author's tag, beside the author of the note.
     */
    private String userTag;
    /**
     * shareCount is text while browseNum is an int, so parse shareCount before adding to it, e.g.
     * "12" becomes 13 after one share.
     */
    private String shareCount;
    private int browseNum;
    private List<ImageListBean> imageList;
    /**
     * Stays null unless set, so check it before reading the video.
     */
    private NoteVideo noteVideo;
    private List<Topics> topicList;
    private List<ItemVideoVOS> itemVideoVOS;
    private List<LikeUserInfo> likeUserInfos;
    /**
     * False by default, so a bean without it reads as the last page of comments.
     */
    private boolean more;
    private List<CommentsBean> comments;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public NoteVideo getNoteVideo() {
        return noteVideo;
    }

    public void setNoteVideo(NoteVideo noteVideo) {
        this.noteVideo = noteVideo;
    }

    public List<Topics> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<Topics> topicList) {
        this.topicList = topicList;
    }

    public List<ItemVideoVOS> getItemVideoVOS() {
        return itemVideoVOS;
    }

    public void setItemVideoVOS(List<ItemVideoVOS> itemVideoVOS) {
        this.itemVideoVOS = itemVideoVOS;
    }

    public List<LikeUserInfo> getLikeUserInfos() {
        return likeUserInfos;
    }

    public void setLikeUserInfos(List<LikeUserInfo> likeUserInfos) {
        this.likeUserInfos = likeUserInfos;
    }

    public static class CommentsBean {
        private int id;
        /**
         * Links a comment back to its note, so a CommentsBean used alone, as in CommentAllBean,
         * still knows which note it belongs to.
         */
        private int noteId;
        private String content;
        private String commentTime;
        /**
         * The commenter: alias id, name, avatar and tag.
         */
        private String replyId;
        private String replyName;
        private String avter;
        private String replierTag;
        /**
         * Counts every user's likes, while liked records only the current user's own like.
         */
        private int likeCount;
        /**
         * 1 when the user likes the comment, else 0.
         */
        private int liked;
        /**
         * "0" once the comment is deleted.
         */
        private String dataValid;
        /**
         * Comment images use ImageListBeanX, which lacks the width and displayOrder of the note's
         * ImageListBean.
         */
        private List<ImageListBeanX> imageList;
        /**
         * How many replies the comment has; subComments holds the first few.
         */
        private int subComentTotal;
        /**
         * Holds only the first few replies. When subComentTotal exceeds subComments.size() the
         * rest must be fetched, e.g. 7 in total with 3 here leaves 4.
         */
        private List<SubCommentsInfo> subComments;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNoteId() {
            return noteId;
        }

        public void setNoteId(int noteId) {
            this.noteId = noteId;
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

        public String getDataValid() {
            return dataValid;
        }

        public void setDataValid(String dataValid) {
            this.dataValid = dataValid;
        }

        public List<ImageListBeanX> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBeanX> imageList) {
            this.imageList = imageList;
        }

        public int getSubComentTotal() {
            return subComentTotal;
        }

        public void setSubComentTotal(int subComentTotal) {
            this.subComentTotal = subComentTotal;
        }

        public List<SubCommentsInfo> getSubComments() {
            return subComments;
        }

        public void setSubComments(List<SubCommentsInfo> subComments) {
            this.subComments = subComments;
        }

        public static class ImageListBeanX {
            private String imageUrl;
            /**
             * Height is text here and there is no width, so parse it before use and do not expect
             * an aspect ratio from this bean alone.
             */
            private String height;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }
        }

        /**
         * A reply to a comment: who replied (replyId, replyName) to whom (repliedId, repliedName).
         */
        public static class SubCommentsInfo {
            /**
             * A String id, while CommentAllBean.SumCommentsBean uses an int id, so convert before
             * matching a reply across the two types.
             */
            private String id;
            private String content;
            private String replyId;
            private String replyName;
            private String repliedId;
            private String repliedName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
        }
    }

    /**
     * An image of the note; the sizes come as text.
     */
    public static class ImageListBean {
        private String imageUrl;
        /**
         * Sizes come as text, e.g. "1080" and "1920"; parse both before computing an aspect ratio,
         * and guard against null or a "0" height.
         */
        private String width;
        private String height;
        /**
         * Since each image carries its own order, sort the list by displayOrder when the display
         * order matters.
         */
        private int displayOrder;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }
    }

    /**
     * A video the note is about.
     */
    public static class ItemVideoVOS {
        private String itemId;
        private String itemName;
        private String itemImage;
        /**
         * Kept as text, as hot is in Video.
         */
        private String hot;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemImage() {
            return itemImage;
        }

        public void setItemImage(String itemImage) {
            this.itemImage = itemImage;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }

    /**
     * A user who liked the note.
     */
    public static class LikeUserInfo {
        private String avatar;
        private String userId;

        /**
         * Empty constructor so the bean can be built without arguments and filled by setters.
         */
        public LikeUserInfo() {
        }

        /**
         * Builds an entry in one step from an avatar and a user id, without calling the setters.
         */
        public LikeUserInfo(String avatar, String userId) {
            this.avatar = avatar;
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}

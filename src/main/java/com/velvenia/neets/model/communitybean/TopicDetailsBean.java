/*
 * Holds a topic's own details together with one page of its notes, whose entries extend
 * NoteSummary and add a user tag, a topic list, images and a video.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.model.Topics;

import java.util.List;

/**
 * A topic and one page of its notes; total counts the notes.
 */
public class TopicDetailsBean {
    private int id;
    private String topicName;
    private String imageUrl;
    private String description;
    /**
     * joinCount is an int here, whereas the search topic type keeps it as a String; an unset count
     * reads as 0.
     */
    private int joinCount;
    /**
     * followed is an int that defaults to 0, and nothing here limits it to particular values.
     */
    private int followed;
    /**
     * total counts all notes of the topic while notes holds only this page, so total may exceed
     * notes.size(), e.g. 20 notes shown of 87.
     */
    private int total;
    private List<NotesBean> notes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }
    /**
     * A note of the topic: noteType 2 is a video note; liked is 1 when the user likes it.
     */
    public static class NotesBean extends NoteSummary {
        /**
         * userTag, recommendTime and topicList are kept as given; recommendTime is a String and is
         * not parsed here.
         */
        private String userTag;
        private String recommendTime;
        private List<Topics> topicList;
        private List<ImageListBean> imageList;
        /**
         * Inside NotesBean the simple name NoteVideo means the nested subclass below, not the
         * package's NoteVideo, so this field, its getter and its setter all use
         * NotesBean.NoteVideo.
         */
        private NoteVideo noteVideo;

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public String getRecommendTime() {
            return recommendTime;
        }

        public void setRecommendTime(String recommendTime) {
            this.recommendTime = recommendTime;
        }

        public List<Topics> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<Topics> topicList) {
            this.topicList = topicList;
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

        /**
         * setNoteVideo therefore accepts only a NotesBean.NoteVideo, and a plain package NoteVideo
         * cannot be passed without creating the subclass; any NotesBean.NoteVideo can still be
         * used wherever the package type is expected.
         */
        public void setNoteVideo(NoteVideo noteVideo) {
            this.noteVideo = noteVideo;
        }
        /**
         * An image of the note and its size in px.
         */
        public static class ImageListBean {
            private String imageUrl;
            /**
             * width and height are ints here, unlike the String sizes in the feed's image type.
             */
            private int width;
            private int height;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        /**
         * The video of a video note: its size, length in seconds and URLs.
         */
        public static class NoteVideo extends com.velvenia.neets.model.communitybean.NoteVideo {
        }

    }

}

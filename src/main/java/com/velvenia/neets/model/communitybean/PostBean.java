/*
 * Wraps one feed page, where total is a separate count from list.size(), so a page of 20 notes can
 * report a total of 300 and the page length says nothing about how many notes remain.
 */
package com.velvenia.neets.model.communitybean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of notes of the community feed; total counts them all.
 */
public class PostBean {
    /**
     * total defaults to 0 and list to null until set; the outer page is not Serializable, and only
     * its ListBean entries are.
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
     * A note of the feed: noteType 2 is a video note; liked is 1 when the user likes it.
     */
    public static class ListBean extends NoteSummary implements Serializable {
        /**
         * briefContent sits beside the inherited content; the two are separate fields, and neither
         * is derived from the other here.
         */
        private String briefContent;
        private String recommendTime;
        /**
         * Each feed note names a single topic by topicId and topicName, whereas topic and search
         * notes hold a list of Topics.
         */
        private int topicId;
        private String topicName;
        /**
         * imageList and noteVideo are set independently of the inherited noteType, and nothing
         * here clears one when the other is set.
         */
        private List<ImageListBean> imageList;
        private NoteVideo noteVideo;

        public String getBriefContent() {
            return briefContent;
        }

        public void setBriefContent(String briefContent) {
            this.briefContent = briefContent;
        }

        public String getRecommendTime() {
            return recommendTime;
        }

        public void setRecommendTime(String recommendTime) {
            this.recommendTime = recommendTime;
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
        /**
         * An image of the note and its size in px.
         */
        public static class ImageListBean implements Serializable {
            private String imageUrl;
            /**
             * width and height are Strings here, unlike the int sizes in the topic and search
             * image types, so a caller must parse them, e.g. "640" to 640, before any arithmetic.
             */
            private String width;
            private String height;
            /**
             * The list keeps the order it was given in, so any sorting by displayOrder is left to
             * the caller.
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

    }

}

/*
 * Holds one page of search results as note entries that extend NoteSummary and add search-only
 * fields: an item id, a user tag, images, a video and topic names.
 */
package com.velvenia.neets.model.communitybean;

import com.velvenia.neets.model.Topics;

import java.util.List;

/**
 * Notes found by a search, one page at a time; total counts them all.
 */
public class SearchNoteBean {
    private int total;
    /**
     * more is a separate flag and is not computed from total and the list size; e.g. total 45 with
     * 20 entries returned does not set it here.
     */
    private boolean more;
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends NoteSummary {
        /**
         * itemId is a String kept beside the inherited int id; the two are separate fields, and
         * neither is filled from the other here.
         */
        private String itemId;
        private String userTag;
        /**
         * imageUrls, noteVideo and topicNames each default to null when not set, so a note with no
         * images returns null rather than an empty list.
         */
        private List<ImageUrlsBean> imageUrls;
        private NoteVideo noteVideo;
        private List<Topics> topicNames;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public List<ImageUrlsBean> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<ImageUrlsBean> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public NoteVideo getNoteVideo() {
            return noteVideo;
        }

        public void setNoteVideo(NoteVideo noteVideo) {
            this.noteVideo = noteVideo;
        }

        public List<Topics> getTopicNames() {
            return topicNames;
        }

        public void setTopicNames(List<Topics> topicNames) {
            this.topicNames = topicNames;
        }

        public static class ImageUrlsBean {
            private String imageUrl;
            /**
             * width and height here are ints, unlike the String sizes of the feed's image type.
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
    }
}

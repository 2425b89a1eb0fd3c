/*
 * Pairs a module header with a list of slim video-note entries; the entries do not extend
 * NoteSummary, so unlike the feed notes they carry no author, content or comment count.
 */
package com.velvenia.neets.model.communitybean;

import java.util.List;

/**
 * A video module of the community: its header and its video notes.
 */
public class NoteVideosModuleBean {
    /**
     * header and list default to null until set, so a module built without them returns null from
     * both getters rather than an empty header or list.
     */
    private HeaderBean header;
    private List<ListBean> list;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class HeaderBean {
        private String topicName;
        /**
         * Both colors are held as the Strings given, and nothing here checks their format, so
         * turning them into a color happens where they are used.
         */
        private String fontColor;
        private String backgroundColor;
        private int browseNum;

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }
    }

    public static class ListBean {
        private int id;
        private String title;
        /**
         * As in NoteSummary, likeCount and liked change separately; marking a like means setting
         * liked to 1 and also raising likeCount, e.g. from 4 to 5.
         */
        private int likeCount;
        /**
         * 1 when the user likes the note, else 0.
         */
        private int liked;
        /**
         * noteVideo is the shared serializable NoteVideo type, the same one that the feed and
         * search notes hold.
         */
        private NoteVideo noteVideo;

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

        public NoteVideo getNoteVideo() {
            return noteVideo;
        }

        public void setNoteVideo(NoteVideo noteVideo) {
            this.noteVideo = noteVideo;
        }
    }
}

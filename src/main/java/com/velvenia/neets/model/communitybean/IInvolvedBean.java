/*
 * Pairs one topic, with its id, name and picture, with the list of notes the user wrote in it;
 * both nested types are plain getter and setter records. Only NotesBean is Serializable, so a note
 * can go into a Bundle as it is, while the topic cannot.
 */
package com.velvenia.neets.model.communitybean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic the user took part in, with the user's notes in it.
 */
public class IInvolvedBean {
    private TopicBean topic;
    /**
     * Stays null until set, so check it before iterating over the user's notes.
     */
    private List<NotesBean> notes;

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }
    /**
     * The topic.
     */
    public static class TopicBean {
        private int id;
        private String topicName;
        private String imageUrl;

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
    }

    /**
     * A note of the user in the topic, shown by its text.
     */
    public static class NotesBean implements Serializable {
        private int id;
        /**
         * An int code whose values are not defined in this class; an unset note reads as 0.
         */
        private int noteType;
        /**
         * Holds the text to display for the note, whatever its noteType.
         */
        private String showContent;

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

        public String getShowContent() {
            return showContent;
        }

        public void setShowContent(String showContent) {
            this.showContent = showContent;
        }
    }

}

/*
 * Holds one topic keyword or search result: counts, ids, a topic name and an image URL. The topic
 * name alone is the identity used by equals. It implements Serializable, so it can travel inside
 * serialized notes, and it also has a constructor that rebuilds fields from an Android Parcel.
 */
package com.velvenia.neets.model.communitybean;

import android.os.Parcel;

import java.io.Serializable;

public class SearchKeyWord implements Serializable {

    private int followCount;
    private int id;
    private String topicName;
    private String imageUrl;
    private String joinCount;
    private int topicId;
    private int noteId;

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

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public SearchKeyWord() {

    }

    /**
     * Reads id, topicName, imageUrl, joinCount, topicId and noteId in that order, so whatever
     * writes the Parcel must use the same order; followCount is not read and stays 0.
     */
    protected SearchKeyWord(Parcel in) {
        id = in.readInt();
        topicName = in.readString();
        imageUrl = in.readString();
        joinCount = (String) (Object) in.readParcelable(Object.class.getClassLoader());
        topicId = in.readInt();
        noteId = in.readInt();
    }


    /**
     * Builds a keyword from its name alone; the numeric fields stay 0 and the other strings null.
     */
    public SearchKeyWord(String topicName) {

        this.topicName = topicName;

    }

    /**
     * Two keywords are equal when their topic names match, whatever their ids; for example "cats"
     * with id 1 equals "cats" with id 2. Any other argument, including null, goes to Object.equals
     * and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SearchKeyWord) {
            SearchKeyWord searchKeyWord = (SearchKeyWord) obj;
            return topicName.equals(searchKeyWord.getTopicName());
        } else {
            return super.equals(obj);
        }
    }

}

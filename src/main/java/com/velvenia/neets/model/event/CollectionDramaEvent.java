/*
 * Each constructor sets only one of the two fields and leaves the other at its default. Built from
 * a boolean, isRefer returns null; built from a String, isCollection returns false.
 */
package com.velvenia.neets.model.event;

public class CollectionDramaEvent {
    public CollectionDramaEvent(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public CollectionDramaEvent(String isRefer) {
        this.isRefer = isRefer;
    }

    public String isRefer() {
        return isRefer;
    }

    public void setRefer(String refer) {
        isRefer = refer;
    }

    private String isRefer;
    //    是否收藏
    private boolean isCollection;

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }
}

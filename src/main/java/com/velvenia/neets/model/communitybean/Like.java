package com.velvenia.neets.model.communitybean;

/**
 * Posted after a note is liked or unliked: the new liked flag, the note's position in the list
 * that opened it, and its new like count.
 */
public class Like {

    public boolean islike;
    public int position;
    /**
     * Only size is private and fixed at construction; islike and position stay writable.
     */
    private int size;

    public Like(boolean islike, int position, int size) {
        this.islike = islike;
        this.position = position;
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}

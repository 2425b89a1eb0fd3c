/*
 * Serializable holder pairing a channel code with its display title, both public fields set by the
 * constructor.
 */
package com.velvenia.neets.model;

import java.io.Serializable;

//频道
public class Channel implements Serializable{
    public String titleCode;
    public String title;

    public Channel(String titleCode, String title) {
        this.titleCode = titleCode;
        this.title = title;
    }

}

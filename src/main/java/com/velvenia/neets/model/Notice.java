/*
 * Carries an int type, such as one of the static codes 10, 20 or 30, plus optional text; the
 * one-argument constructor leaves content null.
 */
package com.velvenia.neets.model;

public class Notice {
    public static int COMMUNITY_PICTURE=10;
    public static int COMMUNITY_VIDEO=20;
    public static int PERSONAL_QINDAN=30;
    public int type;
    public  String content;

    public Notice(int type){
        this.type=type;

    }

    public Notice(int type,String content) {
        this.type = type;
        this.content = content;
    }
}

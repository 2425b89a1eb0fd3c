/*
 * Keeps one process-wide list of image URL strings behind a private constructor and a static
 * instance.
 */
package com.velvenia.neets.model.communitybean;

import java.util.List;

public class ImgUrlBean {

    private ImgUrlBean() {
    }

    private static ImgUrlBean instance = new ImgUrlBean();

    public static ImgUrlBean newInstance() {
        return instance;
    }

    private List<String> listurl;

    public void setListImgUrl(List<String> listurl) {
        this.listurl = listurl;
    }

    public List<String> getListurl() {
        return listurl;
    }

    /**
     * Sets the shared instance to null, after which newInstance returns null, since nothing here
     * creates another.
     */
    public static void setInstance() {
        instance = null;
    }

}

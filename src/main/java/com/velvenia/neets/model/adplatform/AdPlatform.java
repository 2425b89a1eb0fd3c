/*
 * Groups the ad settings for one source: an int source code, a list of int ad types, a self-run
 * entry held as a single String, and a string-to-string map for third-party aggregators.
 */
package com.velvenia.neets.model.adplatform;

import java.util.ArrayList;
import java.util.HashMap;

//广告投放平台
public class AdPlatform {

    /**
     * adSource  广告来源平台
     */
    private int adSource;

    /**
     * 广告类型集合
     */
    private ArrayList<Integer> adTypeList;


    /**
     * 自运营广告
     */
    private String selfRunAdMap;

    /**
     * 第三方聚合平台
     */
    private HashMap<String,String> thirdPartyAdMap;

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds types changes this object.
     */
    public ArrayList<Integer> getAdTypeList() {
        return adTypeList;
    }

    public void setAdTypeList(ArrayList<Integer> adTypeList) {
        this.adTypeList = adTypeList;
    }

    public String getSelfRunAdMap() {
        return selfRunAdMap;
    }

    public void setSelfRunAdMap(String selfRunAdMap) {
        this.selfRunAdMap = selfRunAdMap;
    }

    public HashMap<String, String> getThirdPartyAdMap() {
        return thirdPartyAdMap;
    }

    /**
     * Keeps the caller's map reference, so later edits to that map show through here.
     */
    public void setThirdPartyAdMap(HashMap<String, String> thirdPartyAdMap) {
        this.thirdPartyAdMap = thirdPartyAdMap;
    }



}

/*
 * Carries an advertisement response: a flag for showing a local ad, a list of ad type numbers, and
 * a map of AdMapModel entries keyed by string.
 */
package com.velvenia.neets.module.my.advertisement.result;

import java.util.ArrayList;
import java.util.HashMap;

public class AdResult {
    private boolean showLocalAd;
    private ArrayList<Integer> adTypeList;
    private HashMap<String,AdMapModel> adMap;

    public boolean isShowLocalAd() {
        return showLocalAd;
    }

    public void setShowLocalAd(boolean showLocalAd) {
        this.showLocalAd = showLocalAd;
    }

    public ArrayList<Integer> getAdTypeList() {
        return adTypeList;
    }

    public void setAdTypeList(ArrayList<Integer> adTypeList) {
        this.adTypeList = adTypeList;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it affect this object; it
     * is null until set.
     */
    public HashMap<String, AdMapModel> getAdMap() {
        return adMap;
    }

    public void setAdMap(HashMap<String, AdMapModel> adMap) {
        this.adMap = adMap;
    }
}

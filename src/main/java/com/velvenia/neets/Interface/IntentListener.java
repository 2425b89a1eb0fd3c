package com.velvenia.neets.Interface;

/**
 * Implemented by whoever registers through CallBackUtils.setmIntentlistener.
 */
public interface IntentListener {

    /**
     * 传入回调
     * @param intentflg
     * @param inventoryId
     * @param inventoryName
     * @param urlOrResource
     * @param imgUrl
     * @param collectFlg
     */
    void GetIntent(int intentflg, String inventoryId, String inventoryName, String urlOrResource, String imgUrl, int collectFlg);
}

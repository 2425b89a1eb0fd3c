package com.talmetec.sdk.activity;

import com.talmetec.sdk.model.ResponseModel;

/** Result of an ad request (AdRequestTask). */
public interface AdLoadListener {
    /**
     * The model may be null or lack a config, so implementations check it, as DBannerActivity
     * does.
     */
    void onAdLoaded(ResponseModel responseModel);

    void onAdFailed(String message);
}

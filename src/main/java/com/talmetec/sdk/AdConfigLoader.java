package com.talmetec.sdk;

import android.app.Activity;

import com.talmetec.sdk.activity.model.ConfigBean;
import com.talmetec.sdk.core.PrefsStore;
import com.talmetec.sdk.net.Logger2;

/**
 * Takes in the SDK ad config of an answer: the network SDK (adType), app and slot that SDK ads are
 * to come from are kept for the app. The other networks' SDKs that draw such ads are not part of
 * this one.
 */
public final class AdConfigLoader {
    private final ConfigBean config;
    private final Activity activity;

    public AdConfigLoader(ConfigBean config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    /**
     * Null app and slot ids are stored as empty strings, but the ad type is stored as given.
     */
    public void load() {
        PrefsStore store = PrefsStore.getInstance(activity);
        store.putString("sdk_ad_type", config.getAdType());
        store.putString("sdk_app_id", config.getAppId() == null ? "" : config.getAppId());
        store.putString("sdk_slot_id", config.getSlotId() == null ? "" : config.getSlotId());
        Logger2.log("config " + config.getAdType() + " " + config.getSlotId());
    }
}

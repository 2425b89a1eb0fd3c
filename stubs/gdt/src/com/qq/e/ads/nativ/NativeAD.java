// Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.NativeAD: loads self-rendered native ads for
// a slot. Ad services are not rebuilt here: every load answers onNoAD (no fill) on the main
// thread, so the app takes its no-ad path.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeAD {

    private final NativeAdListener listener;
    private List<String> categories;

    public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Filter words for the ads to load; kept only, as nothing loads.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * This stub ignores count. The SDK loads up to that many ads.
     */
    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no ad")));
    }

    /**
     * The stand-in never fills, so no-fill is the only answer it has.
     */
    public interface NativeAdListener {
        void onNoAD(AdError error);
    }
}

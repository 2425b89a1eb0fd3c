// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTSplashAd: a loaded splash
// ad. The stand-in never fills, so none exists; the members the app calls are here for its code
// to compile.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}

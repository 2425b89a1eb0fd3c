// Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView: the view of a loaded
// express ad. The stand-in never fills, so none is ever made; the type and the members the app
// calls on a loaded ad are here for its code to compile.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    private final AdData boundData;

    NativeExpressADView(Context context, AdData boundData) {
        super(context);
        this.boundData = boundData;
    }

    public AdData getBoundData() {
        return boundData;
    }

    /**
     * Does nothing here; the SDK renders the ad and reports success or failure.
     */
    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }

    /**
     * What a loaded ad is.
     */
    public interface AdData {
        int getAdPatternType();
    }
}

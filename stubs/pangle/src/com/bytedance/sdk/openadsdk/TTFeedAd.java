// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTFeedAd: a loaded feed
// ad. The stand-in never fills, so none exists; the members the app reads are here for its code
// to compile.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTFeedAd {

    String getTitle();

    String getDescription();

    List<TTImage> getImageList();
}

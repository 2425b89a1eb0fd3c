// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTImage: an image of a
// loaded feed ad (none are loaded by the stand-in).
package com.bytedance.sdk.openadsdk;

public interface TTImage {

    String getImageUrl();
}

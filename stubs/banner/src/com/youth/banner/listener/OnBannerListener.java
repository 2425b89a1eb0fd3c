// Stand-in for banner's com.youth.banner.listener.OnBannerListener: a tap on a Banner's page, with
// the index of that page's image.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

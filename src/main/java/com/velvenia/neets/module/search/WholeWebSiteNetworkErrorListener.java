/*
 * On a network-error reload, requests web sites again without changing pageNo, so the same page is
 * retried.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

class WholeWebSiteNetworkErrorListener implements OnNetWorkErrorListener {
    final WholeWebSiteVideoFragment fragment;

    WholeWebSiteNetworkErrorListener(WholeWebSiteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void reload() {
        fragment.requestWebSites();
    }
}

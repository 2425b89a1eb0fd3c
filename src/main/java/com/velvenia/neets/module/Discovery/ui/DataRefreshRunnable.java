/*
 * Reloads the home page data through the fragment and, when CacheManagerUtil reports no logged-in
 * user, hides the fragment's recent and subscribe sections; nothing here shows them again.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.view.View;

import com.velvenia.neets.util.CacheManagerUtil;

class DataRefreshRunnable implements Runnable {
    private final HomePageFragment2 fragment;

    DataRefreshRunnable(HomePageFragment2 fragment){
        this.fragment=fragment;
    }

    @Override
    public void run() {
        fragment.getData();
        if (!CacheManagerUtil.getinstance().isLogin()){
            fragment.recentLayout.setVisibility(View.GONE);
            fragment.subscribeLayout.setVisibility(View.GONE);
        }
    }
}

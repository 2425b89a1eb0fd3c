/*
 * Handles a login request from a LoginView by telling the hosting main activity to switch
 * fragments.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.widget.index.LoginView;

class LoginSwitchListener implements LoginView.loginListener {
    final NewDiscoveryAdapter adapter;
    LoginSwitchListener(NewDiscoveryAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void Login() {
        // Requires the adapter's context to be a MainFrameActivity; any other context throws
        // ClassCastException here.
        MainFrameActivity frameActivity= (MainFrameActivity) adapter.context;
        frameActivity.swichfragemnt();
    }
}

/*
 * Answers the login view's request by opening the login screen through IntentJump, using the
 * discovery adapter's context.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.widget.index.LoginView;

class LoginClickListener implements LoginView.loginListener {
    final NewDiscoveryAdapter adapter;

    LoginClickListener(NewDiscoveryAdapter newDiscoveryAdapter) {
        this.adapter = newDiscoveryAdapter;
    }

    @Override
    public void Login() {
        IntentJump.goLoginActivity(this.adapter.context);
    }
}

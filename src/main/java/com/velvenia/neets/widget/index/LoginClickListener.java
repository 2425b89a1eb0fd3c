/*
 * Forwards a click on the login image to whatever listener the LoginView holds at that moment, and
 * does nothing when none is set.
 */
package com.velvenia.neets.widget.index;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginView loginView;

     LoginClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onClick(View v) {

        if(loginView.loginListener!=null){
            loginView.loginListener.Login();
        }
    }
}

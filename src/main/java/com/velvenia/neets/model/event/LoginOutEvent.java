/*
 * Carries one logout flag. The only constructor requires it, so no instance exists without an
 * explicit value.
 */
package com.velvenia.neets.model.event;

public class LoginOutEvent {
    public LoginOutEvent(boolean loginOut ){
        this.isloginOut = loginOut;
    }

    public boolean isLoginOut() {
        return isloginOut;
    }

    public void setLoginOut(boolean loginOut) {
        isloginOut = loginOut;
    }

    private boolean isloginOut ;


}

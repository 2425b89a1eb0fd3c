package com.velvenia.neets.model.event;

/**
 * Posted after a login; receivers reload what depends on the signed-in user.
 */
public class LoginSuccessEvent {

    /**
     * The event can carry false, so check this flag before reloading.
     */
    private boolean loginSuccess;

    public LoginSuccessEvent(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }
}

/*
 * Carries one flag saying whether editing user info succeeded. It must be supplied at
 * construction, since there is no no-argument constructor.
 */
package com.velvenia.neets.model.event;

public class UserInfoEditSuccessEvent {

    private boolean isUserInfoEditSuccess;

    public UserInfoEditSuccessEvent(boolean isUserInfoEditSuccess) {
        this.isUserInfoEditSuccess = isUserInfoEditSuccess;
    }

    public boolean isUserInfoEditSuccess() {
        return isUserInfoEditSuccess;
    }

    public void setUserInfoEditSuccess(boolean userInfoEditSuccess) {
        isUserInfoEditSuccess = userInfoEditSuccess;
    }
}

/*
 * Wraps one release flag, which the only constructor requires and setIsrelease can later replace.
 */
package com.velvenia.neets.model.communitybean;

public class Release {
    private boolean isrelease;

    public boolean isIsrelease() {
        return isrelease;
    }

    public void setIsrelease(boolean isrelease) {
        this.isrelease = isrelease;
    }

    public Release(boolean isrelease) {
        this.isrelease = isrelease;
    }
}

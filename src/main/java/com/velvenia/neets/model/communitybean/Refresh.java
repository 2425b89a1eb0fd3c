/*
 * Wraps one refresh flag, required by the only constructor and changeable later through
 * setRefresh.
 */
package com.velvenia.neets.model.communitybean;

public class Refresh {

    private boolean refresh;

    public Refresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}

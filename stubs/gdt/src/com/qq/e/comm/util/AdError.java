// Stand-in for the GDT ad SDK's com.qq.e.comm.util.AdError: why no ad was shown.
package com.qq.e.comm.util;

public class AdError {

    /** The stand-in's only error: no ad to fill the slot. */
    public static final int NO_FILL = 1;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

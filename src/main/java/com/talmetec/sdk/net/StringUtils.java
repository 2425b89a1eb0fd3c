package com.talmetec.sdk.net;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null and for text that is empty once trimmed. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}

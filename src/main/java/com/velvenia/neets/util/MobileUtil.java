package com.velvenia.neets.util;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers as the login screens take them: 11 digits starting with 1 and a
 * second digit from 3 to 9, spaces already removed by the caller.
 */
public class MobileUtil {

    /**
     * Must match in full: "13812345678" passes, while "12812345678" and "138 1234 5678" fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}

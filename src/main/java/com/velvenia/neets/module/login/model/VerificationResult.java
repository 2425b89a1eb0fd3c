/*
 * Serializable holder for a verification response that carries a key string and a long time value.
 * Until they are set, randomKey is null and timeLeft is 0.
 */
package com.velvenia.neets.module.login.model;

import java.io.Serializable;

public class VerificationResult implements Serializable {
    private String randomKey;
    private long timeLeft;

    public String getRandomKey() {
        return randomKey;
    }

    public void setRandomKey(String randomKey) {
        this.randomKey = randomKey;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }
}

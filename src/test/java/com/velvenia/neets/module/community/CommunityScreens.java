package com.velvenia.neets.module.community;

import com.velvenia.neets.TestSupport;

import backend.Store;

/** Drives the community screens as a user does: signs in, starts them, taps, reads what they show. */
final class CommunityScreens extends TestSupport {
    static final Store store = TestSupport.backend().store;

    private CommunityScreens() {
    }
}

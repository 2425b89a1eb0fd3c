package com.velvenia.neets.module.community;

/**
 * Does nothing: the hot topics could not be loaded, and the picker still searches.
 */
class EmptyRunnable implements Runnable {
    final SearchTopicCallback owner;

    EmptyRunnable(SearchTopicCallback owner) {
        this.owner = owner;
    }

    /**
     * Empty: without hot topics the picker stays as it was.
     */
    @Override
    public void run() {
    }
}

/*
 * A Runnable built from a CommentAllCallback whose run does nothing and ignores the stored
 * reference.
 */
package com.velvenia.neets.adapter;

class EmptyRunnable implements Runnable {
    private final CommentAllCallback outer;

    EmptyRunnable(CommentAllCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // 空占位
    }
}

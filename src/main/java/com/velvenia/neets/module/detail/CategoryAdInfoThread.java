/*
 * When started, calls the fragment's getCategoryAdInfo on this thread instead of on the thread
 * that started it.
 */
package com.velvenia.neets.module.detail;

class CategoryAdInfoThread extends Thread{
    final NewCategoryFragment fragment;

    CategoryAdInfoThread(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getCategoryAdInfo();
    }
}

/*
 * Forwards only a successful response, as its raw string, to an OnTopicDetailAdSuccess listener.
 */
package com.velvenia.neets.module.my.advertisement.presenter;

import com.velvenia.neets.http.HttpRequestCallback;

final class TopicDetailAdCallback implements HttpRequestCallback {

    final TopicDetailAdPresenter.OnTopicDetailAdSuccess listener;

    TopicDetailAdCallback(TopicDetailAdPresenter.OnTopicDetailAdSuccess listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result, int statusCode) {
        // A null listener is skipped, and any exception the listener throws is printed here
        // instead of reaching the HTTP caller.
        try {
            if (listener != null){
                listener.onTopicDetailAdSuccess(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFiled(int statusCode) {
        // Failures and errors only print a fixed word; the listener is never called for them.
        System.out.println("onFiled");
    }

    @Override
    public void Error(String errorMsg) {
        System.out.println("Error");
    }
}

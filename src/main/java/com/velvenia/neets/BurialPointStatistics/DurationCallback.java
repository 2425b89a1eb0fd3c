/*
 * Handles the reply to a heartbeat post from StatisticsPresenter.Duation. A successful reply is
 * read as text, logged under the presenter's tag with the request body, and shown in the floating
 * log view when log display is on. Failed calls and unsuccessful status codes produce no output.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DurationCallback implements Callback {
    final StatisticsPresenter presenter;
    final String body;

    DurationCallback(StatisticsPresenter presenter, String body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String result = response.body().string();
            Logger.d(presenter.tag, "心跳包==" + "请求参数:" + body + ",返回结果=" + result);
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("心跳包==" + "返回结果:" + result);
            }
        }
    }
}

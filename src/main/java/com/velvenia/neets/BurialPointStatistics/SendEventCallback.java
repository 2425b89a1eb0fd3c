/*
 * Handles the HTTP reply to a send-event statistics upload. On a successful status the body is
 * logged next to the request parameters, and also shown in the floating debug view when the cached
 * log-display switch is on.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//关于 发送事件的埋点数据上传接口
class SendEventCallback implements Callback {
    final StatisticsPresenter presenter;
    /**
     * Held only so the log line shows what was sent.
     */
    final String   requestParams;

    SendEventCallback(StatisticsPresenter presenter,  String requestParams) {
        this.presenter = presenter;
        this.requestParams = requestParams;
    }

    /**
     * Network failures are ignored without any logging.
     */
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx replies are skipped, and their bodies are not read.
        if (response.isSuccessful()) {
            String runLog = response.body().string();
            Logger.d(presenter.tag,"发送事件=="+"请求参数:"+requestParams+",返回结果="+runLog);
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("发送事件=="+"返回结果:" + runLog);
            }

        }
    }



}

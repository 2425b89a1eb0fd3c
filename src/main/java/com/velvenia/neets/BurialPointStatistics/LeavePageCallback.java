/*
 * Handles the HTTP reply to a leave-page statistics upload. On a successful status it reads the
 * body, logs it with the sent parameters under the presenter's tag, and copies it to the floating
 * debug view when log display is on.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//关于 离开页面的埋点数据上传接口
class LeavePageCallback implements Callback {
    /**
     * Kept only so the log line can pair the sent parameters with the reply.
     */
    final String  requestParams;
    final StatisticsPresenter presenter;

    LeavePageCallback(StatisticsPresenter presenter, String requestParams) {
        this.presenter = presenter;
        this.requestParams = requestParams;
    }

    /**
     * Failed calls are dropped: nothing is logged or retried.
     */
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() consumes the body, so it is read once and reused for both outputs.
            String runLog = response.body().string();
            Logger.d(presenter.tag,"离开页面=="+"请求参数:"+requestParams+",返回结果="+runLog);
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("离开页面=="+"返回结果:" + runLog);
            }

        }
    }
}

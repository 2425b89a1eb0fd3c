/*
 * Handles the reply to a page-entry report posted by StatisticsPresenter.Enter. A successful,
 * non-empty body is parsed with fastjson into a StatisticsResult. Its pvId is passed to the
 * statically registered Presenter listener, which is how a page-view id reaches the caller.
 * Logging happens only after an id is forwarded. Transport failures are printed and non-success
 * statuses are logged, while any exception during reading or parsing is swallowed.
 */
package com.velvenia.neets.BurialPointStatistics;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.result.StatisticsResult;
import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EnterCallback implements Callback {
    final StatisticsPresenter presenter;
    final String body;

    EnterCallback(StatisticsPresenter presenter, String body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            try {
                String result = response.body().string();
                if (!TextUtils.isEmpty(result)) {
                    // The TypeReference subclass keeps the generic result type for fastjson; an
                    // empty body skips parsing entirely.
                    StatisticsResult ent = JSON.parseObject(result, new EnterResultType(this));
                    // With no listener registered the id is dropped, since only the static
                    // mPresenter receives it.
                    if (ent != null && StatisticsPresenter.mPresenter != null) {
                        //获取PVID
                        if (ent.getData() != null) {
                            String PVID = ent.getData().getPvId();
                            if (PVID != null) {
                                StatisticsPresenter.mPresenter.PresenterCallBackPVID(PVID);
                                Logger.d(presenter.tag, "进入页面==" + "请求参数:" + body + ",返回结果=" + result);
                                if (CacheManagerUtil.getinstance().isShowLog()) {
                                    FloatViewHelper.getInstence().setText("进入页面==" + "返回结果:" + result);
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
            }

        } else {
            Logger.e(presenter.tag, "code==-1");
        }
    }
}

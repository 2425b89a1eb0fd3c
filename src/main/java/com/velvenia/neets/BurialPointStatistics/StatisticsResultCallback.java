/*
 * Parses the JSON reply of a statistics request into a StatisticsResult with fastjson, but only
 * when the HTTP status is successful. Network failures are ignored.
 */
package com.velvenia.neets.BurialPointStatistics;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.result.StatisticsResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StatisticsResultCallback  implements Callback {
    final StatisticsPresenter presenter;

    StatisticsResultCallback(StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String json  = response.body().string();
            // The TypeReference subclass carries the generic type StatisticsResult, so fastjson
            // builds the typed object and not a plain map.
            StatisticsResult  result =    JSON.parseObject(json,new StatisticsResultTypeReference(StatisticsResultCallback.this));

            // Data is read only when parsing produced a result, the shared static presenter
            // exists, and the payload has data.
            if (result != null&&StatisticsPresenter.mPresenter!=null&& result.getData()!=null) {
                result.getData().getPvId();

            }
        }
    }
}

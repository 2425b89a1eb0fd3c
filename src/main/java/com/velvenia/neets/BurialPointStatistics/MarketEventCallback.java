package com.velvenia.neets.BurialPointStatistics;

import com.velvenia.neets.util.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//关于 商城行为(分享等)的上报接口
class MarketEventCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.e("SendMessageService", "商城行为上报失败:" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the body; a failed reply is only logged, never retried.
        String runLog = response.body().string();
        Logger.d("SendMessageService", "商城行为==" + "返回结果=" + runLog);
    }
}

/*
 * Fetches a click-id URL in a worker thread and follows up to five 302 redirects by hand. The
 * result goes to the ad service's handler. A 200 sends code 23 with the parsed JSON body, and any
 * other status or error sends code 24. The handler then processes the JSON or reports to the
 * click-id failure URL.
 */
package com.obvaro.sdk;

import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

class ClickIdRequestThread extends Thread {
    final BayesAdService adService;
    final String url;

    ClickIdRequestThread(BayesAdService adService,String url) {
        super();
        this.adService = adService;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            String linkTmp = url;  // 开始执行转发的URL
            int redirectTimes = 5;  // 最多转发5次，避免死循环

            // If five 302 responses use up the budget, the loop ends and no message is sent at
            // all.
            while (redirectTimes > 0) {
                // Each pass opens a new connection to the latest URL, using the service's user
                // agent and 5-second connect and read timeouts.
                URL url = new URL(linkTmp);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("User-Agent",adService.userAgent);
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setInstanceFollowRedirects(false);  // 关闭对302的自动转发，这里手动转发
                urlConnection.connect();
                int code = urlConnection.getResponseCode();

                // 如果是 302 代码, 就将location字段对应的URL再次请求
                if (302 == code) {
                    redirectTimes -= 1;
                    // If the Location header is missing, linkTmp becomes null. The next new URL
                    // then throws, and the catch sends code 24.
                    linkTmp = urlConnection.getHeaderField("Location");  // 读取转发URL
                    urlConnection.disconnect();
                    continue;
                }
                // 如果是 200 状态码, 就解析返回的JSON
                else if (200 == code) {
                    // Lines are joined without their line breaks, which JSON parsing does not
                    // need. A body that is not a JSON object throws and also ends in code 24.
                    String result = "";
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        result += line;
                    }
                    JSONObject resultObj = new JSONObject(result);
                    Message msg = new Message();
                    msg.what = 23;
                    msg.obj = resultObj;
                    adService.handler.sendMessage(msg);
                    urlConnection.disconnect();
                    return;  // finish the polling of the url and return
                }
                // 既不是 302, 也不是 200.似乎是报错
                else {
                    Message msg = new Message();
                    msg.what = 24;
                    adService.handler.sendMessage(msg);
                    urlConnection.disconnect();
                    return;
                }
            }
        }
        catch (Exception e) {
            // Malformed URLs, network errors and JSON errors all end up here and are reported as
            // code 24.
            Message msg = new Message();
            msg.what = 24;
            adService.handler.sendMessage(msg);
        }
    }
}

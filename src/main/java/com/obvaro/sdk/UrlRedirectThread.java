/*
 * Sends one GET to a report URL in a worker thread and follows up to five 301, 302 or 303
 * redirects by hand. A final 200 posts the caller's successWhat code to the ad service's handler;
 * any other status or error posts failWhat. The handler turns these codes into report callbacks;
 * for example, 5 maps to show success and 7 to show failure.
 */
package com.obvaro.sdk;

import android.os.Message;

import java.net.HttpURLConnection;
import java.net.URL;

class UrlRedirectThread extends Thread {
    final BayesAdService adService;
    final String url;
    final int successWhat;
    final int failWhat;

    UrlRedirectThread(BayesAdService adService, String url, int successWhat, int failWhat) {
        super();
        this.adService = adService;
        this.url = url;
        this.successWhat = successWhat;
        this.failWhat = failWhat;
    }

    @Override
    public void run() {
        try {
            String urlTemp = url;  // 开始执行转发的URL
            int redirectTimes = 5;  // 最多转发5次，避免死循环
            // The redirect branch falls through to the loop condition rather than returning. After
            // five redirects the loop ends and neither code is sent.
            while (redirectTimes > 0) {
                URL url = new URL(urlTemp);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("User-Agent",adService.userAgent);
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setInstanceFollowRedirects(false);  // 关闭对302的自动转发，这里手动转发
                urlConnection.connect();
                int code = urlConnection.getResponseCode();

                // 如果是 302, 301, 303 代码, 就将location字段对应的URL再次请求
                if (302 == code || 301 == code || 303 == code) {
                    redirectTimes -= 1;
                    urlTemp = urlConnection.getHeaderField("Location");  // 读取转发URL
                    // If both header spellings are missing, urlTemp stays null. The next new URL
                    // then throws, and the catch sends failWhat.
                    if (urlTemp == null) {
                        urlTemp = urlConnection.getHeaderField("location");  // 读取转发URL
                    }
                    urlConnection.disconnect();
                }
                // 如果是 200 状态码, 就发送成功消息
                else if (200 == code) {
                    Message msg = new Message();
                    msg.what = successWhat;
                    adService.handler.sendMessage(msg);
                    urlConnection.disconnect();
                    return;  // finish the polling of the url and return
                }
                // 既不是 302, 也不是 200.似乎是报错
                else {
                    Message msg = new Message();
                    msg.what = failWhat;
                    adService.handler.sendMessage(msg);
                    urlConnection.disconnect();
                    return;
                }
            }
        } catch (Exception e) {
            Message msg = new Message();
            msg.what = failWhat;
            adService.handler.sendMessage(msg);
        }
    }
}

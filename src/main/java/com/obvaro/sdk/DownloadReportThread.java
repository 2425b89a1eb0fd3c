/*
 * Sends one GET to a download tracking URL for BayesDownloadService in a worker thread. It follows
 * up to five 301, 302 or 303 redirects by hand and only logs whether the final status was 200.
 * Nothing is reported back to the service, and any exception is dropped.
 */
package com.obvaro.sdk;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

class DownloadReportThread extends Thread {
    final BayesDownloadService service;
    final String url;

    DownloadReportThread(BayesDownloadService service,String url) {
        super();
        this.service = service;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            String linkTmp = url;  // 开始执行转发的URL
            int redirectTimes = 5;  // 最多转发5次，避免死循环

            // Each redirect uses up one of five tries. After the fifth, the loop ends without
            // writing any log line.
            while (redirectTimes > 0) {
                URL url = new URL(linkTmp);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("User-Agent",service.userAgent);
                urlConnection.setConnectTimeout(5000);
                urlConnection.setReadTimeout(5000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setInstanceFollowRedirects(false);  // 关闭对302的自动转发，这里手动转发
                urlConnection.connect();
                int code = urlConnection.getResponseCode();

                // 如果是 302, 301, 303 代码, 就将location字段对应的URL再次请求
                if (302 == code || 301 == code || 303 == code) {
                    redirectTimes -= 1;
                    linkTmp = urlConnection.getHeaderField("Location");  // 读取转发URL
                    // Falls back to the lowercase header name. If both are absent, the next new
                    // URL throws and the catch ends the thread quietly.
                    if (linkTmp == null) {
                        linkTmp = urlConnection.getHeaderField("location");  // 读取转发URL
                    }
                    urlConnection.disconnect();
                    continue;
                }
                // 如果是 200 状态码, 就记录上报成功
                else if (200 == code) {
                    Log.d("adsdk","download report ok");
                    urlConnection.disconnect();
                    return;  // finish the polling of the url and return
                }
                // 既不是 302, 也不是 200.似乎是报错
                else {
                    Log.d("adsdk","download report error");
                    urlConnection.disconnect();
                    return;
                }
            }
        }
        catch (Exception e) {
        }
    }
}

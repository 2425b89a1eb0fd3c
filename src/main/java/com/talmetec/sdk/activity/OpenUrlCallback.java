/*
 * Reads the body of a download ad's click answer as UTF-8 and parses it into a ClickBean. Only a
 * valid answer with a download link is acted on: the host keeps the bean and the link, then starts
 * the download.
 */
package com.talmetec.sdk.activity;

import com.talmetec.sdk.model.ClickBean;
import com.talmetec.sdk.net.HttpExecutor;
import com.talmetec.sdk.net.Logger2;
import com.talmetec.sdk.net.StreamListener;

import java.io.InputStream;

/**
 * Answer of a download ad's click URL (BaseActivity.openUrl): its click id and the APK's link,
 * which is then downloaded.
 */
final class OpenUrlCallback implements StreamListener {
    private final BaseActivity host;

    OpenUrlCallback(BaseActivity host) {
        this.host = host;
    }

    @Override
    public void onStream(InputStream inputStream) {
        try {
            ClickBean bean = ClickBean.parse(new String(HttpExecutor.readAll(inputStream), "UTF-8"));
            // A nonzero ret, a missing data part or an empty link stops here with a log line, and
            // nothing is downloaded.
            if (bean.getRet() != 0 || bean.getData() == null || bean.getData().getDstlink().length() == 0) {
                Logger2.log("click url: no download link");
                return;
            }
            // The bean and link are stored on the host before startDownload is called.
            host.clickBean = bean;
            host.clickUrl = bean.getData().getDstlink();
            host.startDownload();
        } catch (Exception e) {
            Logger2.log("click url: " + e);
        }
    }

    @Override
    public void onComplete() {
        Logger2.log("click url failed");
    }
}

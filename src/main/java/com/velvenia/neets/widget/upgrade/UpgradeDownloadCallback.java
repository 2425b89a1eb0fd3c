/*
 * Receives xUtils download events for the service's APK. Progress updates the service's
 * notification, success posts what=1 to the service handler and then installs from apkPath, and
 * failure posts what=0.
 */
package com.velvenia.neets.widget.upgrade;

import android.os.Message;

import com.velvenia.neets.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class UpgradeDownloadCallback extends RequestCallBack<File> {
        final UpgradeService service;

        UpgradeDownloadCallback(UpgradeService service) {
            this.service = service;
        }

        @Override
        public void onSuccess(ResponseInfo<File> responseInfo) {
            Message message = service.handler.obtainMessage();
            message.what = 1;
            service.handler.sendMessage(message);
            service.installApk(service.apkPath,service);
        }

        //失败
        @Override
        public void onFailure(HttpException error, String msg) {
            Message message = service.handler.obtainMessage();
            message.what = 0;
            service.handler.sendMessage(message);
        }

        @Override
        public void onLoading(long total, long current, boolean isUploading) {
            super.onLoading(total, current, isUploading);
            double x_double = current * 1.0;
            // Fraction downloaded, with 0 when total is unknown or zero so nothing is divided by
            // zero; for example 512 of 2048 bytes gives 0.25.
            double tempresult = total > 0 ? x_double / total : 0;
            // Locale.US forces a dot separator so Float.parseFloat can read the text back; "0.25"
            // becomes 25%, and 0.999 formats as "1.00", showing 100%.
            DecimalFormat df1 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String result1 = df1.format(tempresult);
            service.remoteViews.setTextViewText(R.id.tv_percent, ((int) (Float.parseFloat(result1) * 100)) + "%");
            service.remoteViews.setProgressBar(R.id.pb, 100, ((int) (Float.parseFloat(result1) * 100)), false);
            // Re-posts under the same notification id so the text and bar update in place.
            service.notificationManager.notify(service.notificationId, service.notification);
        }

    }

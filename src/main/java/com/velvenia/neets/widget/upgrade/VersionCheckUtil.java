/*
 * Sends the current version name, with a version header, to the given URL as an HTTP GET and hands
 * the reply to VersionCheckCallback. The upgrade dialog is shown through UpgradeDialogMgr with a
 * listener bound to this checker and the reply's bean.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.model.UpdateBean;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.VersionUtil;

import java.util.List;

/**
 * 版本检查：把当前版本发给服务端，服务端判断是否有新版本（updateFlag），有则弹窗提示升级。
 */
public class VersionCheckUtil {
    /**
     * The activity is kept for the request and also for showing the dialog later, once the reply
     * has arrived.
     */
    final Activity context;

    public VersionCheckUtil(Activity context) {
        this.context = context;
    }

    public void checkVersion(String url) {
        HttpRequest.Instance(context)
                .Url(url)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("versionName", VersionUtil.getVersionNameSimple())
                .HttpGet(new VersionCheckCallback(this));
    }

    void showDialog(UpdateBean bean) {
        UpgradeDialogMgr.showDialog(context, bean, new UpdateDialogListener(this, bean));
    }

    /**
     * 按类名判断服务是否在运行
     */
    static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system reports. A match needs the
        // full class name to be equal.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

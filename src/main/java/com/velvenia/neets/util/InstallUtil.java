/*
 * Answers whether packages are installed by scanning the package manager's installed list.
 * isAppInstall and isAppInstalled each check one name, and checkPackage reports whether any name
 * in a fixed list of video app packages is present.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class InstallUtil {
   static String [] videoAppPackages ={"com.qiyi.video","com.youku.phone","tv.danmaku.bili","com.tencent.qqlive","tv.acfundanmaku.video","com.hunantv.imgo.activity",
                "com.pplive.androidphone","com.souhu.sohuvideo","com.tudou.android","com.letv.android.client.pad"};

    /**
     * 是否安装了应用
     *
     * @param context
     * @param appPackageName 包名
     * @return true 表示安装，false表示未安装
     */
    public static boolean isAppInstall(Context context, String appPackageName) {
        // GET_UNINSTALLED_PACKAGES also lists apps removed but kept with their data, so such an
        // app still counts as installed here.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (PackageInfo pi : packages) {

            pi.applicationInfo.loadLabel(context.getPackageManager()).toString();
            String packageString = pi.packageName;
            if (appPackageName.equals(packageString)) {
                return true;
            }
        }

        return false;
    }


    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
            List<String> pName = new ArrayList<String>();
            if (pinfo != null) {

                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    pName.add(pn);
                }
            }
            // A null list and any exception from the package manager both end in false.
            return pName.contains(packageName);


        } catch (Exception e) {
            return false;
        }

    }


    public static boolean checkPackage(Context context) {
        boolean b=false;
        // Stops at the first package found; each check re-queries the full installed list.
        for (int i = 0; i < videoAppPackages.length; i++) {
            if (isAppInstalled(videoAppPackages[i],context)){
                b=true;
                break;
            }
        }
        return  b;
    }



}

/*
 * Collects device data: build fields, a device id, SIM and operator codes, IP and MAC addresses,
 * the last known location, the install time and manifest meta-data. It also builds the audit and
 * version header values. Most reads catch platform errors and fall back to "" or 0. getIMEI tries
 * three sources in turn and saves a generated id through SPUtils, so the id it returns stays the
 * same on later calls. hideBottomUIMenu changes an activity's window flags.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.velvenia.neets.module.mvp.base.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息工具类：系统、运营商、网络、渠道等统计与请求头用到的设备数据。
 * 读不到的值（无权限、无 SIM 卡）返回 ""。
 */
public class DeviceUtils {

    /** 32 位小写 MD5，null 按 "" 计算。 */
    public static String MD5(String text) {
        try {
            // MD5 and UTF-8 are required on every Java platform, so the catch below is only
            // reached in unexpected cases.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns each signed byte into 0..255, and %02x pads it to two
                // digits, so 0x0a gives "0a". Sixteen digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // The failure is rethrown unchecked instead of returning a made-up hash.
            throw new IllegalStateException(e);
        }
    }

    /** 清单 application 下的 meta-data 值（如渠道 UMENG_CHANNEL），没有时为 ""。 */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // get returns an Object, so a number stored as meta-data is turned into text with
            // String.valueOf. A missing bundle or key, or a failed package lookup, falls through
            // to "".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** 请求头 X-Is-Audited：客户端处于审核状态时为 "1"，否则 "0"。 */
    public static String getAuditState(Context context) {
        return SPUtils.readBoolean(context, "AuditState") ? "1" : "0";
    }

    /** 请求头 X-Neets-Version，如 "android/2.0.6"。 */
    public static String getVersionHeader(Context context) {
        return "android/" + VersionUtil.getVersionNameSimple();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 设备 id：IMEI，读不到时用 ANDROID_ID，再没有时用本机首次生成并保存的 UUID。
     */
    public static String getIMEI(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission getDeviceId throws a SecurityException. The catch
            // leaves id null so the next fallback runs.
            id = tm == null ? null : tm.getDeviceId();
        } catch (Exception ignored) {
            // no READ_PHONE_STATE permission
        }
        if (StringUtil.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (StringUtil.isEmpty(id)) {
            // The last fallback reads an id saved earlier under "deviceId" and generates one only
            // if none is saved.
            id = (String) SPUtils.get(context, "deviceId", "");
            if (StringUtil.isEmpty(id)) {
                // Removing the hyphens from a UUID leaves 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
                // The new id is saved so later calls return the same value instead of a new random
                // one.
                SPUtils.put(context, "deviceId", id);
            }
        }
        return id;
    }

    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            // A null IMSI, for example with no SIM card, is returned as "".
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** 运营商 MCC+MNC，如 "46000"。 */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }

    /** 本机第一个非回环 IPv4 地址。 */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are visited in the order the system lists them, and
            // the first match is returned. So on a device with several active networks, the result
            // depends on that order.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** wlan0 的 MAC 地址，如 "aa:bb:cc:dd:ee:ff"。 */
    public static String getMac() {
        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            // If there is no wlan0 interface, or it has no hardware address, the method falls
            // through to "".
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // No colon is written before the first byte because the builder is still empty
                    // then.
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 最近一次定位：index 0 为纬度，1 为经度；无定位权限或无定位时为 0。
     */
    public static double getLngAndLat(Context context, int index) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            if (lm != null) {
                // Only enabled providers are tried, in the order they are listed, and the first
                // one with a cached fix wins. No new location request is made, so the fix can be
                // old.
                for (String provider : lm.getProviders(true)) {
                    location = lm.getLastKnownLocation(provider);
                    if (location != null) {
                        break;
                    }
                }
            }
            if (location != null) {
                // Any index other than 0, such as 1 or 5, gives the longitude.
                return index == 0 ? location.getLatitude() : location.getLongitude();
            }
        } catch (SecurityException ignored) {
            // no location permission
        }
        return 0;
    }

    /** 首次安装时间，如 "2020-01-31 08:00:00"。 */
    public static String getInstallTime() {
        try {
            // The Context comes from BaseApplication, not from a parameter.
            Context context = BaseApplication.getContext();
            long time = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // The time is formatted in the default time zone. Any lookup failure returns "".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
        } catch (Exception e) {
            return "";
        }
    }

    /** 隐藏底部导航栏（沉浸式，滑动时临时显示）。 */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The new flags are ORed into the current visibility, so flags that were already set are
        // kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

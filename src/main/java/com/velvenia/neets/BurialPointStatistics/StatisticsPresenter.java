/*
 * Builds and sends the app's tracking reports: an init call that obtains a tracer id, plus
 * page-entry, heartbeat, page-exit, ad-entry and custom-event posts, each with a JSON body. The
 * intended order is InitApi first, whose callback hands the tracer id to the registered Presenter
 * listener. Enter then needs that id, and its callback returns a pvId, which Duation and Exit send
 * back. Every report except InitApi is silently skipped when the tracer id is empty or the body
 * could not be built. Replies to enqueued posts arrive asynchronously on OkHttp's callback
 * threads.
 */
package com.velvenia.neets.BurialPointStatistics;

import android.content.Context;
import android.text.TextUtils;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.module.Discovery.DiscoveryFragment;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.my.AdvertisementActivity;
import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.module.search.SearchVideoActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.VersionUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StatisticsPresenter {
    /**
     * The single listener that receives tracer ids and pvIds from the callbacks; a reply that
     * arrives while this is null is dropped.
     */
    public static Presenter mPresenter;
    public static StatisticsPresenter presenter;
    /**
     * Log tag, read by the callback classes.
     */
    String tag = "StatisticsPresenter";

    /**
     * Middle and last segments of the spm string built in Enter; with these initial values a
     * previous page id X gives "X.default.default".
     */
    private String spmPrefix = "default";
    private String spmSuffix = "default";
    /**
     * When this equals "push", the next Enter for one of four detail-style pages sends spm "push"
     * and resets this to empty; entries for other pages leave it untouched.
     */
    public static String SPM="";
    private Lock lock = new ReentrantLock();


    /**
     * Shared by every instance and taken from HttpRequest when getInstance first runs, so the
     * report methods rely on getInstance having been called.
     */
    private static OkHttpClient httpClient;

    public static StatisticsPresenter getInstance() {
        if (presenter == null) {
            presenter = new StatisticsPresenter();
        }
        if (httpClient == null) {
            httpClient = HttpRequest.getOkhttpClient();
        }
        return presenter;
    }


    /**
     * 请求埋点获取tracerId
     */
    public void InitApi(Context context) {
        // The device JSON from getJson is posted as is, even when building it failed and it came
        // back empty.
        HttpRequest.Instance(context).Url(ResourceConstants.INIT_API).HttpPost(getJson(context)
                , new InitApiCallback(this));
    }

    /**
     * 上报进入页面 post body json
     */
    public void Enter(String pagername, String lastPagername, String tracerId) {
        String body = "";
        String pageid = "";
        String pagename = "";
        try {
            // pagername must be the name of a BuriedPage constant; an unknown or null name throws,
            // and then the entry is not reported at all.
            pageid = BuriedPage.valueOf(pagername).getPageId();
            pagename = BuriedPage.valueOf(pagername).getPageName();
        } catch (Exception ex) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageId", pageid);
            jsonObject.put("pageName", pagename);
            //获取上一个页面的pageid
            String lastid = "";
            // An unknown or null previous page leaves lastid empty, so spm starts with a dot, for
            // example ".default.default".
            try {
                lastid = BuriedPage.valueOf(lastPagername).getPageId();
            } catch (Exception e) {
            }

            //获取要跳转进入activity的spm
            if(pagename.equals("条目详情页") || pagename.equals("条目详情马甲页") || pagename.equals("播放页问题查看页") || pagename.equals("回复通知")){
                // Only these four pages consume the push marker. With SPM set to "push", the body
                // gets spm "push" and SPM becomes "", so a second entry gets the normal dotted
                // spm.
                if(StringUtil.isNotEmpty(SPM) && SPM.equals("push")){
                    jsonObject.put("spm","push");
                    SPM="";
                }else{
                    jsonObject.put("spm", lastid + "." + spmPrefix + "." + spmSuffix);
                }
            }else{
                jsonObject.put("spm", lastid + "." + spmPrefix + "." + spmSuffix);
            }
            // extInfo depends on the page. The play page sends the video info unchanged, and the
            // splash ad page always gets the "adv^" prefix, even with an empty parameter. The home
            // tab and search pages add extInfo only when their static value is non-empty.
            if (pagename.equals("播放页")) {
                jsonObject.put("extInfo", VideoPlayActivity.videoinfo);
            } else if (pagename.equals("开屏广告页")) {
                jsonObject.put("extInfo", "adv^" + AdvertisementActivity.adParam);
            } else if (pagename.equals("首页tab页")) {
                String tem = DiscoveryFragment.extInfo;
                if (!TextUtils.isEmpty(tem)) {
                    jsonObject.put("extInfo", "adv^" + DiscoveryFragment.extInfo);
                }
            } else if (pagename.equals("搜索页")) {
                String tem = SearchVideoActivity.extInfo;
                if (!TextUtils.isEmpty(tem)) {
                    jsonObject.put("extInfo", "adv^" + SearchVideoActivity.extInfo);
                }
            }
            // body stays empty only if building the JSON threw, and an empty body or tracer id
            // means no request is made.
            body = jsonObject.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (StringUtil.isNotEmpty(body) && StringUtil.isNotEmpty(tracerId)) {
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("进入页面==" + "请求参数:" + body);
            }
            //请求body
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // The tracer id travels as a header, not in the body.
            Request request = new Request.Builder()
                    .url(ResourceConstants.ENTER_API)
                    .post(RequestBody.create(mediaType, body))
                    .addHeader("tracerId", tracerId)
                    .build();
            // EnterCallback reads the pvId from the reply and passes it to the listener, which is
            // where Duation and Exit get their pvid.
            httpClient.newCall(request).enqueue(new EnterCallback(this, body));
        }
    }

    /**
     * 上报心跳包
     */
    public void Duation(String pvid, String tracerId) {
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The heartbeat body carries only the page-view id returned by an earlier Enter reply.
            jsonObject.put("pvId", pvid);
            body = jsonObject.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (StringUtil.isNotEmpty(body) && StringUtil.isNotEmpty(tracerId)) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            Request request = new Request.Builder()
                    .url(ResourceConstants.DURATION_API)
                    .addHeader("tracerId", tracerId)
                    .post(RequestBody.create(mediaType, body))
                    .build();
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("心跳包==" + "请求参数:" + body);
            }
            httpClient.newCall(request).enqueue(new DurationCallback(this, body));
        }
    }


    /**
     * 上报退出页面
     */
    public void Exit(String PVID, String tracerId) {
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // Same body shape as the heartbeat, but sent to the exit endpoint and handled by
            // LeavePageCallback.
            jsonObject.put("pvId", PVID);
            body = jsonObject.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (StringUtil.isNotEmpty(body) && StringUtil.isNotEmpty(tracerId)) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            Request request = new Request.Builder()
                    .url(ResourceConstants.EXIT_API)
                    .addHeader("tracerId", tracerId)
                    .post(RequestBody.create(mediaType, body))
                    .build();
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("离开页面==" + "请求参数:" + body);
            }
            httpClient.newCall(request).enqueue(new LeavePageCallback(this, body));
        }
    }


    /**
     * 埋点上报事件
     *
     * @param pageId    页面ID
     * @param eventid   事件ID
     * @param eventname 本次事件的名称描述
     */
    public void event(String pagername, String pageId, String eventid, String label, String eventname, String tracerId, JSONObject attrs_m) {
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageId", pageId);
            jsonObject.put("pageName", pagername);
            jsonObject.put("eventId", eventid);
            jsonObject.put("eventName", eventname);
            // attrs_m is nested as a JSON object under eventAttrs, while pagername goes out as
            // pageName.
            jsonObject.put("eventAttrs", attrs_m);
            body = jsonObject.toString();
        } catch (Exception ex) {
        }
        if (StringUtil.isNotEmpty(body) && StringUtil.isNotEmpty(tracerId)) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            Request request = new Request.Builder()
                    .url(ResourceConstants.EVENT_API)
                    .addHeader("tracerId", tracerId)
                    .post(RequestBody.create(mediaType, body))
                    .build();
            if (CacheManagerUtil.getinstance().isShowLog()) {
                FloatViewHelper.getInstence().setText("发送事件==" + "请求参数:" + body);
            }
            httpClient.newCall(request).enqueue(new SendEventCallback(this, body));
        }
    }


    /**
     * 获取请求JSon
     */
    public String getJson(Context context) {
        String json = "";
        String userid = "";
        String phone = "";
        // The cached user supplies userId and mobileNo; with no saved user, both are sent as empty
        // strings.
        User user = SPUtils.getObject(context, "user", User.class);
        if (user != null) {
            userid = user.getAliasId();
            phone = user.getPhone();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Device fields come from DeviceUtils; deviceId and imei both carry the IMEI value.
            jsonObject.put("platform", "Android");
            jsonObject.put("osVersion", DeviceUtils.getSystemVersion());
            jsonObject.put("language", DeviceUtils.getSystemLanguage());
            jsonObject.put("resolution", "");
            jsonObject.put("deviceName", DeviceUtils.getDeviceBrand() + " " + DeviceUtils.getSystemModel());
            jsonObject.put("imei", DeviceUtils.getIMEI(context));
            jsonObject.put("imsi", DeviceUtils.getIMSI(context));
            jsonObject.put("mccmnc", DeviceUtils.getOperator(context));
            jsonObject.put("deviceId", DeviceUtils.getIMEI(context));
            jsonObject.put("ip", DeviceUtils.getIPAddress(context));
            jsonObject.put("wifiMac", DeviceUtils.getMac());
            jsonObject.put("userId", userid);
            jsonObject.put("mobileNo", phone);
            jsonObject.put("appVersion", VersionUtil.getVersionNameSimple());
            jsonObject.put("channel", DeviceUtils.getAppMetaData(context, "UMENG_CHANNEL"));
            // Index 0 yields the latitude and index 1 the longitude, each with a hemisphere letter
            // appended.
            jsonObject.put("latitude", DeviceUtils.getLngAndLat(context, 0) + "N");
            jsonObject.put("longitude", DeviceUtils.getLngAndLat(context, 1) + "E");
            JSONObject extAttrsJson = new JSONObject();
            extAttrsJson.put("installDate", DeviceUtils.getInstallTime());
            extAttrsJson.put("package", "Main");
            jsonObject.put("extAttrs", extAttrsJson);
            json = jsonObject.toString();
        } catch (Exception e) {
            // Any failure returns an empty string rather than a partially built body.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * adv 广告的埋点
     */
    public void adEnter(String pageId, String pagerName, String tracerId, String adParam) {
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageId", pageId);
            // A null pageId throws here and is caught, leaving body empty so nothing is sent. Ids
            // other than these six get no pageName.
            if (pageId.equals("BeforePlayActivity")) {
                jsonObject.put("pageName", "播放页跳转");
            } else if (pageId.equals("IndexAdActivity")) {
                jsonObject.put("pageName", "首页广告");
            } else if (pageId.equals("SearchAdActivity")) {
                jsonObject.put("pageName", "搜索页广告");
            } else if (pageId.equals("AdvertisementActivity")) {
                jsonObject.put("pageName", "开屏广告");
            } else if (pageId.equals("VideoPlayerAdActivity")) {
                jsonObject.put("pageName", "播放页广告");
            } else if (pageId.equals("NewComprehensiveVideoActivity")) {
                jsonObject.put("pageName", "播放综合Tab广告");
            }
            // extInfo is added only for a non-empty ad parameter; for example, "x" gives "adv^x".
            if (!TextUtils.isEmpty(adParam)) {
                jsonObject.put("extInfo", "adv^" + adParam);
            }
            body = jsonObject.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (StringUtil.isNotEmpty(body) && StringUtil.isNotEmpty(tracerId)) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // Posts to the same endpoint as Enter, but the reply goes to StatisticsResultCallback
            // rather than EnterCallback.
            Request request = new Request.Builder()
                    .url(ResourceConstants.ENTER_API)
                    .post(RequestBody.create(mediaType, body))
                    .addHeader("tracerId", tracerId)
                    .build();
            httpClient.newCall(request).enqueue(new StatisticsResultCallback(this));
        }
    }


    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public static void setPresenterListener(Presenter callCallListener) {
        mPresenter = callCallListener;
    }

    /**
     * PresenterCallBack receives the tracer id after init succeeds, and PresenterCallBackPVID
     * receives the pvId after a page entry succeeds.
     */
    public interface Presenter {
        void PresenterCallBack(String trace_id);

        void PresenterCallBackPVID(String p);
    }

}

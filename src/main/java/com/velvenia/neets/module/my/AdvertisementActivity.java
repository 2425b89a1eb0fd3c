/*
 * Runs the launch splash screen: unless it was opened through a deep link, it primes preferences
 * and the local script store, asks the presenter for ad configuration, and shows one splash ad
 * source before moving on to GuideActivity. The presenter answers through returnGetAdInfo, which
 * picks a source from the server map and either starts a self-hosted countdown or hands a
 * container to a third-party SDK; an empty result, an unknown source or a presenter failure falls
 * back to sendIntent. Leaving is guarded by the isResumed and isGdtResumed flags, so a jump
 * requested while paused happens on the next onResume. The static adtype, adid and adParam carry
 * the chosen ad's identity to the event and statistics calls.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talmetec.sdk.Ads;
import com.obvaro.sdk.BayesSplash;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.gson.JsonObject;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.model.adplatform.BeiyeAdParam;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.model.white.ScriptBean;
import com.velvenia.neets.module.detail.ProblemWebviewActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;
import com.velvenia.neets.module.my.advertisement.util.AdIntentUtil;
import com.velvenia.neets.module.my.advertisement.util.WeakHandler;
import com.velvenia.neets.module.my.contract.AdContract;
import com.velvenia.neets.module.my.model.AdModel;
import com.velvenia.neets.module.my.presenter.AdPresenter;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.PermissionCheckUtil;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.dialog.PermissionDialog;
import com.qq.e.ads.splash.SplashAD;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements WeakHandler.IHandler so that mHandler can deliver its messages to handleMsg.
 */
public class AdvertisementActivity extends BaseMvpActivity<AdPresenter, AdModel> implements AdContract.View, WeakHandler.IHandler {
    /**
     * Countdown label for self-run ads; tapping it skips straight to the next screen.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ad_image)
    ImageView adImage;

    /**
     * Each init method shows its own source's layout among these four and hides the others.
     */
    @BindView(R.id.companyAdLayout)
    RelativeLayout companyAdLayout;
    @BindView(R.id.thirdAdLayout)
    RelativeLayout thirdAdLayout;
    @BindView(R.id.csjContainerLayout)
    RelativeLayout csjContainerLayout;

    @BindView(R.id.csjAdLayout)
    RelativeLayout csjAdLayout;

    @BindView(R.id.gdtAdLayout)
    RelativeLayout gdtAdLayout;

    @BindView(R.id.thirdAdContainerLayout)
    RelativeLayout thirdAdContainerLayout;
    @BindView(R.id.thirdSkipTextView)
    TextView thirdSkipTextView;

    @BindView(R.id.gdtContainerLayout)
    RelativeLayout gdtContainerLayout;

    @BindView(R.id.gdtSkipTextView)
    TextView gdtSkipTextView;

    private TTAdNative csjAdNative;
    private Ads wyAds;
    private BayesSplash bayesSplash;
    private Realm realm;
    /**
     * False until the first onResume and again after every onPause; goToMainPage reads it to
     * choose between jumping now and deferring to the next onResume.
     */
    private boolean isResumed = false;
    boolean isAdClosed = false;
    /**
     * Forwards messages to handleMsg; what 1 is the timeout posted by initCsjAd.
     */
    WeakHandler mHandler = new WeakHandler(this);
    /**
     * When set, the next onResume drops queued mHandler messages, including the timeout, and jumps
     * straight on.
     */
    boolean isSendPending = false;
    boolean isAdFinished;//启动是否结束
    /**
     * Static so event helpers can read the current ad's tag: the detail id for self-run ads,
     * otherwise "source#slot", e.g. source 2 with adspotId "abc" gives "2#abc".
     */
    public static String adParam="";
    //广点通
    private SplashAD gdtSplashAd;
    private boolean isGdtResumed = false;
    /**
     * Wall-clock milliseconds taken just before loadGdtAd builds the request.
     */
    long gdtStartTime;//广点通计时
    /**
     * Copied from the server config in returnGetAdInfo before validation, so they hold the last
     * config even when initGdtAd is skipped.
     */
    private String gdtAppId, gdtSlotId;

    private Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    protected int getContentView() {
        return R.layout.activity_advertisement;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    int splashTimeout = 4000;
    /**
     * returnGetAdInfo overwrites this with the server duration plus one before startCountDown
     * reads it.
     */
    int countdownSeconds = 4;//广告页面默认显示时长，实际从接口获取
    /**
     * Static code of the chosen source, set in returnGetAdInfo: 1 self-run, 2 Beiye, 4 csj, 6 gdt.
     */
    public static int adtype;
    /**
     * Null unless a self-run ad supplied a link; its emptiness decides whether tapping the image
     * stops the countdown and opens a page.
     */
    String adLinkUrl = null;
    public static long adid = 0;
    /**
     * Null until startCountDown runs; every caller checks for null before cancel.
     */
    CountDownTimer countDownTimer = null;

    @Override
    protected void initComponent() {
        // A launch URI means a deep link: with both page and id present it routes to that page,
        // otherwise to the main activity, and the whole splash flow below is skipped, so realm
        // stays null on this path.
        Uri data = getIntent().getData();
        if (data != null) {
            //h5处理简短型路由跳转
            String page = data.getQueryParameter("page");
            String id = data.getQueryParameter("id");
            if (!TextUtils.isEmpty(page) && !TextUtils.isEmpty(id)) {
                AdIntentUtil.h5ToNavivePage(this, page, id);
            } else {
                IntentJump.goMainActivity(this);
            }
            return;
        }
        SPUtils.saveBoolean(mContext, "isCategoryTabShow", true);
        SPUtils.saveBoolean(mContext, "isTopicTabShow", true);
        // returnInitData writes through this instance, so it has to be open before initScript can
        // produce an answer.
        realm = Realm.getDefaultInstance();
        mPresenter.initScript();//白名单信息初始化
        // Reset to "0" first so StoreState holds a defined value until returnState overwrites it.
        SPUtils.saveString(this, "StoreState", "0");//初始化为默认0
        mPresenter.getState();//商城状态，主页据此给"我的"加角标
        getMenuState();//获取菜单和提示状态
        //存储权限和电话
        if (PermissionCheckUtil.checkStoragePermission(this) && PermissionCheckUtil.checkPhonePermission(this)) {
            // Passes the UMENG_CHANNEL manifest meta-data, the short version name and "1".
            mPresenter.getAdInfo(DeviceUtils.getAppMetaData(mContext, "UMENG_CHANNEL"), VersionUtil.getVersionNameSimple(), "1");//获取广告信息
        } else {
            requestPermission();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private void requestPermission() {
        // The dialog is shown first and the listener attached afterwards; PermissionDialogListener
        // gets both this activity and the dialog.
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.show();
        dialog.setClickListener(new PermissionDialogListener(this, dialog));
    }

    /**
     * Tapping the image stops the countdown and opens the link only when adLinkUrl is non-empty;
     * with no link the tap does nothing and the countdown keeps running. Tapping the timer label
     * cancels any countdown, leaves at once and logs a skip event with adParam.
     */
    @OnClick({R.id.ad_image, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_image:
                if (countDownTimer != null && !TextUtils.isEmpty(adLinkUrl)) {
                    countDownTimer.cancel();
                }
                if (StringUtil.isNotEmpty(adLinkUrl)) {
                    Intent intent = new Intent(this, ProblemWebviewActivity.class);
                    intent.putExtra("URL", adLinkUrl);
                    // Request code 5 routes the return through onActivityResult, which leaves the
                    // splash rather than resuming the cancelled countdown.
                    startActivityForResult(intent, 5);
                    AdEventUtil.openScreenAdClickEvent(adParam);
                }
                break;
            case R.id.tv_time:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                sendIntent();
                AdEventUtil.openScreenAdSkipEvent(adParam);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for code 5, whatever its resultCode, moves on to GuideActivity.
        if (requestCode == 5) {
            sendIntent();
        }
    }

    /**
     * Shows the third-party layout and lets BayesSplash render into thirdAdContainerLayout with
     * its own skip view; BayesSplashAdListener receives the outcome.
     */
    public void initBeiyeAd(String adspotId, String mediaId, String mediaKey) {
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.VISIBLE);
        csjAdLayout.setVisibility(View.GONE);
        gdtAdLayout.setVisibility(View.GONE);
        bayesSplash = new BayesSplash(this, adspotId, mediaId, mediaKey, thirdAdContainerLayout, thirdSkipTextView);
        bayesSplash.setListener(new BayesSplashAdListener(this));
        bayesSplash.loadAd();
    }

    public void initCsjAd(String slotId) {
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.GONE);
        csjAdLayout.setVisibility(View.VISIBLE);
        gdtAdLayout.setVisibility(View.GONE);

        //step2:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        csjAdNative = TTAdManagerHolder.getInstance().createAdNative(this);
        //设置广告请求超时时间处理
        mHandler.sendEmptyMessageDelayed(1, 5000);
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //step5:请求广告
        csjAdNative.loadSplashAd(adSlot, new CsjSplashLoadListener(this), 5000);
    }

    /**
     * The gdt layout becomes visible at once, but nothing loads until the base permission request
     * reports back to GdtAdLoadListener, which carries appId and slotId forward.
     */
    public void initGdtAd(String appId, String slotId) {
        gdtAdLayout.setVisibility(View.VISIBLE);
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.GONE);
        csjAdLayout.setVisibility(View.GONE);
        PermissionRequestUtil requestUtil = new PermissionRequestUtil();
        requestUtil.requestBasePermission(this, new GdtAdLoadListener(this, appId, slotId));
    }

    /**
     * 拉取广告API
     */
    public void loadGdtAd(String appId, String slotId) {
        gdtStartTime = System.currentTimeMillis();
        gdtSplashAd = new SplashAD(AdvertisementActivity.this, gdtContainerLayout, gdtSkipTextView, appId, slotId, new AdvertisementSplashListener(this, slotId), 5000);
    }

    /**
     * 加载wy广告
     */
    public void loadWyAd() {
        // Gets the SDK instance for the "NEEOPEN" key, caps its wait at 5000 and shows the splash;
        // results go to WyAdListener.
        wyAds = Ads.instance(this, "NEEOPEN");
        wyAds.setTimeout(5000);
        wyAds.adSplashShow(this, new WyAdListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing both flags makes a goToMainPage or gotToMainPageGdt call made while paused
        // defer its jump instead of jumping.
        isResumed = false;//在onPause设置为false
        isGdtResumed = false;//在onPause设置为false
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onPause clears it, isResumed is true here only if goToMainPage ran while paused,
        // so the deferred jump happens now.
        if (isResumed) {//首次进入不执行
            goToMainPage();
        }
        isResumed = true;

        //是否第二次进入
        if (isSendPending) {
            mHandler.removeCallbacksAndMessages(null);
            sendIntent();
        }


        //处理广点通点击跳过，或者点击下载，返回应用的逻辑
        if (isGdtResumed) {
            gotToMainPageGdt();
        }
        isGdtResumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticking while hidden; nothing in onResume restarts the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on mainHandler so posted work does not run after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void startCountDown() {
        // Total length is countdownSeconds seconds with a tick every second; an ad duration of "3"
        // gives countdownSeconds 4 and so 4000 ms.
        countDownTimer = new SkipCountDownTimer(this, countdownSeconds * 1000, 1000L);
        countDownTimer.start();
    }

    /**
     * 跳转页面，先执行跳转再finish掉当前
     */
    final void sendIntent() {
        // Swaps the window background for an empty BitmapDrawable before leaving; any exception is
        // ignored so the jump still happens.
        try {
            getWindow().getDecorView().setBackground(new BitmapDrawable());
        } catch (Exception e) {
        }

        Intent intent = new Intent();
        intent.setClass(this, GuideActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back (4) and home (3) key events are reported as handled, so back does not close the
        // splash; every other key goes to the default handling.
        switch (keyCode) {
            case 4:
            case 3:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Jumps only while resumed; otherwise it just marks isResumed so that the next onResume
     * performs the jump.
     */
    public void goToMainPage() {
        if (isResumed) {
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            isResumed = true;
        }
    }

    /**
     * Same deferral as goToMainPage, using isGdtResumed instead.
     */
    public void gotToMainPageGdt() {
        if (isGdtResumed) {
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            isGdtResumed = true;
        }
    }


    @Override
    public void returnGetAdInfo(AdResult resultData) {
        if (resultData != null) {
            if (resultData.isShowLocalAd()){
                // adtype and adParam are not assigned on this path, so their earlier static values
                // remain.
                initCsjAd("826200524");
            }else {
                ArrayList<Integer> adTypeList = resultData.getAdTypeList();
                HashMap<String, AdMapModel> hashMap = resultData.getAdMap();//获取各类广告
                if (adTypeList != null && adTypeList.size() > 0) {
                    if (hashMap.containsKey("1")) {
                        AdMapModel adMapModel = hashMap.get("1");//获取广告类型-开屏广告
                        Integer adSource = adMapModel.getAdSource();//广告源
                        String thirdPartyAd = adMapModel.getThirdPartyAd();
                        if (adSource == 1) {
                            //自身广告
                            adtype = 1;
                            SelfRunAdModel selfRunAd = adMapModel.getSelfRunAd();
                            if (selfRunAd != null) {
                                companyAdLayout.setVisibility(View.VISIBLE);
                                thirdAdLayout.setVisibility(View.GONE);
                                csjAdLayout.setVisibility(View.GONE);
                                tvTime.setVisibility(View.VISIBLE);
                                String adDuration = selfRunAd.getAdDuration();
                                // This local shadows the field; only the assignment to
                                // this.adLinkUrl below makes the image clickable.
                                String adLinkUrl = selfRunAd.getAdLinkUrl();
                                int adDetailId = selfRunAd.getAdDetailId();
                                int adResType = selfRunAd.getAdResType();
                                ArrayList<String> adResUrlList = selfRunAd.getAdResUrlList();
                                if (adResUrlList != null && adResUrlList.size() > 0) {
                                    String adResUrl = adResUrlList.get(0);
                                    if (!TextUtils.isEmpty(adResUrl)) {
                                        // Only type 1 is loaded into adImage; any other type still
                                        // starts the countdown over an empty image.
                                        if (adResType == 1) {
                                            //图片
                                            GlideCacheUtil.getInstance().loadimage(mContext, adResUrl, adImage);
                                        }
                                        // A null or non-numeric duration keeps the default. One
                                        // second is added, so "3" runs 4 seconds.
                                        try {
                                            countdownSeconds = Integer.parseInt(adDuration) + 1;
                                        } catch (NumberFormatException e) {
                                        }
                                        this.adLinkUrl = adLinkUrl;
                                        adid = adDetailId;
                                        // For self-run ads adParam is just the detail id, e.g. id
                                        // 57 gives "57".
                                        adParam=""+adid;
                                        startCountDown();
                                    } else {
                                        sendIntent();
                                    }
                                } else {
                                    sendIntent();
                                }
                                //统计启动页有效
                                String traceId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                                StatisticsPresenter.getInstance().Enter("AdvertisementActivity", "AdvertisementActivity", traceId);
                            } else {
                                sendIntent();
                            }
                        } else if (adSource == 2) {
                            //北曜广告
                            adtype = 2;
                            if (!TextUtils.isEmpty(thirdPartyAd)) {
                                String json = thirdPartyAd;
                                if (!TextUtils.isEmpty(json)) {
                                    // FastJSON needs a concrete TypeReference subclass to keep the
                                    // generic target type; the activity passed in is only stored.
                                    BeiyeAdParam baseInfoModel = JSON.parseObject(json, new BeiyeAdParamTypeReference(this));
                                    String adspotId = baseInfoModel.getAdspotId();
                                    String mediaId = baseInfoModel.getMediaId();
                                    String mediaKey = baseInfoModel.getMediaKey();
                                    if (!TextUtils.isEmpty(adspotId) && !TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(mediaKey)) {
                                        initBeiyeAd(adspotId, mediaId, mediaKey);
                                    } else {
                                        sendIntent();
                                    }
                                    // Assigned after the branch, so the statistics call below
                                    // still gets "2#<adspotId>" even when an empty field sent the
                                    // user on.
                                    adParam=""+adtype+"#"+adspotId;
                                }
                                //统计启动页有效
                                String traceId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                                StatisticsPresenter.getInstance().adEnter("AdvertisementActivity", "开屏广告", traceId,adParam);
                            } else {
                                sendIntent();
                            }
                        } else if (adSource == 4) {
                            //穿山甲广告
                            adtype = 4;
                            if (!TextUtils.isEmpty(thirdPartyAd)) {
                                String json = thirdPartyAd;
                                if (!TextUtils.isEmpty(json)) {
                                    CsjAdParam csjAdParam = JSON.parseObject(json, new ActivityCsjAdParamType(this));
                                    String slotId = csjAdParam.getSlotId();
                                    if (!TextUtils.isEmpty(slotId)) {
                                        initCsjAd(slotId);
                                    } else {
                                        sendIntent();
                                    }
                                    // e.g. slotId "s1" gives "4#s1"; a null slotId is concatenated
                                    // as "4#null".
                                    adParam=""+adtype+"#"+slotId;
                                }
                                //统计启动页有效
                                String traceId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                                StatisticsPresenter.getInstance().adEnter("AdvertisementActivity", "开屏广告", traceId,adParam);
                            } else {
                                sendIntent();
                            }
                        } else if (adSource == 6) {
                            //广点通广告
                            adtype = 6;

                            if (!TextUtils.isEmpty(thirdPartyAd)) {
                                String json = thirdPartyAd;
                                if (!TextUtils.isEmpty(json)) {
                                    GdtAdParam gdtAdParam = JSON.parseObject(json, new GdtAdParamType(this));
                                    String appId = gdtAdParam.getMediaId();
                                    String slotId = gdtAdParam.getSlotId();
                                    gdtAppId = appId;
                                    gdtSlotId = slotId;

                                    if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(slotId)) {
                                        initGdtAd(appId, slotId);
                                    } else {
                                        sendIntent();
                                    }
                                    // gdt tags use the slot id, not appId, giving "6#<slotId>".
                                    adParam=""+adtype+"#"+slotId;
                                }
                                //统计启动页有效
                                String traceId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                                StatisticsPresenter.getInstance().adEnter("AdvertisementActivity", "开屏广告", traceId,adParam);
                            } else {
                                sendIntent();
                            }

                        } else {
                            sendIntent();
                        }
                    } else {
                        sendIntent();
                    }
                } else {
                    sendIntent();
                }
            }
        } else {
            sendIntent();
        }

    }

    @Override
    public void returnInitData(JsonObject jsonObject) {

        // Runs synchronously on the realm opened in initComponent; exceptions are caught inside
        // the lambda, so the transaction still commits whatever changes happened before the
        // failure.
        realm.executeTransaction(realm -> {
            try {
                // Only the first stored ScriptBean is removed before the new one is created from
                // the JSON.
                RealmResults<ScriptBean> jsList = realm.where(ScriptBean.class).findAll();
                if (jsList != null && jsList.size() > 0) {
                    jsList.get(0).deleteFromRealm();
                }
                realm.createObjectFromJson(ScriptBean.class, jsonObject.toString());
                ScriptBean bean = realm.where(ScriptBean.class).findFirst();
                if (bean != null) {
                    //第三方应用审核状态
                    if (bean.getSniffing() != null) {
                        // Status 0 stores false and 1 stores true; any other value leaves
                        // AuditState as previously saved.
                        if (bean.getSniffing().getReviewStatus() == 0) {
                            SPUtils.saveBoolean(mContext, "AuditState", false);
                        } else if (bean.getSniffing().getReviewStatus() == 1) {
                            SPUtils.saveBoolean(mContext, "AuditState", true);
                        }
                        SPUtils.saveBoolean(mContext, "isSniffing", bean.getSniffing().isSniffingFlag());
                    }
                    SPUtils.put(mContext, "app_icon_flag", bean.getAppIconFlag());

                    //缓存广告拆分的后台配置参数
                    Integer adBreakdownTriggerPercent = bean.getAdBreakdownTriggerPercent();
                    // A missing percentage is written as 0, so this key never receives null from
                    // here.
                    if (adBreakdownTriggerPercent == null) {
                        SPUtils.put(this, "adBreakdownTriggerPercent", 0);
                    } else {
                        SPUtils.put(this, "adBreakdownTriggerPercent", adBreakdownTriggerPercent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    public void returnState(String thirdPartyTipBean) {
        // Overwrites the "0" written in initComponent.
        SPUtils.saveString(this, "StoreState", thirdPartyTipBean);
    }

    public void getMenuState() {
        // Fire-and-forget GET with the version header; MenuStateCallback handles the reply, so
        // startup does not wait for it.
        HttpRequest.Instance(this)
                .Url(ResourceConstants.GET_MENU_STATE)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(this))
                .HttpGet(new MenuStateCallback(this));
    }

    @Override
    public void returnFail(String errorMessage) {
        // A failure reported by the presenter moves straight on, so it does not hold the user on
        // the splash.
        sendIntent();
    }

    @Override
    public void handleMsg(Message msg) {
        // Only what 1 is handled; any other message is ignored.
        switch (msg.what) {
            case 1:
                //广告请求超时仍未结束时进入下一页
                if (!isAdFinished) {
                    sendIntent();//进入主界面
                }
                break;
        }
    }


}

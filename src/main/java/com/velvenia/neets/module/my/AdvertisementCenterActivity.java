/*
 * Splash screen that asks the presenter for the area "1" ad and, in returnGetAdInfo, shows one of
 * four kinds: a self-run image with a skip countdown, or a Beiye, CSJ or GDT SDK splash in its own
 * container. Every exit goes through sendIntent, which only finishes the activity; it runs on a
 * missing or unusable config, a failed request, a skip, a return from the ad's web page, a second
 * resume or the CSJ two-second timeout. The static adtype, adParam and adid record the chosen ad
 * for permission handling and event reports. onPause and onResume toggle wasPaused, gdtWasPaused
 * and hasResumed so a goToMainPage call made while paused finishes on return.
 */
package com.velvenia.neets.module.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvaro.sdk.BayesSplash;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.adplatform.BeiyeAdParam;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.module.detail.ProblemWebviewActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.contract.AdvertisementContract;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;
import com.velvenia.neets.module.my.advertisement.presenter.AdvertisementPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;
import com.velvenia.neets.module.my.advertisement.util.WeakHandler;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.VersionUtil;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.HashMap;

public class AdvertisementCenterActivity extends BaseMvpActivity<AdvertisementPresenter, AdvertisementModel> implements AdvertisementContract.View, WeakHandler.IHandler{

    /**
     * Static, so every instance shares the chosen source (1 self-run, 2 Beiye, 4 CSJ, 6 GDT);
     * onRequestPermissionsResult branches on it.
     */
    public static int adtype;
    @BindView(R.id.ad_image)
    ImageView adImage;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.companyAdLayout)
    RelativeLayout companyAdLayout;
    @BindView(R.id.thirdAdLayout)
    RelativeLayout thirdAdLayout;
    @BindView(R.id.thirdAdContainerLayout)
    RelativeLayout thirdAdContainerLayout;
    @BindView(R.id.thirdSkipTextView)
    TextView thirdSkipTextView;

    @BindView(R.id.gdtAdLayout)
    RelativeLayout gdtAdLayout;
    @BindView(R.id.gdtContainerLayout)
    RelativeLayout gdtContainerLayout;
    @BindView(R.id.gdtSkipTextView)
    TextView gdtSkipTextView;


    @BindView(R.id.csjAdLayout)
    RelativeLayout csjAdLayout;
    @BindView(R.id.csjContainerLayout)
    RelativeLayout csjContainerLayout;

    /**
     * Created only by initBeiyeAd; onRequestPermissionsResult calls loadAd on it when adtype is 2.
     */
    private BayesSplash bayesSplash;


    /**
     * Latch for goToMainPage: onPause clears it and onResume sets it after checking it, so a
     * goToMainPage call while paused arms it and the next resume finishes the screen.
     */
    private boolean wasPaused = false;

    /**
     * handleMsg reads adShown: the CSJ timeout message finishes the screen only while it is false.
     */
    boolean adShown, adSkipped = false;
    Context mContext;
    /**
     * Built with this activity as its IHandler; the delayed message 1 posted by initCsjAd is
     * handled in handleMsg.
     */
    WeakHandler mHandler = new WeakHandler(this);

    /**
     * Static report key: the self-run ad id as text, or the source and slot joined by "#", e.g.
     * "4#" plus the CSJ slot id; passed to the click, skip and adEnter events.
     */
    public static String adParam = "";
    public static long adid = 0;

    private TTAdNative ttAdNative;

    /**
     * Kept from the GDT config so a later permission grant can call initGdtAd again with the same
     * ids.
     */
    private String gdtAppId;
    private String gdtSlotId;
    private boolean gdtWasPaused = false;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * False until the first onResume; every later resume drops mHandler's messages and finishes.
     */
    private boolean hasResumed;
    //广点通广告
    private SplashAD splashAd;
    //倒计时
    int countdownSeconds = 4;
    //开屏广告点击后，打开的网页链接
    String linkUrl = null;
    /**
     * Assigned only by startCountdown, so it stays null on the SDK paths and each cancel checks it
     * first.
     */
    CountDownTimer countDownTimer = null;


    @Override
    protected int getContentView() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void initComponent() {
        // The presenter is given this view and the model before the request below, whose reply
        // comes back in returnGetAdInfo or returnFail.
        mPresenter.setVM(this, mModel);

        ButterKnife.bind(this);
        mContext= this;

        // The channel code is read from the manifest meta-data and sent with the app version and
        // area "1".
        String channelCode = DeviceUtils.getAppMetaData(this, "UMENG_CHANNEL");
        String appVersion = VersionUtil.getVersionNameSimple();
        String area = "1";//开屏广告
        mPresenter.getAdInfo(channelCode, appVersion, area);

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any activity returning here, such as the ad web page started with request code 5, closes
        // this screen.
        super.onActivityResult(requestCode, resultCode, data);
        sendIntent();
    }

    @OnClick({R.id.ad_image, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_image://广告主体图片
                // The countdown stops only when there is a link to open, so tapping an image
                // without a link leaves it running.
                if(countDownTimer != null){
                    if(!TextUtils.isEmpty(linkUrl)){//如果点击广告图片的话，要跳转到指定的网页
                        countDownTimer.cancel();
                    }
                }

                if (StringUtil.isNotEmpty(linkUrl)){
                    Intent intent = new Intent(this, ProblemWebviewActivity.class);
                    intent.putExtra("URL",linkUrl);
                    // Started for a result so onActivityResult can close this screen once the page
                    // returns.
                    startActivityForResult(intent,5);

                    AdEventUtil.openScreenAdClickEvent(adParam);
                }


                break;
            case R.id.tv_time://跳过
                // The countdown is stopped before closing so it does not keep running after a
                // skip.
                if(countDownTimer != null)
                    countDownTimer.cancel();

                sendIntent();

                AdEventUtil.openScreenAdSkipEvent(adParam);
                break;
        }
    }

    /**
     * 初始化贝煜广告
     */
    public void initBeiyeAd(String adspotId,String mediaId,String mediaKey){
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.VISIBLE);

        csjAdLayout.setVisibility(View.GONE);

        gdtAdLayout.setVisibility(View.GONE);

        //贝煜广告
        bayesSplash = new BayesSplash(this, adspotId
                , mediaId, mediaKey
                , thirdAdContainerLayout, thirdSkipTextView);
        bayesSplash.setListener(new CenterBeiyeSplashListener(this));

        // On API 23 and above the Beiye ad is not loaded and the screen closes at once; only older
        // devices call loadAd here.
        if (Build.VERSION.SDK_INT >= 23) {
            sendIntent();//直接跳到主页面
        } else {

            bayesSplash.loadAd();

        }


    }

    /**
     * 初始化穿山甲广告
     */
    public void initCsjAd(String slotId){
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.GONE);

        csjAdLayout.setVisibility(View.VISIBLE);

        gdtAdLayout.setVisibility(View.GONE);


        //创建TTAdNative对象，ttAdManager在TTAdManagerHolder中初始化
        ttAdNative = TTAdManagerHolder.getInstance().createAdNative(this);
        //广告未在2秒内展示则直接跳过
        mHandler.sendEmptyMessageDelayed(1,2000);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setSupportDeepLink(true)//是否支持DeepLink
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The 2000 ms load timeout matches the fallback message posted above, which closes the
        // screen unless adShown has been set.
        ttAdNative.loadSplashAd(adSlot,new CenterCsjSplashListener(this, slotId), 2000);
    }

    /**
     * 初始化广点通广告
     */
    public void initGdtAd(String appId, String slotId){
        companyAdLayout.setVisibility(View.GONE);
        thirdAdLayout.setVisibility(View.GONE);

        csjAdLayout.setVisibility(View.GONE);

        gdtAdLayout.setVisibility(View.VISIBLE);

        // As with Beiye, API 23 and above closes the screen instead of loading GDT; a rerun after
        // a permission grant takes the same branch.
        if(Build.VERSION.SDK_INT >= 23){
            sendIntent();//直接跳到主页面
        }else{

            loadGdtAd(appId,slotId);

        }


    }

    public void loadGdtAd(String appId, String slotId){

        // The SDK draws into gdtContainerLayout and uses gdtSkipTextView; CenterGdtSplashListener
        // is built with this activity and the slot id.
        splashAd = new SplashAD(AdvertisementCenterActivity.this, gdtContainerLayout, gdtSkipTextView, appId, slotId, new CenterGdtSplashListener(this, slotId) , 0);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Both latches are cleared on pause, so goToMainPage or gotToMainPageGdt called in the
        // background only arms them and does not finish.
        wasPaused = false;
        gdtWasPaused = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // True here only if goToMainPage ran while paused and set the flag; calling it again now
        // finishes the screen.
        if (wasPaused) {
            //跳转至下一个activity
            goToMainPage();
        }
        wasPaused = true;

        // The first resume only marks hasResumed; any later one, e.g. back from the web page or
        // the settings page, removes the CSJ timeout message and closes the screen.
        if (hasResumed) {
            mHandler.removeCallbacksAndMessages(null);
            sendIntent();
        }
        hasResumed = true;



        // Same arm-then-finish check for GDT, kept on its own flag.
        if(gdtWasPaused){
            gotToMainPageGdt();
        }
        gdtWasPaused = true;
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Stops the self-run countdown whenever the screen leaves view; nothing restarts it on
        // return.
        if(countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mainHandler.removeCallbacksAndMessages(null);

    }

    private void startCountdown(){
        // Total time is countdownSeconds times 1000 ms with one-second ticks, e.g. the default 4
        // gives 4000 ms.
        countDownTimer = new CenterSkipCountdownTimer(this,countdownSeconds*1000, 1000);
        countDownTimer.start();
    }

    /**
     * Every exit path ends here; it finishes this activity and starts no other screen.
     */
    final void sendIntent() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back and Home key events are consumed and never reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true for an empty array, since no entry can be PERMISSION_DENIED.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs request code 1024 with every result granted; any other request code or any denial
        // takes the settings branch below.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {

            if(adtype == 2){

                // Loads the splash that initBeiyeAd created and clears wasPaused so the following
                // onResume does not call goToMainPage.
                bayesSplash.loadAd();

                wasPaused = false;
            }else if(adtype == 6){

                if (!TextUtils.isEmpty(gdtAppId) && !TextUtils.isEmpty(gdtSlotId)){
                    // Calls initGdtAd again with the ids saved in returnGetAdInfo.
                    initGdtAd(gdtAppId, gdtSlotId);
                }

            }
        }else {
            Toast.makeText(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",Toast.LENGTH_LONG).show();

            //请用户打开配置
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);//一般为设置-安装的应用

            finish();
        }
    }


    /**
     * Two-step exit: with wasPaused false it only sets the flag, leaving sendIntent to the next
     * call such as the one from onResume; with wasPaused true it finishes at once.
     */
    public void goToMainPage() {

        if (wasPaused) {

            sendIntent();
        } else {
            wasPaused = true;
        }
    }

    /**
     * GDT counterpart of goToMainPage, using gdtWasPaused so the two latches do not affect each
     * other.
     */
    public void gotToMainPageGdt(){
        if(gdtWasPaused){

            sendIntent();
        } else {
            gdtWasPaused = true;
        }
    }


    @Override
    public void returnGetAdInfo(AdResult poResult) {
        //接口成功，但可能没有广告位
        if(poResult != null){
           ArrayList<Integer> adTypeList = poResult.getAdTypeList();
           HashMap<String, AdMapModel> adMapModelHashMap = poResult.getAdMap();

            //根据广告类型获取广告位
          if(adTypeList!= null && adTypeList.size()>0){

              // Only the area "1" entry is used; a non-empty type list without that key closes the
              // screen.
              if(adMapModelHashMap.containsKey("1")){
                  AdMapModel adMapModel = adMapModelHashMap.get("1");
                  Integer adSource = adMapModel.getAdSource();

                  String thirdPartyAd = adMapModel.getThirdPartyAd();
                  // adSource picks the path: 1 self-run, 2 Beiye, 4 CSJ, 6 GDT; any other value
                  // closes the screen.
                  if(adSource.intValue() == 1){//自有广告
                      adtype = 1;
                      SelfRunAdModel selfRunAd = adMapModel.getSelfRunAd();

                      if (selfRunAd != null){

                          companyAdLayout.setVisibility(View.VISIBLE);
                          thirdAdLayout.setVisibility(View.GONE);
                          csjAdLayout.setVisibility(View.GONE);

                          // The skip label is made visible for the self-run ad.
                          tvTime.setVisibility(View.VISIBLE);


                          String adDuration = selfRunAd.getAdDuration();
                          String adLinkUrl = selfRunAd.getAdLinkUrl();
                          int adDetailId = selfRunAd.getAdDetailId();
                          int adResType = selfRunAd.getAdResType();//广告的形式

                          ArrayList<String> adResUrlList = selfRunAd.getAdResUrlList();
                          if (adResUrlList != null && adResUrlList.size()>0){
                              String resUrl = adResUrlList.get(0);
                              if(!TextUtils.isEmpty(resUrl)){

                                  // Only resource type 1 loads an image; other types load nothing
                                  // but still start the countdown.
                                  if(adResType == 1){
                                      GlideCacheUtil.getInstance().loadimage(mContext,resUrl,adImage);
                                  }

                                  // A duration that is not an integer keeps the default
                                  // countdown; the extra second lets the countdown show the full
                                  // duration, e.g. "3" gives 4.
                                  try {
                                      countdownSeconds = Integer.parseInt(adDuration) + 1;
                                  } catch (NumberFormatException e) {
                                      // default countdownSeconds stays in use
                                  }
                                  linkUrl = adLinkUrl;

                                  // adid and adParam are static and feed the click and skip
                                  // events, e.g. detail id 12 gives adParam "12".
                                  adid = adDetailId;
                                  adParam = adid+"";

                                  startCountdown();
                              }else {
                                  // An empty first URL, like an empty URL list, closes the screen
                                  // without a countdown.
                                  sendIntent();
                              }
                          }else {
                              sendIntent();
                          }

                          // The tracer id is stored per app version, under "TracerId" followed by
                          // the version name.
                          String TracerId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                          StatisticsPresenter.getInstance().Enter("AdvertisementActivity","AdvertisementActivity", TracerId);
                      }else {
                          sendIntent();
                      }
                  }else if(adSource.intValue() == 2){

                      adtype = 2;
                      if (!TextUtils.isEmpty(thirdPartyAd)){
                          String platformInfo = thirdPartyAd;
                          if (!TextUtils.isEmpty(platformInfo)){
                              // thirdPartyAd holds JSON text; the type token tells fastjson to
                              // build a BeiyeAdParam from it.
                              BeiyeAdParam beiyeAdParam = JSON.parseObject(platformInfo,new CenterBeiyeAdParamType(this));
                              String adspotId = beiyeAdParam.getAdspotId();
                              String mediaId = beiyeAdParam.getMediaId();
                              String mediaKey = beiyeAdParam.getMediaKey();

                              // With any id missing the SDK is not started and the screen
                              // closes, while adParam is still recorded.
                              if(!TextUtils.isEmpty(adspotId) && !TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(mediaKey)){
                                  initBeiyeAd(adspotId,mediaId,mediaKey);
                              }else {
                                  sendIntent();
                              }

                              // "2#" plus the spot id, e.g. spot id 77 gives "2#77"; it is written
                              // even when the ids were incomplete.
                              adParam = adtype+"#"+adspotId;
                          }

                          String TracerId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                          StatisticsPresenter.getInstance().adEnter("AdvertisementActivity","开屏广告", TracerId, adParam);

                      }else {
                          sendIntent();
                      }


                  }
                  else if(adSource.intValue() == 4){

                      adtype = 4;
                      if (!TextUtils.isEmpty(thirdPartyAd)){
                          String platformInfo = thirdPartyAd;
                          if (!TextUtils.isEmpty(platformInfo)){
                              // Same JSON step for CSJ; only the slot id is read from the result.
                              CsjAdParam csjAdParam = JSON.parseObject(platformInfo,new CenterCsjAdParamType(this));
                              String slotId = csjAdParam.getSlotId();

                              if(!TextUtils.isEmpty(slotId)){
                                  initCsjAd(slotId);
                              }else {
                                  sendIntent();
                              }

                              // "4#" plus the slot id, written whether or not initCsjAd ran.
                              adParam = adtype+"#"+slotId;
                          }

                          String TracerId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                          StatisticsPresenter.getInstance().adEnter("AdvertisementActivity","开屏广告", TracerId, adParam);

                      }else {
                          sendIntent();
                      }

                  }else if(adSource.intValue() == 6){

                      adtype = 6;
                      if (!TextUtils.isEmpty(thirdPartyAd)){
                          String platformInfo = thirdPartyAd;
                          if (!TextUtils.isEmpty(platformInfo)){
                              GdtAdParam gdtAdParam = JSON.parseObject(platformInfo,new CenterGdtAdParamType(this));
                              String mediaId = gdtAdParam.getMediaId();
                              String slotId = gdtAdParam.getSlotId();

                              // Saved before the emptiness check so a permission rerun uses the
                              // same values.
                              gdtAppId = mediaId;
                              gdtSlotId = slotId;

                              if(!TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(slotId)){
                                  initGdtAd(mediaId,slotId);
                              }else {
                                  sendIntent();
                              }

                              // Only the slot id goes into adParam; the media id lives in
                              // gdtAppId.
                              adParam = adtype+"#"+slotId;
                          }

                          String TracerId = SPUtils.readString(this, "TracerId" + VersionUtil.getVersionNameSimple());
                          StatisticsPresenter.getInstance().adEnter("AdvertisementActivity","开屏广告", TracerId, adParam);
                      }else {
                          sendIntent();
                      }

                  }else {
                      sendIntent();
                  }

              }else {
                  sendIntent();
              }
            }else {
                sendIntent();
            }

        }else {
            // A null result closes the screen, as an empty type list or a missing area key does.
            sendIntent();
        }

    }

    @Override
    public void returnFail(String msgModel) {
        // A failed ad request closes the screen with nothing shown.
        sendIntent();
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1:
                // Timeout from initCsjAd: if the CSJ ad is not marked shown after 2000 ms, the
                // screen closes.
                if (!adShown) {
                    sendIntent();
                }
                break;
            default:
                break;
        }

    }

}

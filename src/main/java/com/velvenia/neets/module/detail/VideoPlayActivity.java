/*
 * Hosts a video page in an X5 web view, lets the user switch between alternate source links for
 * the same series, collects playback feedback and shows one player ad chosen from a server reply.
 * initComponent reads the launching intent and schedules the feedback timer. initView sets up the
 * web view and, unless the URL matches a blocked-ads domain, the ad views and the ad request.
 * initData asks the presenter for the link list, whose reply arrives in returnLinkList. replaceUrl
 * rewrites addresses and updates the shared url and static weburl fields that the refresh button,
 * the more-popup and the network dialog read later, while fullscreen video is wrapped in a black
 * holder on the decor view until exitFullscreen or the back key removes it.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talmetec.sdk.Ads;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvenia.neets.R;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.broadcastReceiver.NetWorkStateReceiver;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.white.ScriptBean;
import com.velvenia.neets.model.white.UrlReplaceBean;
import com.velvenia.neets.module.detail.bean.LinkBean;
import com.velvenia.neets.module.detail.bean.TotalBean;
import com.velvenia.neets.module.detail.contract.VideoPlayContract;
import com.velvenia.neets.module.detail.model.VideoPlayModel;
import com.velvenia.neets.module.detail.presenter.VideoPlayPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.my.advertisement.presenter.PlayerAdPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.NoAdWebViewClient;
import com.velvenia.neets.util.PermissionRequestUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.UMengUtils;
import com.velvenia.neets.util.URLHelper;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.CustomView.X5WebView;
import com.velvenia.neets.widget.PlayVideoDialog;
import com.velvenia.neets.widget.PopWindow.NetAlertPopWindow;
import com.velvenia.neets.widget.PopWindow.PlayVideoPopWindow;
import com.velvenia.neets.widget.PopWindow.VideoPlayFeedBackPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements the contract's return* callbacks, which the presenter calls with server results, and
 * the network-state callback, which NetWorkStateReceiver calls after initComponent registers this
 * instance.
 */
public class VideoPlayActivity extends BaseMvpActivity<VideoPlayPresenter, VideoPlayModel> implements VideoPlayContract.View, NetWorkStateReceiver.NetWorkState {
    @BindView(R.id.video_webView)
    X5WebView webView;
    @BindView(R.id.interceptorLayout)
    RelativeLayout interceptorLayout;

    @BindView(R.id.btn_cant_play)
    TextView tvCantPlay;
    @BindView(R.id.neetsAdLayout)
    RelativeLayout neetsAdLayout;
    @BindView(R.id.neetsImageView)
    ImageView neetsImageView;
    @BindView(R.id.csjAdLayout)
    RelativeLayout csjAdLayout;
    @BindView(R.id.csjImageView)
    RoundedImageView csjImageView;
    @BindView(R.id.csjDescTextView)
    TextView csjDescTextView;
    @BindView(R.id.closeCsjAdImageView)
    ImageView closeCsjAdImageView;
    @BindView(R.id.gdtAdLayout)
    RelativeLayout gdtAdLayout;
    @BindView(R.id.closeNeetsAdLayout)
    RelativeLayout closeNeetsAdLayout;
    @BindView(R.id.adLayout)
    RelativeLayout adLayout;
    /**
     * Static, so it is shared by all instances; getPlayerAdInfo sets it to the adSource value of
     * the branch it takes (1, 4 or 6).
     */
    public static int adtype;
    /**
     * Both this field and currentSlotId are set only in the self-run branch of getPlayerAdInfo;
     * adClickEvent sends nothing while either is empty.
     */
    public String currentAdSource;
    public String currentSlotId;
    /**
     * Repeating timer created in onResume and cancelled and cleared in onStop, so a fresh one
     * starts each time the activity returns to the foreground.
     */
    private Timer positionTimer;
    /**
     * One-shot timer for the feedback popup task; it is created unconditionally in initComponent
     * so onDestroy can cancel it without a null check, although it is scheduled only for logged-in
     * users with markFlag 1 and a known itemType.
     */
    private Timer limitTimer;
    private TimerTask positionTask;
    private TimerTask limitTask;

    /**
     * Static and reset to empty at every initComponent; replaceUrl stores the URL actually loaded
     * here, rewritten or not, and the refresh button prefers it over url.
     */
    public static String weburl = null;//网页真实地址
    @BindView(R.id.openLinkTextView)
    TextView openlinkTextView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.closeNeetsAdSplitView)
    View closeNeetsAdSplitView;
    @BindView(R.id.closeNeetsAdImageView)
    ImageView closeNeetsAdImageView;
    @BindView(R.id.closeNeetsAdTextView)
    TextView closeNeetsAdTextView;
    String videoName;
    String url;
    String urlType;
    String resourceId;

    @BindView(R.id.url_number)
    TextView tvUrlNumber;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.general_layout)
    LinearLayout feedbackGeneral;
    @BindView(R.id.good_layout)
    LinearLayout feedbackGood;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.bottm_bar)
    RelativeLayout bottmBar;
    @BindView(R.id.button_change_url)
    RelativeLayout changeUrl;
    @BindView(R.id.feedbackLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.csjTagTextView)
    TextView csjTagTextView;
    @BindView(R.id.csjTitleTextView)
    TextView csjTitleTextView;
    @BindView(R.id.csjAdTagTextView)
    TextView csjAdTagTextView;
    String videoId;
    String seriesId;
    @BindView(R.id.interceptorImageView)
    ImageView interceptorImageView;
    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;
    /**
     * Static caret-joined description built in initWebView as video^id^name^seriesNum^domain^url,
     * where url may already be the rewritten address.
     */
    public static String videoinfo;
    private String seriesNum;
    private String domainName;

    private TTAdNative ttAdNative;
    private Ads wyAds;
    NetAlertPopWindow netAlertPopWindow;
    private NativeExpressAD expressAd;
    NativeExpressADView expressAdView;
    VideoPlayFeedBackPopWindow feedbackPopWindow;

    private PlayVideoPopWindow popWindow;
    private AudioManager audioManager;
    private NoAdWebViewClient webClient;
    private Realm realm;
    private ScriptBean scriptBean;

    private View customView;

    /**
     * Replaced wholesale by the list from scriptBean on each replaceUrl call that finds a
     * scriptBean.
     */
    private RealmList<UrlReplaceBean> urlReplaceList = new RealmList<>();
    private String itemType;
    private int fromDetail;
    /**
     * Read from preferences in initComponent and only passed on to PlayVideoPopWindow.
     */
    private boolean isSniffing = false;
    private int markFlag;//是否观看满标记
    private int fromPage;//1:消息中心 0:非消息中心
    /**
     * Alternate source links for this series; stays empty unless returnLinkList receives two or
     * more entries, which keeps the change-url handler inert.
     */
    private List<LinkBean> linkList = new ArrayList<>();
    /**
     * Index of the next link the change-url button will load, not of the one showing; it is
     * incremented after each switch and wraps to 0 once it passes the end.
     */
    private int linkIndex = 0;
    /**
     * Intent URL before any rewriting; used to skip the already-playing link on the first pass
     * through linkList and to find its position for the counter.
     */
    private String originalUrl;
    /**
     * Black full-screen container for a page's custom video view; onTouchEvent returns true, so
     * touches that reach it are consumed and do not fall through to the views beneath it on the
     * decor view.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    private FrameLayout fullscreenHolder;
    /**
     * Shared match-parent params, used both for the video view inside the holder and for the
     * holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }


    @Override
    protected void initComponent() {
        // Cleared here because the field is static and may still hold the URL from a previous
        // playback.
        weburl="";
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        try {
            // Build.VERSION.SDK is a string; a parse failure is swallowed, and hardware
            // acceleration is then left unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Registers this activity as the static network-state listener; onDestroy sets it back to
        // null.
        NetWorkStateReceiver.setNetWorkState(VideoPlayActivity.this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The Realm instance is kept in a field. scriptBean is the first stored ScriptBean and may
        // be null, in which case URL rewriting and the blocked-ads check are both skipped.
        realm = Realm.getDefaultInstance();
        scriptBean = realm.where(ScriptBean.class).findFirst();
        url = getIntent().getStringExtra("URL");
        videoId = getIntent().getStringExtra("videoId");
        videoName = getIntent().getStringExtra("videoName");
        urlType = getIntent().getStringExtra("urlType");
        resourceId = getIntent().getStringExtra("resourceId");
        seriesNum = getIntent().getStringExtra("seriesNum");
        domainName = getIntent().getStringExtra("DomainName");
        seriesId = getIntent().getStringExtra("seriesId");
        itemType = getIntent().getStringExtra("itemType");
        fromDetail = getIntent().getIntExtra("fromDetail", 0);
        markFlag=getIntent().getIntExtra("markFlg",0);
        fromPage=getIntent().getIntExtra("fromPage",0);
        // Keeps the intent URL before initWebView runs replaceUrl, which overwrites url.
        originalUrl=url;
        if(StringUtil.isNotEmpty(weburl)){
            tvUrl.setText(weburl);
        }else{
            tvUrl.setText(url);
        }
        title.setText("页面加载中..");
        isSniffing = SPUtils.readBoolean(this, "isSniffing");
        // The delay depends on itemType; for example, a tv item waits 30 * 60 * 1000 = 1,800,000
        // ms before the feedback task runs.
        limitTimer = new Timer();
        limitTask = new FeedbackPopupTask(this);
        // When launched from the detail page, only movies get the task, after one hour. Otherwise
        // animation waits 15 minutes, tv and variety 30 and movie 60, and any other type is not
        // scheduled. Every case needs a login, markFlag 1 and a non-empty itemType.
        if (fromDetail == 1) {
            if (StringUtil.isNotEmpty(itemType) && CacheManagerUtil.getinstance().isLogin() && markFlag==1 && itemType.equals("movie")) {
                limitTimer.schedule(limitTask, 60 * 60 * 1000);
            }
        } else {
            if (StringUtil.isNotEmpty(itemType) && CacheManagerUtil.getinstance().isLogin() && markFlag==1) {
                if (itemType.equals("animation")) {
                    limitTimer.schedule(limitTask, 15 * 60 * 1000);
                } else if (itemType.equals("tv")) {
                    limitTimer.schedule(limitTask, 30 * 60 * 1000);
                } else if (itemType.equals("movie")) {
                    limitTimer.schedule(limitTask, 60 * 60 * 1000);
                } else if (itemType.equals("variety")) {
                    limitTimer.schedule(limitTask, 30 * 60 * 1000);
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: initWebView runs replaceUrl, so url may already hold the rewritten
        // address when filterByBigWebsite checks it below.
        initWebView();
        //实时获取网络状态
        registbroadcast();
        boolean isBigWebsite=filterByBigWebsite(url);
        // Pages whose URL contains a blocked-ads domain get neither the ad views nor the ad
        // request.
        if(!isBigWebsite){
            initAdComponent();
            getPlayerAdInfo();
        }
    }
    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so the return* callbacks reach this
        // activity.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // With a seriesId the change-url button is shown and the link list is requested;
        // returnLinkList may hide it again if only one link comes back.
        if (StringUtil.isNotEmpty(seriesId)) {
            changeUrl.setVisibility(View.VISIBLE);
            tvCantPlay.setVisibility(View.GONE);
            mPresenter.getLinkList(seriesId,"app");
        } else {
            changeUrl.setVisibility(View.GONE);
            tvCantPlay.setVisibility(View.VISIBLE);
        }
    }

    //实时获取网络状态的方法
    public void registbroadcast() {
        // Listens for CONNECTIVITY_ACTION; the receiver is unregistered in onDestroy.
        netReceiver = new NetWorkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    public void initWebView() {

        // The client receives the intent URL and the script rules. The interceptor callback swaps
        // the page for interceptorLayout, and the other callback mirrors the page title and URL
        // into the top bar.
        webClient = new NoAdWebViewClient(mContext, url, scriptBean);
        webClient.setUrlInterceptor(new NoAdWebViewClient.UrlInterceptor() {
            @Override
            public void interceptor() {
                interceptorLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

            }
        });

        webClient.setOnCallBack(new NoAdWebViewClient.OnCallBack() {
            @Override
            public void callback(String str,String url) {
                    title.setText(str);
                    tvUrl.setText(url);
            }
        });
        // The domain is passed on only when the intent supplied one.
        if (!TextUtils.isEmpty(domainName)) {
            webClient.setDomain(domainName);
        }
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        webView.addJavascriptInterface(new VideoJsBridge(this), "Android");
        // These settings, JavaScript included, are applied in this method only on KITKAT and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setPluginsEnabled(true);
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        String file=url;
        // replaceUrl returns its empty urlNew when no rule matches, so the original URL is loaded
        // instead.
        String replaceUrl=replaceUrl(url);
        if(StringUtil.isNotEmpty(replaceUrl)){
            webView.loadUrl(replaceUrl);
        }else {
            webView.loadUrl(this.url);
        }

        videoinfo = "video^" + videoId + "^" + videoName + "^" + seriesNum + "^" + domainName + "^" + url;
    }

    private String replaceUrl(String url1) {
        String urlNew="";
        url=url1;
        weburl=url1;
        String website= URLHelper.instance().getDomainName(url1);
        if(scriptBean==null){
            return urlNew;
        }
        urlReplaceList = scriptBean.getUrlReplaces();
        for(UrlReplaceBean beanIndex:urlReplaceList){
            // A null domain never matches, and the loop stops at the first match, so any later
            // rules for the same site are ignored.
            if(website!=null&&website.equals(beanIndex.getWebsite())) {
                urlNew=url1.replace(beanIndex.getExp(), beanIndex.getRule());
                url=urlNew;
                weburl=urlNew;
                break;
            }
        }
        return urlNew;
    }

    @OnClick({R.id.button_finish, R.id.button_change_url, R.id.button_left, R.id.btn_bad_net, R.id.general_layout, R.id.good_layout, R.id.button_refer, R.id.openLinkTextView, R.id.btn_cant_play, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_finish:
                finish();
                return;
            case R.id.ll_more:
                // An existing network-alert popup reference is dropped, and that fact is passed to
                // the new popup as alertishow.
                boolean alertishow=false;
                if(netAlertPopWindow!=null){
                    netAlertPopWindow=null;
                    alertishow=true;
                }
                // The more-button toggles: a popup that is already showing is dismissed and
                // cleared instead of a new one being opened.
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismissPop();
                    popWindow = null;
                    return;
                }

                popWindow=new PlayVideoPopWindow(mContext, bottmBar,url,alertishow,isSniffing,videoId, resourceId, urlType,domainName,fromPage);
                // Called after the popup is constructed so that it can lay out over the status
                // bar.
                fitPopupWindowOverStatusBar(popWindow,true);
                return;
            case R.id.button_left:
                // The back arrow walks the web history first and closes the activity only when
                // there is no history left.
                if(webView.canGoBack()){
                    webView.goBack();
                }else{
                    finish();
                }
                return;
            case R.id.button_change_url:
                // Ignored while linkList is empty and rate-limited through
                // ClickUtil.clickEable(500); a refused click shows a toast.
                if (ClickUtil.clickEable(500)&&linkList.size()>0) {
                    // Page exit and enter statistics bracket the switch, so the new link counts as
                    // a fresh page view.
                    SendMessageService.ExitPager();
                    if(linkIndex<linkList.size()) {
                        LinkBean linkBean = linkList.get(linkIndex);
                        // On the first pass (cycleCount 1) the link equal to the intent URL is
                        // skipped. Trace with links A, B, C and original A: click 1 skips A, loads
                        // B, shows 2/3 and sets linkIndex to 2. Click 2 loads C, shows 3/3 and
                        // sets linkIndex to 3. Click 3 wraps, sets cycleCount to 2, loads A, shows
                        // 1/3 with the too-few-sources toast and sets linkIndex to 1.
                        if (originalUrl.equals(linkBean.getResourceUrl())&&cycleCount==1) {//first time,is it the intial url, need skip one if positive
                            linkIndex++;
                            if(linkIndex<linkList.size()){
                                LinkBean Bean = linkList.get(linkIndex);
                                // replaceUrl also updates url and weburl, so the refresh button
                                // and the network dialog follow the new link.
                                String replaceUrl=replaceUrl(Bean.getResourceUrl());
                                if(StringUtil.isNotEmpty(replaceUrl)){
                                    interceptorLayout.setVisibility(View.GONE);
                                    webView.setVisibility(View.VISIBLE);
                                    webView.loadUrl(replaceUrl);
                                }else {
                                    interceptorLayout.setVisibility(View.GONE);
                                    webView.setVisibility(View.VISIBLE);
                                    webView.loadUrl(Bean.getResourceUrl());
                                }
                            }else{
                                //back to beginning
                                cycleCount++;
                                linkIndex=0;
                                if (linkList != null && linkList.size() > 0) {
                                    LinkBean linkBean1 = linkList.get(linkIndex);
                                    String replaceUrl=replaceUrl(linkBean1.getResourceUrl());
                                    if(StringUtil.isNotEmpty(replaceUrl)){
                                        interceptorLayout.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);
                                        webView.loadUrl(replaceUrl);
                                    }else {
                                        interceptorLayout.setVisibility(View.GONE);
                                        webView.setVisibility(View.VISIBLE);
                                        webView.loadUrl(linkBean1.getResourceUrl());
                                    }
                                    BuriedPointEventUtils.sendChangeUrlClick(videoId,videoName,linkBean1.getResourceSeriesNum(), linkBean1.getLineSite(),linkBean1.getResourceUrl(), linkBean1.getResourceId(),linkBean1.getResourceType());
                                }
                            }
                        }else{
                            String replaceUrl=replaceUrl(linkBean.getResourceUrl());
                            if(StringUtil.isNotEmpty(replaceUrl)){
                                interceptorLayout.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(replaceUrl);
                            }else {
                                interceptorLayout.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(linkBean.getResourceUrl());
                            }
                        }

                        BuriedPointEventUtils.sendChangeUrlClick(videoId,videoName,linkBean.getResourceSeriesNum(), linkBean.getLineSite(),linkBean.getResourceUrl(), linkBean.getResourceId(),linkBean.getResourceType());

                    }
                    else{
                        // linkIndex passed the end on an earlier click, so the handler wraps to
                        // the first link and counts a new cycle.
                        cycleCount++;
                        linkIndex=0;
                        if (linkList != null && linkList.size() > 0) {
                            LinkBean linkBean = linkList.get(linkIndex);
                            String replaceUrl=replaceUrl(linkBean.getResourceUrl());
                            if(StringUtil.isNotEmpty(replaceUrl)){
                                interceptorLayout.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(replaceUrl);
                            }else {
                                interceptorLayout.setVisibility(View.GONE);
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(linkBean.getResourceUrl());
                            }
                            BuriedPointEventUtils.sendChangeUrlClick(videoId,videoName,linkBean.getResourceSeriesNum(), linkBean.getLineSite(),linkBean.getResourceUrl(), linkBean.getResourceId(),linkBean.getResourceType());
                        }
                    }
                    // linkIndex+1 is added before the concatenation, so with linkIndex 1 and three
                    // links the text is 2/3. The index is advanced afterwards to point at the next
                    // link.
                    tvUrlNumber.setText(linkIndex+1 + "/" + linkList.size());
                    // The toast appears whenever a wrap lands on the first link after the first
                    // cycle.
                    if(linkIndex==0&&cycleCount>1){
                        showToast("片源太少");
                    }
                    linkIndex++;
                    SendMessageService.EnterPager("VideoPlayActivity");
                } else {
                    showToast("点击不能太频繁哦");
                }

                return;
            case R.id.btn_bad_net:
                // From the message center (fromPage 1), only a success toast is shown. Otherwise,
                // once the phone permission is granted, a reduceScore request carrying the device
                // IMEI and reason 8 is sent. The play-stuck statistic is sent in both cases.
                if(fromPage!=1){
                    PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                    requestUtil.requestPhonePermission(this, new PermissionRequestUtil.requestSuccessListener() {
                        @Override
                        public void requestSuccess() {
                            Map<String, Object> map1= new HashMap<>();
                            map1.put("deviceId",DeviceUtils.getIMEI(mContext));
                            map1.put("itemId", videoId);
                            map1.put("itemTitle", videoName);
                            map1.put("linkType", urlType);
                            map1.put("platform", 0);
                            map1.put("reason", 8);
                            map1.put("resourceId", resourceId);
                            mPresenter.reduceScore(GsonUtil.getInstance().toJson(map1));
                        }
                    });
                }else{
                    showToast("反馈成功");
                }
                BuriedPointEventUtils.sendPlayStuckClick(videoId, videoName, seriesNum,domainName,url, resourceId, urlType);
                return;
            case R.id.button_refer:
                // Reloads the last loaded address; weburl holds the rewritten one when replaceUrl
                // found a match.
                if(StringUtil.isNotEmpty(weburl)){
                    webView.loadUrl(weburl);

                }else{
                    webView.loadUrl(url);
                }
                return;
            case R.id.btn_cant_play:
                // Same flow as btn_bad_net, but with reason 2 and the unable-to-play statistic.
                if(fromPage!=1){
                    PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                    requestUtil.requestPhonePermission(this, new PermissionRequestUtil.requestSuccessListener() {
                        @Override
                        public void requestSuccess() {
                            Map<String, Object> temp= new HashMap<>();
                            temp.put("deviceId",DeviceUtils.getIMEI(mContext));
                            temp.put("itemId", videoId);
                            temp.put("itemTitle", videoName);
                            temp.put("linkType", urlType);
                            temp.put("platform", 0);
                            temp.put("reason", 2);
                            temp.put("resourceId", resourceId);
                            mPresenter.reduceScore(GsonUtil.getInstance().toJson(temp));
                        }
                    });
                }else{
                    showToast("反馈成功");
                }
                BuriedPointEventUtils.sendUnalbePlayClick(videoId, videoName, seriesNum,domainName,url, resourceId, urlType);
                return;

            case R.id.general_layout:
                // plusScore waits for the phone permission, but playFeedback and hiding the
                // feedback panel happen at once, whether or not the permission is granted.
                final PermissionRequestUtil requestUtil = new PermissionRequestUtil();
                requestUtil.requestPhonePermission(VideoPlayActivity.this, new PermissionRequestUtil.requestSuccessListener() {
                    @Override
                    public void requestSuccess() {
                        Map<String, Object> hashmap = new HashMap<>();
                        hashmap.put("deviceId", DeviceUtils.getIMEI(VideoPlayActivity.this));
                        hashmap.put("itemId", videoId);
                        hashmap.put("itemTitle", videoName);
                        hashmap.put("linkType", urlType);
                        hashmap.put("platform", 0);
                        hashmap.put("resourceId", resourceId);
                        hashmap.put("appVersion", "neets");
                        mPresenter.plusScore(GsonUtil.getInstance().toJson(hashmap));
                    }
                });
                Map<String, Object> map= new HashMap<>();
                map.put("itemId", videoId);
                map.put("seriesId", seriesId);
                mPresenter.playFeedback(GsonUtil.getInstance().toJson(map));
                constraintLayout.setVisibility(View.GONE);
                BuriedPointEventUtils.sendItemScoreClick(videoId, videoName, "一般");
                break;
            // Same as general_layout; only the label sent with the score statistic differs.
            case R.id.good_layout:
                PermissionRequestUtil request = new PermissionRequestUtil();
                request.requestPhonePermission(VideoPlayActivity.this, new PermissionRequestUtil.requestSuccessListener() {
                    @Override
                    public void requestSuccess() {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("deviceId", DeviceUtils.getIMEI(VideoPlayActivity.this));
                        mp.put("itemId", videoId);
                        mp.put("itemTitle", videoName);
                        mp.put("linkType", urlType);
                        mp.put("platform", 0);
                        mp.put("resourceId", resourceId);
                        mp.put("appVersion", "neets");
                        mPresenter.plusScore(GsonUtil.getInstance().toJson(mp));
                    }
                });

                Map<String, Object> temp= new HashMap<>();
                temp.put("itemId", videoId);
                temp.put("seriesId", seriesId);
                mPresenter.playFeedback(GsonUtil.getInstance().toJson(temp));

                constraintLayout.setVisibility(View.GONE);
                BuriedPointEventUtils.sendItemScoreClick(videoId, videoName, "好看");
                break;

            case R.id.openLinkTextView:
                interceptorLayout.setVisibility(View.GONE);
                //说明：网页层默认可拦截打开链接，但是点击下面按钮开放之后将不再拦截
                webView.setVisibility(View.VISIBLE);
                webClient.setCanOpenLink(true);//允许默认浏览器打开页面
                // The reload applies the new open-link setting to the page that was intercepted.
                webView.reload();
                break;
        }
    }

    /**
     * Sets PopupWindow's private mLayoutInScreen field by reflection on Lollipop and later,
     * letting the popup lay out over the status bar. If the field is missing or inaccessible, the
     * stack trace is printed and the popup keeps its default layout.
     */
    public void fitPopupWindowOverStatusBar(PlayVideoPopWindow mPopupWindow, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                mLayoutInScreen.set(mPopupWindow, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 进入全屏
     */
    final void enterFullscreen(View view, IX5WebChromeClient.CustomViewCallback callback) {

        // Only one custom view can be shown at a time; a second request is declined by telling its
        // callback that the view is hidden.
        if (customView != null) {

            callback.onCustomViewHidden();

            return;

        }

        // Orientation and fullscreen flags are set before the holder is added to the decor view.
        setLandscapeFullscreen();

        getWindow().getDecorView();



        // Assumes the decor view is a FrameLayout; the holder is added on top of all of the
        // activity's content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        fullscreenHolder = new FullscreenHolder(mContext);

        fullscreenHolder.addView(view, COVER_SCREEN_PARAMS);

        decor.addView(fullscreenHolder, COVER_SCREEN_PARAMS);



        customView = view;

        // Passing false sets FLAG_FULLSCREEN, as setFullscreenFlag shows.
        setFullscreenFlag(false);

        // Kept so exitFullscreen can tell the page that the custom view was dismissed.
        customViewCallback = callback;

    }



    /**
     * X5全屏播放模式
     */
    final void enableX5Fullscreen() {
        // This switch and the three that follow need the X5 extension and do nothing without it.
        // The four differ only in the standardFullScreen, supportLiteWnd and DefaultVideoScreen
        // values they send.
        if (webView.getX5WebViewExtension() != null) {
            showToast("开启X5全屏播放模式");
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);//true：标准全屏，false：X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);//1：以页面内开始，2：以全屏开始，不设置默认1，

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * 恢复webkit初始状态
     */
    final void restoreWebkitState() {
        // Same call as enableX5Fullscreen, but with standardFullScreen set to true.
        if (webView.getX5WebViewExtension() != null) {
            showToast("恢复webkit初始状态");
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);//true：标准全屏，false：X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);//1：以页面内开始，2：以全屏开始，不设置默认1，

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * 小窗模式
     */
    final void enableSmallWindow() {
        // The only variant that turns supportLiteWnd on.
        if (webView.getX5WebViewExtension() != null) {
            showToast("开启小窗模式");
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);//true：标准全屏，false：X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", true);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);//1：以页面内开始，2：以全屏开始，不设置默认1，

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * 页面内全屏播放模式
     */
    final void enableInPageFullscreen() {
        // The only variant that starts video inside the page, with DefaultVideoScreen set to 1.
        if (webView.getX5WebViewExtension() != null) {
            showToast("页面内全屏播放模式");
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);//true：标准全屏，false：X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 1);//1：以页面内开始，2：以全屏开始，不设置默认1，

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * 退出全屏
     */
    final void exitFullscreen() {

        // There is nothing to undo unless enterFullscreen stored a custom view.
        if (customView == null) {

            return;

        }

        WindowManager.LayoutParams attr = getWindow().getAttributes();

        // Clears the fullscreen bit with a mask, so the other window flags stay as they are.
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setAttributes(attr);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setFullscreenFlag(true);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        // Removing the holder also removes the custom view it wraps. The fields are cleared before
        // the callback, so a later enterFullscreen is accepted.
        decor.removeView(fullscreenHolder);

        fullscreenHolder = null;

        customView = null;

        // Requires customViewCallback to have been stored by the matching enterFullscreen.
        customViewCallback.onCustomViewHidden();

        webView.setVisibility(View.VISIBLE);

    }

    /**
     * 设置横屏全屏
     */
    private void setLandscapeFullscreen() {

        // Forces landscape and hides the status bar; exitFullscreen reverts both.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public void returnFail(String message) {
        // Shows whatever message the presenter passes for a failed request.
        showToast(message);
    }

    @Override
    public void returnGetTotal(TotalBean result) {
    }

    @Override
    public void returnPlusScore(Result result) {
    }

    @Override
    public void returnUnLike(Result result) {
        showToast(result.getMessage());
    }

    @Override
    public void returnReduceScore(Result result) {
        // Shows the same fixed toast whatever the Result contains.
        showToast("反馈成功");
    }

    @Override
    public void returnFootUrlReduce(Result result) {
        // Stores false in preferences, keyed by the current URL, which may be the rewritten one.
        SPUtils.saveBoolean(mContext, this.url, false);
        showToast(result.getMessage());
    }


    @Override
    public void returnLinkList(List<LinkBean> linkBeans) {
        // Ignores null or empty results, as well as results that arrive after the activity has
        // begun finishing.
        if (linkBeans == null || !(linkBeans.size() > 0) || isFinishing()) {
            return;
        }
        // With a single link there is nothing to switch to, so the change button is hidden and
        // linkList is left as it was.
        if(linkBeans.size()==1){
            changeUrl.setVisibility(View.GONE);
            tvCantPlay.setVisibility(View.VISIBLE);
        }else{
            // Shows the 1-based position of the intent URL, for example 3/5 when it is the third
            // of five links. If the URL is not in the list, the counter keeps its current text.
            if(StringUtil.isNotEmpty(originalUrl)) {
                for(int i=0;i<linkBeans.size();i++){
                    LinkBean bean=linkBeans.get(i);
                    if (originalUrl.equals(bean.getResourceUrl())) {
                        //is it the intial url
                        tvUrlNumber.setText(i+1 + "/" + linkBeans.size());
                        break;
                    }
                }
            }
            linkList = linkBeans;
        }
    }

    @Override
    public void returnFeedback(Result result) {

        // Ignores the Result and always shows the same image toast.
        CustomToastView.showImgToast(mContext, "评价成功，已自动标为已看");

    }

    @Override
    public void returnWatched(Result result) {
        // Posts to EventBus's default bus for subscribers elsewhere.
        EventBus.getDefault().post(new MarkWatchedEvent(true));
    }

    /**
     * enable true writes 0 under the FLAG_FULLSCREEN mask, which clears the flag and shows the
     * status bar; false sets the flag. So enterFullscreen passes false and exitFullscreen passes
     * true.
     */
    private void setFullscreenFlag(boolean enable) {

        int newUiOptions = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;

        getWindow().setFlags(newUiOptions, WindowManager.LayoutParams.FLAG_FULLSCREEN);



    }


    /**
     * 监听屏幕旋转角度
     */
    boolean isLandscape = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // Reads the resources' current configuration rather than newConfig; orientations other
            // than landscape and portrait leave isLandscape unchanged.
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandscape = true;  // 当前为横屏
            } else if (this.getResources().getConfiguration().orientation ==

                    Configuration.ORIENTATION_PORTRAIT) {

                isLandscape = false;  // 当前为竖屏

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is hidden and detached from its parent before it is destroyed, and then the
        // field is nulled.
        if (webView != null) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.setVisibility(View.GONE);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // The watched-URL list kept by dialogAlet lasts only until this activity is destroyed.
        SPUtils.remove(this, "watchUrlList");
        // Undoes registbroadcast and the static listener set in initComponent.
        unregisterReceiver(netReceiver);
        NetWorkStateReceiver.setNetWorkState(null);
        audioManager.abandonAudioFocus(audioFocusListener);
        // limitTimer and limitTask always exist here because initComponent creates them, while
        // positionTimer may already be null after onStop.
        limitTask.cancel();
        limitTimer.cancel();
        if (positionTimer != null) {
            positionTimer.cancel();
        }
        if (positionTask != null) {
            positionTask.cancel();
        }
        super.onDestroy();
    }
    /**
     * Set in enterFullscreen and invoked in exitFullscreen.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen, then walks the web history, then closes the activity; the
        // key is consumed in all three cases.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null)

                    exitFullscreen();

                else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tracks foreground state; onPause sets it back to false.
        isResumed = true;
        UMengUtils.onResume(this);
        UMengUtils.onPageStart("VideoPlayActivity");
        requestAudioFocus();
        // A new value from 0 to 99 is drawn on every resume.
        randomSeed=new Random().nextInt(100);
            // A timer is started only when none exists, that is on first launch or after onStop
            // cleared it; RandomAdTimerTask runs immediately and then every 1500 ms.
            if (positionTimer == null) {
                positionTimer = new Timer();

                positionTask = new RandomAdTimerTask(this);
                positionTimer.schedule(positionTask, 0, 1500);
            }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        UMengUtils.onPause(this);
        UMengUtils.onPageEnd("VideoPlayActivity");
    }

    private NetWorkStateReceiver netReceiver;

    @Override
    public void NetWorkStateCallBack() {
        // The isNetWork preference defaults to true when unset, and the dialog is skipped once the
        // activity is destroyed.
        boolean isnetwork = (Boolean) SPUtils.get(this, "isNetWork", true);
        if (isnetwork && !isDestroyed()) {
           dialogAlet();
        }
    }

    /**
     * Asks before playing unless the current url is already in the watched list. A missing list is
     * created empty and saved first, so later reads find it. Confirmation is handled by
     * PlayVideoYesListener. Cancelling resets the day's counter, stored under the date string plus
     * clicktimes, to 0 and closes the activity.
     */
    public void dialogAlet() {
        ArrayList<String> watchUrlList = SPUtils.getObject(mContext, "watchUrlList", ArrayList.class);
        if (watchUrlList==null){
            watchUrlList=new ArrayList<>();
            SPUtils.setObject(mContext, "watchUrlList", watchUrlList);
        }
        // Compares against url, which replaceUrl may have rewritten, rather than the intent URL.
        boolean isUrlWatched=isUrlWatched(url, watchUrlList);
       if(isUrlWatched){
           return;
       }

        final PlayVideoDialog selfDialog = new PlayVideoDialog(this, 1);
        selfDialog.setMessage("当前为非WIFI环境,是否使用流量观看！");
        selfDialog.setYesOnclickListener("确定", new PlayVideoYesListener(this, selfDialog));
        selfDialog.setNoOnclickListener("取消", () -> {

            String date = DateUtil.getDate();
            SPUtils.put(mContext, date + "clicktimes", 0);
            selfDialog.dismiss();
            finish();
        });
        selfDialog.show();
    }

    final void startLimitCountdown() {
        // Starts NetAlertCountDownTimer with this activity and the values 2000 and 1000.
        NetAlertCountDownTimer timerMessage = new NetAlertCountDownTimer(this, 2000, 1000);
        timerMessage.start();
    }
    /**
     * A linear exact-match search; a null watchUrl, a null list or an empty list all yield false.
     */
    public boolean isUrlWatched(String watchUrl,ArrayList<String> watchUrlList) {
        if(watchUrlList!=null&&watchUrlList.size()>0){
            for(int i=0;i<watchUrlList.size();i++){
                String url=watchUrlList.get(i);
                if(watchUrl!=null&&watchUrl.equals(url)){
                    return true;
                }
            }
            return false;

        }else {
            return false;
        }

    }
    /**
     * Requests transient focus on the music stream and returns true only when the request is
     * granted.
     */
    private boolean requestAudioFocus() {
        int result = audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
            }
        }
    };


    /**
     * Starts true and follows onResume and onPause.
     */
    boolean isResumed = true;

    /**
     * Counts passes through linkList, starting at 1. The original-link skip applies only while it
     * is 1, and the too-few-sources toast only after it exceeds 1.
     */
    private int cycleCount=1;

    /**
     * Looks up the ad views again, wires the close buttons and creates the TTAdNative instance. It
     * also caches the stored adBreakdownTriggerPercent, which is 0 when unset.
     */
    public void initAdComponent() {
        adLayout=findViewById(R.id.adLayout);
        // SPUtils.get returns an Object that is cast to int, so the stored value must be an
        // integer.
        adBreakdownPercent = (int) SPUtils.get(this, "adBreakdownTriggerPercent",0);
        neetsAdLayout = findViewById(R.id.neetsAdLayout);
        neetsImageView = findViewById(R.id.neetsImageView);
        closeNeetsAdLayout = findViewById(R.id.closeNeetsAdLayout);
        // Closing hides the outer adLayout as well as the inner ad layout, and the csj close
        // button below does the same.
        closeNeetsAdLayout.setOnClickListener(view -> {
            adLayout.setVisibility(View.GONE);
            neetsAdLayout.setVisibility(View.GONE);
        });

        //穿山甲相关

        csjAdLayout=findViewById(R.id.csjAdLayout);
        gdtAdLayout=findViewById(R.id.adLayout);
        csjImageView=findViewById(R.id.csjImageView);
        csjTitleTextView=findViewById(R.id.csjTitleTextView);
        csjDescTextView=findViewById(R.id.csjDescTextView);
        closeCsjAdImageView=findViewById(R.id.closeCsjAdImageView);
        closeCsjAdImageView.setOnClickListener(view -> {
            adLayout.setVisibility(View.GONE);
            csjAdLayout.setVisibility(View.GONE);
        });
        ttAdNative = TTAdManagerHolder.getInstance().createAdNative(this);

    }

    public void getPlayerAdInfo() {
            // The reply is parsed as an AdResult. Nothing is shown unless adTypeList is non-empty
            // and adMap has an entry under key 3, and adLayout becomes visible before the source
            // is checked. adSource 1 shows the self-run image ad. adSource 4 parses the
            // third-party JSON into a CsjAdParam. adSource 6 parses it into a GdtAdParam and loads
            // a NativeExpressAD.
            PlayerAdPresenter.getPlayerAdInfo(this, "8", responseStr -> {
            System.out.println("onPlayerAdSuccess");
            if (!TextUtils.isEmpty(responseStr)) {
                AdResult adResult=JSON.parseObject(responseStr,new VideoAdResultTypeReference(this));
                if(adResult!=null){
                    ArrayList<Integer> adTypeList=adResult.getAdTypeList();
                    HashMap<String, AdMapModel> adMap=adResult.getAdMap();
                    if(adTypeList!=null&&adTypeList.size()>0){
                        // adMap is read only after adTypeList passes its check, and it must be
                        // non-null at that point.
                        if(adMap.containsKey("3")){
                            adLayout.setVisibility(View.VISIBLE);
                            AdMapModel adMapModel=adMap.get("3");
                            Integer adSource=adMapModel.getAdSource();
                            //获取每N次展示一个广告
                            Integer everyCountDisplay=adMapModel.getEveryCountDisplay();
                            //获取从第几个开始展示广告
                            Integer displayIndex=adMapModel.getDisplayIndex();

                            String thirdPartyAd=adMapModel.getThirdPartyAd();
                            // adSource is an Integer compared with ==, which unboxes it, so it
                            // must be non-null here.
                            if(adSource==1){
                                adtype=1;
                                SelfRunAdModel selfRunAdModel=adMapModel.getSelfRunAd();
                                if(selfRunAdModel!=null){
                                    neetsAdLayout.setVisibility(View.VISIBLE);
                                    //广告播放时间(s)
                                    String adDuration=selfRunAdModel.getAdDuration();
                                    String adLinkUrl=selfRunAdModel.getAdLinkUrl();
                                    int adDetailId=selfRunAdModel.getAdDetailId();
                                    // 广告资源类型：1：图片；2：视频；3：H5（此字段暂不用，放着备用，目前默认全部为图片类型文件）
                                    int adResType=selfRunAdModel.getAdResType();
                                    String title=selfRunAdModel.getInfoStreamAdTitle();
                                    String desc=selfRunAdModel.getInfoStreamAdContent();
                                    NativeAdModel nativeAdModel=new NativeAdModel();
                                    ArrayList<String> adResUrlList=selfRunAdModel.getAdResUrlList();
                                    // These two identify the ad in adClickEvent; for example, 1
                                    // and 42 produce the advID 1#42.
                                    currentAdSource=adtype+"";
                                    currentSlotId=adDetailId+"";
                                    // Only the first resource URL is used, and an image is loaded
                                    // only when adResType is 1.
                                    if(adResUrlList!=null&&adResUrlList.size()>0){
                                        String adResUrl=adResUrlList.get(0);
                                        if(!TextUtils.isEmpty(adResUrl)){
                                            if(adResType==1){
                                                Glide.with(mContext).load(adResUrl).into(neetsImageView);
                                                neetsImageView.setOnClickListener(new AdClickListener(this, adLinkUrl));
                                            }
                                        }
                                        if(adDetailId>0){
                                            nativeAdModel.setAdDetailId(adDetailId);
                                        }
                                        boolean isTitleEmpty=TextUtils.isEmpty(title);
                                        boolean isDescEmpty=TextUtils.isEmpty(desc);
                                        boolean isLinkAddrEmpty=TextUtils.isEmpty(adLinkUrl);
                                        // The ad-enter statistic is sent only for a positive
                                        // adDetailId. It carries that id as extra info and the
                                        // trace id stored under TracerId plus the simple version
                                        // name.
                                        if(adDetailId>0){
                                            String extInfo=adDetailId+"";
                                            String traceId = SPUtils.readString(mContext, "TracerId" + VersionUtil.getVersionNameSimple());
                                            StatisticsPresenter.getInstance().adEnter("VideoPlayerAdActivity", "播放页广告",traceId, extInfo);
                                        }
                                    }
                                }

                            }else if(adSource==4 ){
                                //穿山甲
                                adtype=4;
                                if(!TextUtils.isEmpty(thirdPartyAd)){
                                    String json=thirdPartyAd;
                                    if(!TextUtils.isEmpty(json)){
                                        // Parsed through a TypeReference subclass; a slotId is
                                        // needed before loadCsjAd is called, while appId may be
                                        // empty.
                                        CsjAdParam csjAdParam=JSON.parseObject(json,new VideoCsjAdParamTypeReference(this));
                                        String appId=csjAdParam.getAppId();
                                        String slotId=csjAdParam.getSlotId();
                                        if(!TextUtils.isEmpty(slotId)){
                                            loadCsjAd(appId,slotId);
                                        }
                                    }
                                }
                            }else if(adSource==6){
                                //腾讯广告 广点通
                                adtype=6;
                                if(!TextUtils.isEmpty(thirdPartyAd)){
                                    String json=thirdPartyAd;
                                    if(!TextUtils.isEmpty(json)){
                                        gdtAdLayout.setVisibility(View.VISIBLE);
                                        // Here both mediaId and slotId must be non-empty before
                                        // the express ad is loaded.
                                        GdtAdParam gdtAdParam=JSON.parseObject(json,new GdtAdParamTypeReference(this));
                                        String appId=gdtAdParam.getMediaId();
                                        String slotId=gdtAdParam.getSlotId();
                                        if(!TextUtils.isEmpty(appId)&&!TextUtils.isEmpty(slotId)){
                                            loadGdtExpresseAd(appId,slotId);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        });
    }
    private void loadCsjAd(String appId, String adSlotId) {
    }
    /**
     * Creates an Ads instance for this activity and shows a banner, with its events going to
     * AdEventListener.
     */
    public void loadWyBannerAd() {
        // 创建Ads类
        wyAds = Ads.instance(this, "YOUR_WY_AD_APP_ID");
        // 广告区
        wyAds.adBannerShow(this, 2, new AdEventListener(this));

    }

    //广点通相关
    public void loadGdtExpresseAd(String appId,String slotId) {
        try {

            // Requests a 330 by 280 express ad, and loadAD(1) asks for one ad. Results go to
            // NativeAdListener, which also receives both ids, and the VideoOption makes video in
            // the ad autoplay muted.
            expressAd = new NativeExpressAD(this, new ADSize(330, 280), appId, slotId, new NativeAdListener(this, appId, slotId));
            expressAd.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());

            expressAd.loadAD(1);

        } catch (NumberFormatException e) {
            // A NumberFormatException from the constructor or the options is reported with a toast
            // about invalid width and height values.
            showToast("请输入合法的宽高数值");
        }
    }
    int randomSeed;
    int adBreakdownPercent;

    public void adClickEvent() {

        // Only the self-run branch fills these fields, so clicks on the other ad sources send no
        // event from here.
        if (TextUtils.isEmpty(currentAdSource)|| TextUtils.isEmpty(currentSlotId)) {
            return;
        }
        JSONObject object=null;
        try {
            object=new JSONObject();
            object.put("advID",currentAdSource+"#"+currentSlotId);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sends a clickADV count event under the player-ad page name, carrying the advID object
        // built above.
        SendMessageService.sendEvent("播放页广告", "VideoPlayerAdActivity", "clickADV", "count","点击广告", object);
    }

    public boolean filterByBigWebsite(String url) {
        if(scriptBean==null){
            return false;
        }
        RealmList<String> domainNames=scriptBean.getBlockAds();
        if(domainNames!=null){
            String domainName="";
            for(int i=0;i<domainNames.size();i++){
                domainName=domainNames.get(i);
                if(!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(domainName)){
                    if(url.contains(domainName)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels and clears the repeating timer so that onResume creates a new one; positionTask
        // is replaced there as well.
        if (positionTimer!=null){
            positionTimer.cancel();
            positionTimer=null;
        }
    }

}

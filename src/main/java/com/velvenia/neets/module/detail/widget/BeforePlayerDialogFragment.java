/*
 * Shows a full-screen dialog before playback. The dialog shows the site, episode and URL being
 * opened, a random cat image, a loading animation and one ad area. onCreateView reads the
 * arguments and binds the views. initPresenter binds the presenter and requests ad info for
 * location "5", and the answer comes back in returnGetAdInfo. That callback picks the own-ad, CSJ
 * or GDT layout by ad source (1, 4 or 6) and hides the other two, showing a placeholder image for
 * the third-party sources. Click listeners and the countdown are helper classes that receive this
 * fragment, and onStop dismisses the dialog.
 */
package com.velvenia.neets.module.detail.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.adplatform.CsjAdParam;
import com.velvenia.neets.model.adplatform.GdtAdParam;
import com.velvenia.neets.module.mvp.base.dialog.BaseMvpDialogFragment;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.contract.AdvertisementContract;
import com.velvenia.neets.module.my.advertisement.model.AdvertisementModel;
import com.velvenia.neets.module.my.advertisement.presenter.AdvertisementPresenter;
import com.velvenia.neets.module.my.advertisement.result.AdMapModel;
import com.velvenia.neets.module.my.advertisement.result.AdResult;
import com.velvenia.neets.module.my.advertisement.result.SelfRunAdModel;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.VersionUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Implementing AdvertisementContract.View lets the presenter deliver results through
 * returnGetAdInfo and returnFail. mPresenter and mModel come from the base class, and mModel is
 * filled by the members injector.
 */
public class BeforePlayerDialogFragment extends BaseMvpDialogFragment<AdvertisementPresenter, AdvertisementModel> implements AdvertisementContract.View{

    //标题
    private TextView domainNameText;
    private TextView seriesNameText;
    private TextView videoUrlText;
    private TextView timeText;

    //主题内容
    private RelativeLayout backLayout;
    Button nextButton;
    private ImageView catImageView;

    //占位图片
    private ImageView placeHolderImage;
    ImageView adImageView;
    TextView adTitleTextView;
    TextView adDescTextView;

    //存放要显示的猫咪图片
    private int[] catImageIds = new int[]{
            R.mipmap.before_player_cat1 ,
            R.mipmap.before_player_cat2,
            R.mipmap.before_player_cat3,
    };

    private String seriesName;
    private String domainName;
    private String videoUrl;
    private LinearLayout bannerAdLayout;
    private LinearLayout textLayout;
    LinearLayout gdtBannerLayout;

    private TTAdNative ttAdNative;
    private ImageView csjLogoImageView;
    private ImageView csjAdImageView;
    private ImageView animateImageView;
    LinearLayout animateLayout;
    NativeExpressADView expressAdView;
    private ImageView neetsAdImageView;
    LinearLayout neetsAdLayout;
    private LinearLayout neetsTextLayout;
    private TextView neetsAdTitleTextView;
    private TextView neetsAdDescTextView;
    RelativeLayout closeAdLayout;//关闭广告
    private CountDownTimer countDownTimer;//倒计时

    /**
     * Created at most once, because loadGdtNativeAd only builds and loads it while it is still
     * null.
     */
    private NativeAD nativeAd;
    /**
     * Replaced by a new instance on every loadGdtNativeTemplateAd call.
     */
    private NativeExpressAD nativeExpressAd;


    /**
     * 定义方法跳转播放页接口
     */
    GotoPlayerCallBack gotoPlayerCallBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is not used; the inflated layout below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments may be absent, and any missing string stays null. The matching TextView is
        // then left with its layout text, because each setText below is skipped for empty values.
        Bundle args = getArguments();
        if (args != null){
            domainName = args.getString("domainName");
            seriesName = args.getString("series");
            videoUrl = args.getString("url");
        }
        // Inflated with attachToRoot false because the dialog fragment attaches the returned view
        // itself.
        View contentView = inflater.inflate(R.layout.player_befor_dialog_fullscreen_ys_new, container, false);
        backLayout = (RelativeLayout)contentView.findViewById(R.id.backBtn);
        domainNameText = (TextView)contentView.findViewById(R.id.tv_domain_name);
        seriesNameText = (TextView)contentView.findViewById(R.id.tv_series_name);
        videoUrlText = (TextView)contentView.findViewById(R.id.tv_video_url);
        timeText = (TextView)contentView.findViewById(R.id.tv_time);
        nextButton = (Button)contentView.findViewById(R.id.next);
        catImageView = (ImageView)contentView.findViewById(R.id.catImageView);
        //占位图片
        placeHolderImage = (ImageView)contentView.findViewById(R.id.placeHolerImageView);
        bannerAdLayout = (LinearLayout) contentView.findViewById(R.id.bannerAdLayout);
        textLayout = (LinearLayout) contentView.findViewById(R.id.textLayout);
        gdtBannerLayout = (LinearLayout) contentView.findViewById(R.id.gdtBannerAdLayout);
        adImageView = (ImageView) contentView.findViewById(R.id.adImageView);
        adTitleTextView = (TextView) contentView.findViewById(R.id.adTitleTextView);
        adDescTextView = (TextView) contentView.findViewById(R.id.adDescTextView);
        csjLogoImageView = (ImageView) contentView.findViewById(R.id.csjLogoImageView);
        csjAdImageView = (ImageView) contentView.findViewById(R.id.csjAdImageView);
        neetsAdLayout = (LinearLayout) contentView.findViewById(R.id.neetsAdLayout);
        neetsAdImageView = (ImageView) contentView.findViewById(R.id.neetsAdImageView);
        neetsTextLayout = (LinearLayout) contentView.findViewById(R.id.neetsTextLayout);
        neetsAdTitleTextView = (TextView) contentView.findViewById(R.id.neetsAdTitleTextView);
        neetsAdDescTextView = (TextView)contentView.findViewById(R.id.neetsAdDescTextView);
        closeAdLayout = (RelativeLayout)contentView.findViewById(R.id.closeAdLayout);

        animateLayout = (LinearLayout) contentView.findViewById(R.id.animateLayout);
        animateImageView = (ImageView) contentView.findViewById(R.id.animateImageView);

        //******************事件监听********************/
        backLayout.setOnClickListener(new BackClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));

        //开启加载动画
        AnimationDrawable popAnim=(AnimationDrawable)animateImageView.getBackground();
        popAnim.start();


        if(!TextUtils.isEmpty(domainName)){
            int len = domainName.length();
            Spannable span = new SpannableString("正在用浏览器为你打开"+domainName+"网站");
            ForegroundColorSpan spans = new ForegroundColorSpan(Color.RED);
            // The prefix before the domain is exactly 10 characters, so the span from 10 to len+10
            // colors only the domain red. For a 3-character domain the text is 15 characters long,
            // and the span covers 10 to 13, leaving the trailing suffix uncolored.
            span.setSpan(spans,10,len+10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            domainNameText.setText(span);
        }

        if(!TextUtils.isEmpty(seriesName)){
            seriesNameText.setText(seriesName);
        }
        if(!TextUtils.isEmpty(videoUrl)){
            videoUrlText.setText(videoUrl);
        }

        closeAdLayout.setOnClickListener(new CloseAdClickListener(this));

        // Both time values are 1000 ms. The timer holds this fragment and is started only after
        // every view has been bound.
        countDownTimer = new AdCountDownTimer(this, 1000L, 1000L);
        countDownTimer.start();

        //获取猫咪图片对应的id值
        Random random = new Random();
        // nextInt(3) gives 0, 1 or 2, matching the three entries of catImageIds, so adding an
        // image also means changing this bound.
        int randomNumber = random.nextInt(3);
        int catSourceId = catImageIds[randomNumber];
        //设置猫咪的随机图片
        catImageView.setImageResource(catSourceId);

        return contentView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the dialog frame, and together with the window layout set in
        // onStart the content fills the screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (dialog != null && window != null){
            // MATCH_PARENT in both directions stretches the window over the whole screen. The
            // transparent drawable replaces the default window background, so only the layout's
            // own backgrounds show.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(width, height);
            //设置dialog以外的区域变为透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void loadGdtNativeAd(String mediaId, String slotId){
        // The null guard makes repeated calls a no-op once the native ad exists.
        if (null == nativeAd){
            //广告位id
            nativeAd = new NativeAD(getActivity(), mediaId, slotId, new GdtNativeAdListener(this));

            //设置不喜欢广告的过滤词列表
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.add("过滤词1");
            arrayList.add("过滤词2");

            nativeAd.setCategories(arrayList);

            //加载广告
            //广告的总数量
            int adCount = 1;
            // Requests a single ad, whose result goes to GdtNativeAdListener, which holds this
            // fragment.
            nativeAd.loadAD(adCount);      //指定广告数目
        }
    }

    /**
     * 获取广点通的模板广告
     */
    public void loadGdtNativeTemplateAd(String mediaId, String slotId){
        try {
            // Fixed template size of 330 by 280 passed to ADSize.
            int width = 330;
            int height = 280;
            // Results for this template ad are delivered to GdtTemplateAdListener, which holds
            // this fragment.
            nativeExpressAd = new NativeExpressAD(getActivity(), new ADSize(width, height), mediaId, slotId, new GdtTemplateAdListener(this));
            nativeExpressAd.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)// 设置播放过程中的策略
                    .setAutoPlayMuted(true)// 设置视频初始静音状态
                    .build());// 需要在广告加载前设置
            nativeExpressAd.loadAD(1);// 加载广告

        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    private void loadCsjAd(String platformNo, String slotId){
    }


    /**
     * 定义接口， 跳转播放页的点击事件
     */
    public interface GotoPlayerCallBack{
        /**
         * The fragment only stores the implementation passed to setGotoPlayerCallBack and exposes
         * it through the getter, so helper listeners holding the fragment can read it.
         */
        public void gotoPlayerCallBack();
    }

    public GotoPlayerCallBack getGotoPlayerCallBack(){
        return gotoPlayerCallBack;
    }

    /**
     * 设置点击监听事件
     */
    public void setGotoPlayerCallBack(GotoPlayerCallBack gotoPlayerCallBack){
        this.gotoPlayerCallBack = gotoPlayerCallBack;
    }

    /**
     * 获取播放前广告位的广告信息
     */
    public void getAdInfo(){
        // The channel code is read from the UMENG_CHANNEL meta-data of the app.
        String downChannelCode = DeviceUtils.getAppMetaData(getActivity(), "UMENG_CHANNEL");//渠道ID

        String versionName = VersionUtil.getVersionNameSimple();//版本编号
        // Location "5" is the before-playback slot, and returnGetAdInfo acts only when the first
        // ad type is "5", so these two values must change together.
        String  adLocation = "5";
        // mPresenter must already be set, which is why getAdInfo is called from initPresenter
        // after setVM.
        mPresenter.getAdInfo(downChannelCode,versionName,adLocation);

    }

    @Override
    public void returnGetAdInfo(AdResult result) {
        if(result != null){
            // Only the first entry of the type list is used, and its number is turned into the
            // string key for adMap; an empty or null list leaves every ad view untouched.
            ArrayList<Integer> adTypeList = result.getAdTypeList();
            HashMap<String, AdMapModel> adMap = result.getAdMap();
            if(adTypeList !=null && adTypeList.size() >0){
                String type = String.valueOf(adTypeList.get(0));
                if(type.equals("5")){
                    AdMapModel adMapModel = adMap.get(type);
                    if(adMapModel != null){
                        // adSource chooses the layout: 1 is the app's own ad, 4 a CSJ slot, 6 a
                        // GDT template ad, and any other value changes nothing in this pass.
                        Integer adSource = adMapModel.getAdSource();
                        String thirdPartyAd = adMapModel.getThirdPartyAd();
                        if (adSource == 1){//自有广告
                            SelfRunAdModel selfRunAd = adMapModel.getSelfRunAd();
                            if(selfRunAd != null){
                                neetsAdLayout.setVisibility(View.VISIBLE);
                                bannerAdLayout.setVisibility(View.GONE);
                                gdtBannerLayout.setVisibility(View.GONE);
                                selfRunAd.getAdDuration();
                                selfRunAd.getAdLinkUrl();
                                selfRunAd.getAdDetailId().intValue();
                                selfRunAd.getAdResType();
                                ArrayList<String> adResUrlList = selfRunAd.getAdResUrlList();
                                if(adResUrlList != null && !adResUrlList.isEmpty()){
                                    String resUrl = adResUrlList.get(0);
                                    // Only the first resource URL is shown, loaded with Glide into
                                    // the own-ad image.
                                    Glide.with(getActivity()).load(resUrl).into(neetsAdImageView);
                                }
                            }
                        }else if(adSource == 4){
                            if(!TextUtils.isEmpty(thirdPartyAd)){
                                String thirdPartyAdStr = thirdPartyAd;
                                if(!TextUtils.isEmpty(thirdPartyAdStr)){
                                    // The third-party string is parsed as JSON into CsjAdParam. A
                                    // non-empty slot id shows the CSJ banner, and an empty one
                                    // leaves only the placeholder visible.
                                    CsjAdParam param = JSON.parseObject(thirdPartyAdStr, new CsjAdParamTypeReference(this));
                                    String slotId = param.getSlotId();
                                    if(!TextUtils.isEmpty(slotId)){//头条广告
                                        bannerAdLayout.setVisibility(View.VISIBLE);
                                        neetsAdLayout.setVisibility(View.GONE);
                                        gdtBannerLayout.setVisibility(View.GONE);
                                        placeHolderImage.setVisibility(View.VISIBLE);
                                        // The ad native object is created from the shared manager
                                        // holder before loadCsjAd is called with the source number
                                        // and slot id.
                                        ttAdNative = TTAdManagerHolder.getInstance().createAdNative(getActivity());
                                        loadCsjAd(String.valueOf(adSource),slotId);
                                    }else{
                                        //显示占位图
                                        bannerAdLayout.setVisibility(View.GONE);
                                        gdtBannerLayout.setVisibility(View.GONE);
                                        placeHolderImage.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }else if(adSource == 6){//腾讯广点通
                            if(!TextUtils.isEmpty(thirdPartyAd)){
                                String thirdPartyAdStr = thirdPartyAd;
                                if(!TextUtils.isEmpty(thirdPartyAdStr)){
                                    // Both a media id and a slot id are needed. If either is
                                    // empty, the GDT and CSJ layouts stay hidden and only the
                                    // placeholder shows.
                                    GdtAdParam param = JSON.parseObject(thirdPartyAdStr, new GdtAdParamTypeReference(this));
                                    String mediaId = param.getMediaId();
                                    String slotId = param.getSlotId();
                                    if(!TextUtils.isEmpty(mediaId) && !TextUtils.isEmpty(slotId)){//腾讯广点通
                                        gdtBannerLayout.setVisibility(View.VISIBLE);
                                        neetsAdLayout.setVisibility(View.GONE);
                                        bannerAdLayout.setVisibility(View.GONE);
                                        //显示占位图
                                        placeHolderImage.setVisibility(View.VISIBLE);
                                        // The placeholder is made visible before the load starts,
                                        // and the loaded template ad is handled by
                                        // GdtTemplateAdListener.
                                        loadGdtNativeTemplateAd(mediaId,slotId);
                                    }else{
                                        bannerAdLayout.setVisibility(View.GONE);
                                        gdtBannerLayout.setVisibility(View.GONE);
                                        placeHolderImage.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }

                // For an own ad, this second pass runs after the first on the same data. It
                // reloads the image and adds the title, description and a click listener carrying
                // the link and title. Sources 4 and 6 keep what the first pass set.
                if(type.equals("5")){//播放前
                    AdMapModel adMapModel = adMap.get(type);
                    if(adMapModel != null){
                        Integer adSource = adMapModel.getAdSource();
                        adMapModel.getThirdPartyAd();
                        if (adSource == 1){//自有广告
                            SelfRunAdModel selfRunAd = adMapModel.getSelfRunAd();
                            if(selfRunAd != null){
                                neetsAdLayout.setVisibility(View.VISIBLE);
                                bannerAdLayout.setVisibility(View.GONE);
                                gdtBannerLayout.setVisibility(View.GONE);
                                // White background for the own ad's text area.
                                neetsTextLayout.setBackgroundColor(Color.WHITE);
                                selfRunAd.getAdDuration();
                                String adLinkUrl = selfRunAd.getAdLinkUrl();
                                selfRunAd.getAdDetailId().intValue();
                                selfRunAd.getAdResType();
                                String adTitle = selfRunAd.getInfoStreamAdTitle();
                                String adContent = selfRunAd.getInfoStreamAdContent();
                                ArrayList<String> adResUrlList = selfRunAd.getAdResUrlList();
                                if(adResUrlList != null && !adResUrlList.isEmpty()){
                                    String resUrl = adResUrlList.get(0);
                                    if(!TextUtils.isEmpty(resUrl)){
                                        Glide.with(getActivity()).load(resUrl).into(neetsAdImageView);
                                        // The click listener is attached only when a non-empty
                                        // image URL exists, so an own ad without an image cannot
                                        // be clicked here.
                                        neetsAdImageView.setOnClickListener(new AdLinkClickListener(this,adLinkUrl,adTitle));
                                    }
                                }
                                // An empty title or content leaves the layout's existing text in
                                // place.
                                if(!TextUtils.isEmpty(adTitle)){
                                    neetsAdTitleTextView.setText(adTitle);
                                }
                                if(!TextUtils.isEmpty(adContent)){
                                    neetsAdDescTextView.setText(adContent);
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public void returnFail(String errorMsg) {

    }

    @Override
    public void initPresenter() {
        // setVM must come before getAdInfo, since getAdInfo calls straight into mPresenter.
        mPresenter.setVM(this, mModel);
        getAdInfo();//获取广告对应的信息
    }

    @Override
    protected void initInject() {
        // Injection through the fragment component fills mModel via the members injector.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with ExitPager in onPause, so each visible period is recorded under the class's
        // simple name.
        SendMessageService.EnterPager(BeforePlayerDialogFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        SendMessageService.ExitPager();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Dismissing on stop keeps the dialog from reappearing when the host comes back to the
        // foreground.
        getDialog().dismiss();
    }

}

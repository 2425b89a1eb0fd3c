/*
 * Shows a banner ad as a RelativeLayout added to the host activity's content. load builds the
 * child views and submits a ConfigLoader, which reports back through onAdLoaded or onAdFailed.
 * onAdLoaded either switches to SDK mode from the config, or stores the first ad of the API
 * response and fetches its logo and image through callbacks. Progress is signalled as numbered
 * messages to handler, and showBanner attaches the view and reports the impression once ready is
 * set. Touches reach onAdClick through the inherited onTouch, which then logs, opens a landing
 * page, requests a click URL or posts download messages.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmetec.sdk.AdManager;
import com.talmetec.sdk.activity.core.AdReportUtils;
import com.talmetec.sdk.activity.core.EventLogger;
import com.talmetec.sdk.activity.action.ConfigLoader;
import com.talmetec.sdk.core.PrefsStore;
import com.talmetec.sdk.inter.Listener;
import com.talmetec.sdk.model.ResponseModel;
import com.talmetec.sdk.net.HttpExecutor;
import com.talmetec.sdk.net.Logger2;
import com.talmetec.sdk.net.NetworkUtils;
import com.talmetec.sdk.net.ScreenUtils2;
import com.talmetec.sdk.net.StringUtils;

import java.util.List;

public class BannerActivity extends BaseActivity implements AdLoadListener {
	/**
	 * 用于布局的ID
	 */
	@IdRes
	private int viewId = 3000;

	/**
	 * 是否使用SDK的源图片的模式
	 */
	boolean sdkYuanMode = false;

	/**
	 * 代码来自于API时，原图图片
	 */
	Bitmap bannerBitmap;
	/**
	 * 代码来自于API时，logo图片
	 */
	Bitmap logoBitmap;
	/**
	 * 代码来自于API是的原图片控件view
	 */
	ImageView bannerImage;
	/**
	 * 代码来自于API时，logo控件
	 */
	ImageView logoView;


	/**
	 * 代码来自于SDK时, 广告类型提示控件
	 */
	TextView adTagLabel;
	/**
	 * 代码来自于SDK时, 提示标签
	 */
	TextView titleBar;
	/**
	 * 代码来自于SDK时, 关闭按钮
	 */
	TextView closeButton;
	/**
	 * 倒计时器
	 */
	NextAdTimer countDownTimer;

	/**
	 * Built in the constructor as a BannerActivityHandler; callbacks, the loader and the timer
	 * post numbered messages to it.
	 */
	public Handler handler;

	/**
	 * 广告是否已准备好显示
	 */
	boolean ready;

	/**
	 * 是否为SDK广告
	 */
	boolean isSdkAd = false;

	/**
	 * 广告根布局
	 */
	BannerActivity rootLayout = this;
	
	public BannerActivity(Activity activity) {
		super(activity);
		this.handler = new BannerActivityHandler(this);
		this.activity = activity;
		this.touchTracker = new com.talmetec.sdk.activity.model.SlotStats();

		// handler and touch tracker exist before resetState runs, and resetState hides the view
		// until an ad is shown.
		this.resetState();
	}
	/**
	 * 重置状态
	 */
	final void resetState() {
		this.downloadStarted = false;
		// Clearing ready keeps showBanner from attaching the view until a new ad is marked ready.
		this.ready = false;
		// rootLayout is this view itself, so the whole banner is hidden.
		this.rootLayout.setVisibility(View.GONE);
	}
	/**
	 * 在当前的this产生后的页面显示位置，分别是上/下
	 */
	private int position = 1;

	/**
	 * 将广告添加到页面并上报展示
	 */
	final void showBanner() {
		// Does nothing until ready is set.
		if (this.ready) {
			RelativeLayout rootLayout = this.rootLayout;
			if (rootLayout != null) {
				// A view that still has a parent cannot be added again, so it is detached first;
				// this lets showBanner run again after a refresh.
				ViewGroup parent = (ViewGroup) rootLayout.getParent();
				if (parent != null) {
					parent.removeView(this.rootLayout);
				}
			}
			// The width comes from the tracker's view width; -1 is MATCH_PARENT for the height.
			this.activity.addContentView(this, new RelativeLayout.LayoutParams(this.touchTracker.getViewWidth(), -1));
			// API ads report the win notice URLs of the first meta group of the first ad; SDK ads
			// are only logged with their mode.
			if (!this.isSdkAd) {
				EventLogger.logEvent("show", "api", "banner");
				AdReportUtils.reportUrls(this.response.getAds().get(0).getMetaGroup().get(0).getWinNoticeUrls(), this.activity, this.touchTracker);
			}
			else {
				EventLogger.logEvent("show", this.sdkYuanMode ? "sdk_yuan" : "sdk_banner", "banner");
			}
			this.handler.sendEmptyMessage(2305);
		}
	}

	/**
	 * 按屏幕宽度缩放图片
	 */
	final Bitmap scaleBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int screenWidth = ScreenUtils2.getScreenWidth(this.activity);
		int screenHeight = ScreenUtils2.getScreenHeight(this.activity);
		// The screen width is kept in the tracker through setClickCount.
		this.touchTracker.setClickCount(screenWidth);
		float widthF = width;
		// Both axes use one factor: a 640 x 100 image on a 1080-pixel screen gets factor 1.6875
		// and height 1080 * 100 / 640 = 168.75, stored here as 168, and the result is about 1080 x
		// 169.
		this.touchTracker.setLoadCount((int) (screenWidth * height / widthF));
		// The height uses the same scale as the width, so the image keeps its aspect ratio.
		float scaleHeight = screenWidth / widthF;

		Matrix matrix = new Matrix();
		matrix.postScale(screenWidth / widthF, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/**
	 * Creates the banner image and the overlays placed around it; load calls this before each
	 * request so the views exist when the image arrives. The overlays position themselves relative
	 * to the image through viewId.
	 */
	final void buildViews() {
		// 再刷一次时是需要移除旧的view
		if (this.rootLayout != null)
			this.rootLayout.removeAllViews();

		// 标识是否设置过图片
		this.bannerBitmap = null;
		this.logoBitmap = null;

		//1.原始图像显示
		this.bannerImage = new ImageView(this.activity);
		this.bannerImage.setId(this.viewId);
		this.bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

		RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// position 2 pins the image to the bottom of the banner; every other value pins it to the
		// top.
		if (this.position == 2) {
			p2.addRule(ALIGN_PARENT_BOTTOM); // 底部
		}
		else{
			p2.addRule(ALIGN_PARENT_TOP);// 上部
		}

		this.bannerImage.setLayoutParams(p2);

		this.addView(this.bannerImage);
		// Touches on the image go to the inherited onTouch, which calls onAdClick on release.
		this.bannerImage.setOnTouchListener(this);
		//2.logo与广告类型标签
		this.logoView = new ImageView(this.activity);
		RelativeLayout.LayoutParams logo_view_layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Logo and ad type label share the image's bottom-right corner and start hidden.
		logo_view_layoutparams.addRule(ALIGN_BOTTOM, this.viewId);
		logo_view_layoutparams.addRule(ALIGN_RIGHT, this.viewId);

		this.logoView.setLayoutParams(logo_view_layoutparams);
		this.addView(this.logoView);
		this.logoView.setVisibility(GONE);

		this.adTagLabel = new TextView(this.activity);
		RelativeLayout.LayoutParams adtagview_layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		adtagview_layoutparams.addRule(ALIGN_BOTTOM, this.viewId);
		adtagview_layoutparams.addRule(ALIGN_RIGHT, this.viewId);

		this.adTagLabel.setLayoutParams(adtagview_layoutparams);
		this.adTagLabel.setTextSize(10);
		this.adTagLabel.setTextColor(Color.parseColor("#8C8C8C8C"));

		this.addView(this.adTagLabel);
		this.adTagLabel.setVisibility(GONE);

		TextView adLabel = new TextView(this.activity);
		RelativeLayout.LayoutParams adLabelParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// This fixed label sits at the image's top-left corner and stays visible.
		adLabelParams.addRule(ALIGN_TOP, this.viewId);
		adLabelParams.addRule(ALIGN_LEFT, this.viewId);

		adLabel.setLayoutParams(adLabelParams);
		adLabel.setText("广告");
		adLabel.setTextSize(5);
		adLabel.setTextColor(Color.parseColor("#4fbbbbbb"));

		this.addView(adLabel);

		/// 3.标题栏
		this.titleBar = new TextView(this.activity);

		RelativeLayout.LayoutParams tbLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The title bar spans the full width at the bottom of the banner, not of the image.
		tbLayoutParams.addRule(CENTER_HORIZONTAL);
		tbLayoutParams.addRule(ALIGN_PARENT_BOTTOM);

		// Horizontal padding is 60 per 1080 screen pixels: 60 px on a 1080-pixel screen, 40 px on
		// a 720-pixel one.
		int tb_padding_left = ScreenUtils2.getScreenWidth(this.activity) * 60 / 1080;
		int tb_padding_right = ScreenUtils2.getScreenWidth(this.activity) * 60 / 1080;

		this.titleBar.setBackgroundColor(Color.parseColor("#99666666"));
		this.titleBar.setGravity(Gravity.CENTER_HORIZONTAL);
		this.titleBar.setPadding(tb_padding_left, 5, tb_padding_right, 5);

		this.titleBar.setLayoutParams(tbLayoutParams);
		this.titleBar.setTextSize(12);
		this.titleBar.setTextColor(Color.parseColor("#ffffff"));

		this.titleBar.setSingleLine(true);
		this.titleBar.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

		this.addView(this.titleBar);
		// 4.关闭按钮
		this.closeButton = new TextView(this.activity);
		RelativeLayout.LayoutParams adcloseview_layoutparams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The close button sits at the image's top-right corner and is handled by
		// BannerClickListener.
		adcloseview_layoutparams.addRule(ALIGN_TOP, this.viewId);
		adcloseview_layoutparams.addRule(ALIGN_RIGHT, this.viewId);

		this.closeButton.setLayoutParams(adcloseview_layoutparams);
		this.closeButton.setBackgroundColor(Color.parseColor("#bb8C8C8C"));
		this.closeButton.setPadding(10, 5, 10, 5);
		this.closeButton.setText("关闭");
		this.closeButton.setTextSize(12);
		this.closeButton.setTextColor(Color.parseColor("#FFFFFF"));

		this.closeButton.setOnClickListener(new BannerClickListener(this));
		
		this.addView(this.closeButton);
	}

	/**
	 * 请求下一个广告
	 */
	final void requestNextAd() {
		// Repeats the request from load without rebuilding the views or checking the network.
		EventLogger.logEvent("request", "null", "banner");

		AdManager adManager = AdManager.getInstance(this.activity.getApplicationContext(), AdManager.TYPE_BANNER);
		adManager.getExecutor().execute(new ConfigLoader(this.handler, adManager.getRequestParams(), this));
	}

	/**
      * 点击广告后
	 * 五种执行路径，见函数内部
	 */
	@Override
	protected final void onAdClick() {
		// Without a network the click is ignored, so no notices are sent.
		if (!NetworkUtils.isNetworkAvailable(this.activity))
			return;

		// 第一种路径：如果是SDK广告
		if (this.isSdkAd) {
			// SDK ads only log the click with their mode; no URL is opened.
			if (this.sdkYuanMode)
				EventLogger.logEvent("click", "sdk_yuan", "banner");
			else
				EventLogger.logEvent("click", "sdk_banner", "banner");

			return;
		}

		EventLogger.logEvent("click", "api", "banner");

		// 第二种: 普通API
		// 点击分析
		List<String> wincnoticeurls = this.response.getAds().get(0).getMetaGroup().get(0).getWinCNoticeUrls();
		// Click notice URLs of the first meta group are reported before any navigation.
		AdReportUtils.reportUrls(wincnoticeurls, this.activity, this.touchTracker);


		// 广告ID不为空
		if (!StringUtils.isEmpty(this.adViewId)) {
			// With a view id, interaction type 1 opens the stored clickUrl and type 2 follows the
			// protocol type; other types do nothing after the notices.
			int interaction_type = this.response.getAds().get(0).getMetaGroup().get(0).getInteractionType();

			// 此种方式下的类型不为APP下载，直接唤起WEB服务
			if (interaction_type == 1) {
				// 第三可路径： 打开指定web
				if (!StringUtils.isEmpty(this.clickUrl)) {
					this.openLanding();
				}
			}
			else if (interaction_type == 2) {
				int protocol_type = this.response.getAds().get(0).getProtocolType();
				// 4//第四种：下载
				if (protocol_type == 1) {
					// Protocol type 1 builds the click URL from clickUrl and the tracker's touch
					// data and requests it through openUrl.
					String url = AdReportUtils.buildClickUrl(this.clickUrl, this.touchTracker);
					this.openUrl(url);
				}
				else {
					// 5//第五种；第三方下载
					this.handler.sendEmptyMessage(10086);
					// Any other protocol type posts messages 10086 and 2307 instead of opening
					// anything.
					this.handler.sendEmptyMessage(2307);
				}
			}
		}
		// 广告Id为空，普通广告
		else {
			if (this.clickUrl != null || !"".equals(this.clickUrl)) {
				// Without a view id, links from the first meta group replace clickUrl, so later
				// clicks keep the replaced value.
				int interaction_type = this.response.getAds().get(0).getMetaGroup().get(0).getInteractionType();
				String deepLink = this.response.getAds().get(0).getMetaGroup().get(0).getDeepLink();
				String strLinkUrl = this.response.getAds().get(0).getMetaGroup().get(0).getStrLinkUrl();
				String downloadLink = this.response.getAds().get(0).getMetaGroup().get(0).getDownloadLink();

				if (interaction_type == 1) {// 此种方式下的类型不为下载，打开落地页
					// 第三可路径： 打开指定web
					if(!StringUtils.isEmpty(deepLink)){
						// For type 1 a deep link wins over the web link; with neither, the
						// clickUrl from the response is kept.
						this.clickUrl = deepLink;
					}
					else if(!StringUtils.isEmpty(strLinkUrl)) {
						this.clickUrl = strLinkUrl;
					}

					if (!StringUtils.isEmpty(this.clickUrl)) {
						this.openLanding();
					}
				}
				else {
					// 方法二：
					if(!StringUtils.isEmpty(deepLink)) {
						// For other types a deep link is opened as a landing page; otherwise the
						// download link, when present, becomes clickUrl before message 2307.
						this.clickUrl = deepLink;
						this.openLanding();
					}
					else {
						if(!StringUtils.isEmpty(downloadLink)){
							this.clickUrl = downloadLink;
						}
						// 第四种：下载
						this.handler.sendEmptyMessage(2307);
					}
				}
			}
		}
	}

	/**
	 * 广告资源加载
	 * @param adsListener 广告服务加载
	 */
	public final void load(Listener adsListener, int position) {
		// Position and listener are stored and the views built before the network check, so the
		// views exist even when the request fails.
		this.position = position;

		this.listener = adsListener;
		this.buildViews();

		if (!NetworkUtils.isNetworkAvailable(this.activity)) {
			// Without a network the listener fails at once and no request is sent.
			adsListener.onAdFailed("请检测网络链接");
			return;
		}
		
		EventLogger.logEvent("request", "null", "banner");

		AdManager adManager = AdManager.getInstance(this.activity.getApplicationContext(), AdManager.TYPE_BANNER);
		// The ConfigLoader runs on the AdManager's executor and reports to this object and to
		// handler.
		adManager.getExecutor().execute(new ConfigLoader(this.handler, adManager.getRequestParams(), this));
	}

	/**
	 * 广告数据返回后的处理
	 *
	 */
	 @Override
	public final void onAdLoaded(ResponseModel responseModel) {
		// A null response or one without config is dropped without telling the listener.
		if (responseModel == null || responseModel.getConfig() == null)
			return;

		BannerConfigLoadRunnable watchThread = new BannerConfigLoadRunnable(this, responseModel);
		// The config loader thread starts for every response with a config, SDK or API.
		new Thread(watchThread).start();

		// 配置类型为SDK时
		if (responseModel.getConfig().getAdType().contains("_SDK")) {
			// An ad type containing _SDK selects SDK mode; the config also replaces visibleRatio.
			this.config = responseModel.getConfig();
			this.visibleRatio = this.config.getVisibleRatio();
			
			// SDK广告
			if (this.config != null) {
				this.isSdkAd = true;
				
				EventLogger.logEvent("show", "sdk", "banner");

				// getAdHeight picks the SDK mode: 1 sets source mode, 2 returns without setting
				// it, 3 decides by a stored counter, and other values leave it as it was.
				int adshowtimes = this.config.getAdHeight();
				if (adshowtimes == 1) {
					this.sdkYuanMode = true;
					return;
				}
				else if (adshowtimes == 2) {
					return;
				}
				else if (adshowtimes == 3) {
					// 按展示次数计数，达到上限后重新计数
					int drawlimencount = this.config.getAdWidth();
					// The counter lives in PrefsStore under drawtimesbanner, with getAdWidth as
					// the limit: with limit 3, stored counts 0, 1 and 2 set source mode and become
					// 1, 2 and 3; at 3 the count returns to 0 and sdkYuanMode is not set.
					int configcount = PrefsStore.getInstance(this.activity).getInt("drawtimesbanner");

					if (configcount >= drawlimencount) {
						PrefsStore.getInstance(this.activity).putInt("drawtimesbanner", 0);
						return;
					}

					this.sdkYuanMode = true;
					PrefsStore.getInstance(this.activity).putInt("drawtimesbanner", configcount + 1);
				}
			}
			return;
		}

		// Error code "200000" or an empty ad list goes to the failure message instead.
		if (responseModel != null && responseModel.getAds() != null && !responseModel.getAds().isEmpty() && !"200000".equals(responseModel.getErrorCode())) {
			// The first meta group of the first ad supplies clickUrl, the view id and the skip
			// tracking URLs.
			this.response = responseModel;
			this.clickUrl = this.response.getAds().get(0).getMetaGroup().get(0).getClickUrl();
			this.adViewId = this.response.getAds().get(0).getView_id();

			this.response.getAds().get(0).getMetaGroup().get(0).getArrDownloadTrackUrl();
			this.response.getAds().get(0).getMetaGroup().get(0).getArrDownloadedTrakUrl();
			this.response.getAds().get(0).getMetaGroup().get(0).getArrIntallTrackUrl();
			this.response.getAds().get(0).getMetaGroup().get(0).getArrIntalledTrackUrl();
			// After the skip tracking URLs, brandName falls back from the brand name to the ad
			// title, then to "apk".
			this.skipTrackUrls = this.response .getAds().get(0).getMetaGroup().get(0).getArrSkipTrackUrl();

			// 取品牌名称
			this.brandName = (!StringUtils.isEmpty(this.response.getAds().get(0).getMetaGroup().get(0).getBrandName()))
					? this.response.getAds().get(0).getMetaGroup().get(0).getBrandName()
					: ((!StringUtils.isEmpty(this.response.getAds().get(0).getMetaGroup().get(0).getAdTitle()))
							? this.response.getAds().get(0).getMetaGroup().get(0).getAdTitle()
							: "apk");

			// 取程序LOGO
			   if (this.response.getAds().get(0).getAdlogo() != null) {
					// The logo is fetched only when its URL is non-empty; BannerLogoCallback
					// receives the stream.
					String adlogo = this.response.getAds().get(0).getAdlogo();
					if (adlogo != null && !"".equals(adlogo)) {
						HttpExecutor.fetch(adlogo, new BannerLogoCallback(this));
					}
				}

			   // 下载图片
			   if (this.response.getAds().get(0).getMetaGroup().get(0).getImageUrl() != null) {
				List<String> imageUrl = this.response.getAds().get(0).getMetaGroup().get(0).getImageUrl();
				if (imageUrl != null && imageUrl.size() > 0) {
					// Only the first image URL is fetched; BannerActivityImageCallback receives
					// it.
					String bottomImageUrl = imageUrl.get(0);
					HttpExecutor.fetch(bottomImageUrl, new BannerActivityImageCallback(this));
				}
			}
		}
		else {
			// The response is not stored in this case, so the fields keep their earlier values.
			this.handler.sendEmptyMessage(2303);
		}
	}

	/**
	 * 当广告加载失败
	 */
	 @Override
	public final void onAdFailed(String requestMetaInfo) {
		// Without a listener the failure is dropped and not logged.
		if (this.listener == null)
			return;

		this.listener.onAdFailed(requestMetaInfo);
		EventLogger.logEvent("noads", "api", "banner");
	}

	/**
	 * 打开落地页
	 */
	@Override
	protected final void openLanding() {
		// landingUrl may open a deep link itself and return null, in which case no web view
		// starts.
		String url = landingUrl(this.activity);
		if (url == null) {
			return;
		}
		Intent intent = new Intent(this.activity, WebviewActivity.class);
		intent.putExtra("mClickUrl", url);
		// The web view gets the URL under the key mClickUrl and is started with request code 2312.
		this.activity.startActivityForResult(intent, 2312);
	}
	/**
	 * 倒计时机制
	 *
	 */
	final class NextAdTimer extends CountDownTimer {private BannerActivity activity;
		/**
		 * Counts down 30 seconds in one-second ticks.
		 */
		public NextAdTimer(long millisInFuture, long countDownInterval) {
			// 默认显示30秒启动
			super(30 * 1000, 1000);

			activity = BannerActivity.this;
		}

		@Override
		public final void onFinish() {
			Logger2.log("请求下一个广告");

			// On finish it posts message 2314 to the banner's handler; ticks do nothing.
			activity.handler.sendEmptyMessage(2314);
		}

		@Override
		public final void onTick(long millisUntilFinished) {

		}
	}
}

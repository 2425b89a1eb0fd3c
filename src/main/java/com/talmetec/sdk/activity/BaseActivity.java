/*
 * Holds the ad state shared by banner views: response, click URL, tracking lists, config and
 * listener, all filled in by subclasses. Touches on a child view are recorded in the touch
 * tracker, and a release calls the subclass's onAdClick. landingUrl turns clickUrl into a web view
 * address or opens a deep link. startDownload reports download tracking once and starts the app
 * download, and openUrl requests a URL with OpenUrlCallback.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.talmetec.sdk.activity.core.AdReportUtils;
import com.talmetec.sdk.activity.model.ConfigBean;
import com.talmetec.sdk.activity.model.SlotStats;
import com.talmetec.sdk.inter.Listener;
import com.talmetec.sdk.model.ClickBean;
import com.talmetec.sdk.model.ResponseModel;
import com.talmetec.sdk.net.HttpExecutor;
import com.talmetec.sdk.net.PermissionUtils;
import com.talmetec.sdk.net.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity  extends RelativeLayout implements View.OnTouchListener {
	/**
	 * Default share, replaced by the SDK config's value when one arrives.
	 */
	public float visibleRatio = 0.4F;
	/**
	 * 代码来自于API时，用作广告点击地址
	 */
	protected String clickUrl;

	/**
	 * Collects touch coordinates and screen sizes passed along when URLs are reported; subclasses
	 * create it.
	 */
	protected SlotStats touchTracker;
	/**
	 * 代码来自于API时，系统返回原图model
	 */
	protected ResponseModel response;

	/**
	 * 下载与安装的跟踪地址
	 */
	protected List<String> downloadTrackUrls;
	protected List<String> downloadedTrackUrls;
	protected List<String> installTrackUrls;
	protected List<String> installedTrackUrls;

	/**
	 * 代码来自于广告：广告ID=api
	 */
	protected String adViewId;
	/**
	 * 代码来自于广告：品牌名称=api
	 */
	protected String brandName;
	/**
	 * 代码来自sdk，是sdk的config实体序列化
	 */
	protected ConfigBean config;
	/**
	 * 点击对象
	 */
	protected ClickBean clickBean;
	/**
	 * 跳过的跟踪地址
	 */
	protected List<String> skipTrackUrls = new ArrayList<>();

	/**
	 * 当前Activity
	 */
	protected Activity activity;

	/**
	 * 广告回调
	 */
	protected Listener listener;
	
	/**
	 * 是否已点击下载
	 */
	protected boolean downloadStarted  = false;
	public BaseActivity(Context context) {
		super(context);

		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		this.downloadStarted = false;
		// clickUrl starts empty rather than null.
		this.clickUrl = "";
	}
	
	/**
	 * 请求给定的地址
	 */
	protected final void openUrl(String url) {
		// The response goes to OpenUrlCallback; activity must already be set.
		HttpExecutor.get(url, new OpenUrlCallback(this), this.activity);
	}
	
	protected abstract void openLanding();

	/**
	 * A clickUrl with an app scheme (a deep link) is opened in the app that takes it. Returns the
	 * address for the web view: clickUrl itself for http(s), the ad's web link when no app takes
	 * the deep link, or null when nothing is left to open.
	 */
	protected final String landingUrl(Activity host) {
		// A URL without a scheme is returned unchanged, like http and https.
		String scheme = Uri.parse(this.clickUrl).getScheme();
		if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
			return this.clickUrl;
		}
		try {
			host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.clickUrl)));
			return null;
		} catch (ActivityNotFoundException e) {
			// This fallback needs response to be set; the web link is preferred over the click
			// URL.
			ResponseModel.AdsBean.MetaGroupBean meta = this.response.getAds().get(0).getMetaGroup().get(0);
			String url = !StringUtils.isEmpty(meta.getStrLinkUrl()) ? meta.getStrLinkUrl() : meta.getClickUrl();
			return StringUtils.isEmpty(url) ? null : url;
		}
	}
	
	/**
	 * 开始下载APP
	 */
	protected final void startDownload() {
		// 只下载一次
		if (this.downloadStarted)
			return;

		// Without the permission nothing is reported and downloadStarted stays false, so a later
		// call can try again.
		if (!PermissionUtils.checkPermission(this.activity))
			return;
		
		this.touchTracker.setSlotCount(5);
		if (this.clickBean != null && this.clickBean.getData() != null)
			this.touchTracker.setTitle(this.clickBean.getData().getClickid());

		AdReportUtils.reportUrls(this.response.getAds().get(0).getMetaGroup().get(0).getArrDownloadTrackUrl(), this.activity, this.touchTracker);
		// The flag is set before the download starts, so a second call returns at once.
		this.downloadStarted = true;

		AdReportUtils.downloadApp(this.activity, this.response, this.clickUrl, this.brandName);
		// listener must be set by this point.
		this.listener.onStartDownload();
	}

	/**
	 * 来自于OnTouchListener接口的实现
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch (action) {
			// The press position is stored through setFailCount and setCloseCount, the release
			// position through setSkipCount and setRewardCount.
			case MotionEvent.ACTION_DOWN:
				int x = (int) (event.getX());
				int y = (int) (event.getY());

				this.touchTracker.setFailCount(x);
				this.touchTracker.setCloseCount(y);
				
				break;
			case MotionEvent.ACTION_UP:
				x = (int) (event.getX());
				y = (int) (event.getY());

				this.touchTracker.setSkipCount(x);
				this.touchTracker.setRewardCount(y);

				this.onAdClick();
				break;
			default:
				break;
		}
		
		// Returning true consumes the press, which Android needs in order to deliver the later
		// ACTION_UP to this listener.
		return true;
	}
	
	protected abstract void onAdClick();
}

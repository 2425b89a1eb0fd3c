/*
 * A splash ad that shows itself in the caller's container as soon as adReady finds usable content.
 * That content is either a full-size image or, if setIsVideo was called, a video whose URL and
 * duration come from the videos table. Construction stores the ids, the container and the caller's
 * skip label, and tells the ad service to preload video; nothing is requested until loadAd. showAd
 * adds the content, sets the skip label to the countdown, attaches this view to the container and
 * starts a once-a-second timer task. closeAd stops the task and the video and, when a listener is
 * set, schedules a close runnable.
 */
package com.obvaro.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class BayesSplash extends RelativeLayout implements BayesAdspot {
    private String adSource;
    BayesAdService adService;
    private String adspotId;
    private Bitmap bitmap = null;
    private Context context;
    TimerTask countdownTask;
    /**
     * Starts at 5 for image ads; video ads replace it with the duration from the ad data.
     */
    int countdown = 5;
    private ViewGroup container;
    /**
     * Stays -1 until a video ad is shown.
     */
    int duration = -1;
    HashMap<String, Float> floatValues = new HashMap();
    Handler handler = new SplashCountdownHandler(this);
    boolean isVideo = false;
    private boolean isReady = false;
    BayesSplashListener listener;
    private String mediaId;
    private String mediaKey;
    boolean closing = false;
    TextView skipView;
    private Timer timer;
    private Hashtable<String, String> videoInfo;
    private VideoView videoView;

    public BayesSplash(Context context, String adspotId, String mediaId, String mediaKey, ViewGroup adContainer, TextView skipView) {
        this(context, null, adspotId, mediaId, mediaKey, adContainer, skipView);
    }

    public BayesSplash(Context context, AttributeSet attrs, String adspotId, String mediaId, String mediaKey, ViewGroup adContainer, TextView skipView) {
        super(context, attrs);
        this.adspotId = adspotId;
        this.mediaId = mediaId;
        this.mediaKey = mediaKey;
        this.context = context;
        this.container = adContainer;
        this.skipView = skipView;
        this.adService = new BayesAdService(this.context, this);
        this.adService.setAdspotVideoPreload();
    }

    public void adReady(Hashtable<Integer, String> texts, Hashtable<Integer, Bitmap> images, String html, Hashtable<String, String> videos, String adSource) {
        this.adSource = adSource;
        if (!this.isVideo) {
            // Only the last bitmap the enumeration yields is kept.
            Enumeration<Bitmap> enumBitmap = images.elements();
            while (enumBitmap.hasMoreElements()) {
                this.bitmap = enumBitmap.nextElement();
            }
            // Only image ads need a bitmap; a video ad goes on even when no image is present.
            if (this.bitmap == null) {
                if (this.listener != null) {
                    this.listener.onAdFailed();
                }
                return;
            }
        }
        if (this.isVideo) {
            this.videoInfo = videos;
        }
        // isReady and onAdReady depend on a listener, but showAd below runs either way, so the ad
        // appears even with no listener set.
        if (this.listener != null) {
            this.isReady = true;
            this.listener.onAdReady();
        }
        showAd();
    }

    public void adFailed(String msg) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    public void adClick(String link) {
        if (this.listener != null) {
            this.listener.onAdClick();
        }
    }

    public void adClose(String msg) {
        if (this.listener != null) {
            this.listener.onAdClose();
        }
    }

    public void adReportOk(int urlType) {
        if (this.listener != null) {
            this.listener.onAdReportOk(urlType);
        }
    }

    public void adReportFailed(int urlType) {
        if (this.listener != null) {
            this.listener.onAdReportFailed(urlType);
        }
    }

    public void setIsVideo() {
        this.isVideo = true;
    }

    public boolean getIsVideo() {
        return this.isVideo;
    }

    public String getAdspotId() {
        return this.adspotId;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getMediaKey() {
        return this.mediaKey;
    }

    public void setListener(BayesSplashListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.adService.loadAd();
    }

    public boolean isAdReady() {
        return this.isReady;
    }

    public void showAd() {
        if (this.isVideo) {
            this.videoView = new BayesVideoView(this.context);
            // The videos table must hold a numeric duration string; a missing or non-numeric value
            // makes parseInt throw a NumberFormatException.
            this.duration = Integer.parseInt(this.videoInfo.get("duration"));
            String vurl = this.videoInfo.get("vurl");
            this.videoInfo.get("image");
            this.videoView.setVideoPath(Uri.parse(vurl).toString());
            this.countdown = this.duration;
            LayoutParams relLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            setClickable(true);
            // For video, the touch listener sits on the whole splash view, while image ads put
            // theirs on the ImageView.
            setOnTouchListener(new SplashAdTouchListener(this));
            addView(this.videoView, relLayoutParams);
            addCloseText(this);
            addAdSourceText(this, this.adSource);
            this.videoView.start();
            // The start report is requested right after playback starts, before the view is
            // attached to the container.
            this.adService.reportVideoStart();
            LayoutParams splashLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.container.addView(this, splashLayout);
            this.timer = new Timer();
            this.countdownTask = new SplashTimerTask(this);
            // The first run comes one second after scheduling, then one every second; TimerTask
            // code runs on the Timer's own thread, not the UI thread.
            this.timer.schedule(this.countdownTask, 1000, 1000);
        } else {
            ImageView iv = new ImageView(this.context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageBitmap(this.bitmap);
            iv.setClickable(true);
            iv.setOnTouchListener(new SplashTouchListener(this));
            addView(iv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addCloseText(this);
            addAdSourceText(this, this.adSource);
            LayoutParams splashLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.container.addView(this, splashLayout);
            this.timer = new Timer();
            this.countdownTask = new SplashCountdownTask(this);
            this.timer.schedule(this.countdownTask, 1000, 1000);
        }
        // The checker is queued through this view's message queue after the view has been added to
        // the container.
        post(new SplashShownChecker(this, this));
    }

    public void addCloseText(RelativeLayout rl) {
        // The label shows the countdown at the time of the call, e.g. 5 for an image ad, or 15 for
        // a video whose duration is 15.
        this.skipView.setText(String.format("跳过 %d", new Object[]{Integer.valueOf(this.countdown)}));
        // bringToFront raises the label within its own parent's drawing order.
        this.skipView.bringToFront();
        this.skipView.setOnClickListener(new SplashCloseListener(this));
    }

    public void addAdSourceText(RelativeLayout rl, String adSource) {
        if (adSource != null) {
            TextView adSourceText = new TextView(this.context);
            adSourceText.setText(adSource);
            adSourceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(Color.GRAY);
            gd.setCornerRadius(10.0f);
            gd.setAlpha(100);
            if (Build.VERSION.SDK_INT >= 16) {
                adSourceText.setBackground(gd);
            } else {
                adSourceText.setBackgroundDrawable(gd);
            }
            adSourceText.setTextColor(Color.WHITE);
            LayoutParams adSourceLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins are left, top, right, bottom, so the badge sits 5 pixels in from the bottom
            // right corner.
            adSourceLayoutParams.setMargins(0, 0, 5, 5);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rl.addView(adSourceText, adSourceLayoutParams);
        }
    }

    public void closeAd() {
        if (this.countdownTask != null) {
            // Cancelling the task stops its further runs; the null checks cover closeAd before
            // showAd, and videoView is null for image ads.
            this.countdownTask.cancel();
        }
        if (this.videoView != null) {
            this.videoView.stopPlayback();
        }
        if (this.listener != null) {
            // The close runnable runs 100 ms later on this view's queue, and only when a listener
            // is set.
            postDelayed(new SplashCloseRunnable(this), 100);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the bitmap's pixel memory once the view leaves its window, then clears the field.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }
}

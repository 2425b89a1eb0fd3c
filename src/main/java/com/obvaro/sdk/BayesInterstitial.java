/*
 * An ad that loads only when loadAd is called and shows its image in a dialog when showAd is
 * called. The ad service reports back through adReady, which keeps the source text and an image
 * and, if a listener is set, marks the ad ready and calls onAdReady. showAd builds a layout
 * holding the image at the configured size, a close label and an optional source badge. It puts
 * that layout in a dialog with a transparent background and queues an InterstitialShowChecker;
 * closeAd dismisses the dialog. Every other service callback is forwarded to the listener when one
 * is set.
 */
package com.obvaro.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

public class BayesInterstitial extends RelativeLayout implements BayesAdspot {
    private String adSource;
    BayesAdService adService;
    private String adspotId;
    Bitmap bitmap = null;
    private Context context;
    HashMap<String, Float> floatValues = new HashMap();
    private boolean isVideo = false;
    private boolean isReady = false;
    private String mediaId;
    private String mediaKey;
    Dialog dialog;
    BayesInterstitialListener listener;
    boolean shown = false;
    private int width;
    private int height;

    public BayesInterstitial(Context context, String adspotId, String mediaId, String mediaKey, int width, int height) {
        this(context, null, adspotId, mediaId, mediaKey, width, height);
    }

    /**
     * Construction only stores the settings and creates the ad service; nothing is requested until
     * loadAd.
     */
    public BayesInterstitial(Context context, AttributeSet attrs, String adspotId, String mediaId, String mediaKey, int viewWidth, int viewHeight) {
        super(context, attrs);
        this.adspotId = adspotId;
        this.mediaId = mediaId;
        this.mediaKey = mediaKey;
        this.context = context;
        this.width = viewWidth;
        this.height = viewHeight;
        this.adService = new BayesAdService(this.context, this);
    }

    public void adReady(Hashtable<Integer, String> texts, Hashtable<Integer, Bitmap> images, String html, Hashtable<String, String> videos, String adSource) {
        this.adSource = adSource;
        Enumeration<Bitmap> enumBitmap = images.elements();
        // Only the last bitmap the enumeration yields is kept, and Hashtable order is unspecified,
        // so with several images the choice is not fixed.
        while (enumBitmap.hasMoreElements()) {
            this.bitmap = enumBitmap.nextElement();
        }
        if (this.bitmap == null) {
            if (this.listener != null) {
                this.listener.onAdFailed();
            }
            return;
        }
        // isReady is only set when a listener exists, so without a listener isAdReady stays false
        // even though a bitmap was found.
        if (this.listener != null) {
            this.isReady = true;
            this.listener.onAdReady();
        }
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

    public void adClose(String msg) {
        if (this.listener != null) {
            this.listener.onAdClose();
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

    public void setListener(BayesInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.adService.loadAd();
    }

    public boolean isAdReady() {
        return this.isReady;
    }

    public void showAd() {
        // Expects adReady to have stored a bitmap; FIT_XY stretches it to the width and height box
        // without keeping its aspect ratio.
        ImageView iv = new ImageView(this.context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setImageBitmap(this.bitmap);
        iv.setClickable(true);
        iv.setOnTouchListener(new InterstitialTouchListener(this));
        RelativeLayout rl = new RelativeLayout(this.context);
        LayoutParams rlLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl.setLayoutParams(rlLayoutParams);
        // width and height go through DisplayUtil.dip2px, and the resulting pixel box sizes both
        // the image and, after show, the dialog window.
        int pxWidth = DisplayUtil.dip2px(this.context, this.width);
        int pxHeight = DisplayUtil.dip2px(this.context, this.height);
        LayoutParams iLayoutParams = new LayoutParams(pxWidth, pxHeight);
        iLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.addView(iv, iLayoutParams);
        addCloseText(rl);
        addAdSourceText(rl, this.adSource);
        this.dialog = new Dialog(this.context);
        // No title, so the ad fills the window.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // If this throws, the dialog keeps its default background and showing continues.
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        this.dialog.setContentView(rl);
        this.dialog.show();
        // The size is applied after show, using the same pixel box as the image.
        this.dialog.getWindow().setLayout(pxWidth, pxHeight);
        // The checker gets this view and the dialog's root layout, and runs later through this
        // view's message queue.
        post(new InterstitialShowChecker(this, rl));
    }

    public void closeAd() {
        // Requires a prior showAd, because dialog is only created there and is null before it.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onAdClose();
        }
    }

    public void addCloseText(RelativeLayout rl) {
        TextView closeText = new TextView(this.context);
        closeText.setText("关闭");
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.GRAY);
        gd.setCornerRadius(10.0f);
        // Alpha runs 0 to 255, so 100 makes the grey backing about 39 percent opaque.
        gd.setAlpha(100);
        closeText.setTextColor(Color.WHITE);
        closeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        if (Build.VERSION.SDK_INT >= 16) {
            closeText.setBackground(gd);
        } else {
            closeText.setBackgroundDrawable(gd);
        }
        LayoutParams rLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The close label sits at the top right corner.
        rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rLayoutParams.setMargins(5, 5, 5, 5);
        rl.addView(closeText, rLayoutParams);
        // Tapping the label passes this ad to InterstitialCloseListener.
        closeText.setOnClickListener(new InterstitialCloseListener(this));
    }

    public void addAdSourceText(RelativeLayout rl, String adSource) {
        // A null source adds nothing, so the layout then holds only the image and the close label.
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
            // Margins are left, top, right, bottom: the badge sits 5 pixels in from the bottom
            // right corner, below the close label in the top right.
            adSourceLayoutParams.setMargins(0, 0, 5, 5);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rl.addView(adSourceText, adSourceLayoutParams);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the pixel memory and the field is then set to null, so a later showAd
        // would show no image until adReady supplies another.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }
}

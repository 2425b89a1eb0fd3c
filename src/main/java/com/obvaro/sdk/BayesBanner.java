/*
 * A view that requests an ad as soon as it is constructed and fills itself with the ad image, plus
 * an optional source badge, when the ad service answers through adReady. Construction stores the
 * ids, picks fixed or match-parent layout, creates a BayesAdService bound to this view and calls
 * reloadAd. The service's callbacks (adReady, adFailed, adClick and the two report methods) are
 * forwarded to the listener if one is set. adReady also asks the service to check and report the
 * show.
 */
package com.obvaro.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

public class BayesBanner extends RelativeLayout implements BayesAdspot {
    BayesAdService adService;
    private String adspotId;
    BayesBannerListener listener;
    private Bitmap bitmap = null;
    private Context context;
    HashMap<String, Float> floatValues = new HashMap();
    public boolean isAdReady = false;
    private int width;
    private String mediaId;
    private String mediaKey;
    private int height;

    public BayesBanner(Context context, String adspotId, String mediaId, String mediaKey, int viewWidth, int viewHeight) {
        this(context, null, adspotId, mediaId, mediaKey, viewWidth, viewHeight);
    }

    public BayesBanner(Context context, String adspotId, String mediaId, String mediaKey) {
        this(context, null, adspotId, mediaId, mediaKey, 0, 0);
    }

    public BayesBanner(Context context, AttributeSet attrs, String adspotId, String mediaId, String mediaKey, int viewWidth, int viewHeight) {
        super(context, attrs);
        this.adspotId = adspotId;
        this.mediaId = mediaId;
        this.mediaKey = mediaKey;
        this.context = context;
        this.width = viewWidth;
        this.height = viewHeight;
        this.adService = new BayesAdService(this.context, this);
        // A width of 0 selects match-parent in both directions and ignores the height; any other
        // width is used with the height as pixel sizes in LayoutParams.
        if (viewWidth != 0) {
            setLayoutParams(new LayoutParams(viewWidth, viewHeight));
        } else {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The load starts before the caller can call setListener, so a callback that reaches this
        // view before then is not forwarded to any listener.
        reloadAd();
    }

    public void adReady(Hashtable<Integer, String> texts, Hashtable<Integer, Bitmap> images, String html, Hashtable<String, String> videos, String adSource) {
        // isAdReady turns true here even if the image check below then fails and reports
        // onAdFailed.
        this.isAdReady = true;
        // Old content is cleared first, so a reload replaces the previous ad instead of stacking
        // on it.
        removeAllViews();
        LayoutParams plp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (this.width != 0) {
            plp = new LayoutParams(this.width, this.height);
        }
        plp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        setLayoutParams(plp);
        ImageView iv = new ImageView(this.context);
        Enumeration<Bitmap> enumBitmap = images.elements();
        // Each element overwrites the field, so the bitmap kept is the last one the Hashtable
        // enumeration yields; with several images, which one wins is not fixed.
        while (enumBitmap.hasMoreElements()) {
            this.bitmap = enumBitmap.nextElement();
        }
        if (this.bitmap == null) {
            if (this.listener != null) {
                this.listener.onAdFailed();
            }
            return;
        }
        iv.setImageBitmap(this.bitmap);
        iv.setAdjustViewBounds(true);
        // FIT_XY stretches the bitmap to the view box without keeping its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        if (this.width == 0) {
            addView(iv, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            addView(iv, this.width, this.height);
        }
        if (adSource != null) {
            TextView adSourceText = new TextView(this.context);
            adSourceText.setText(adSource);
            LayoutParams adSourceLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adSourceLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // setMargins takes left, top, right, bottom, so the badge sits 5 pixels in from the
            // bottom right corner.
            adSourceLayoutParams.setMargins(0, 0, 5, 5);
            GradientDrawable gd = new GradientDrawable();
            // The grey is then made partly transparent by the alpha of 100.
            gd.setColor(Color.GRAY);
            gd.setCornerRadius(10.0f);
            gd.setAlpha(100);
            adSourceText.setTextColor(Color.WHITE);
            // setBackground exists from API 16; older devices use the earlier
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                adSourceText.setBackground(gd);
            } else {
                adSourceText.setBackgroundDrawable(gd);
            }
            adSourceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            addView(adSourceText, adSourceLayoutParams);
        }
        setClickable(true);
        setOnTouchListener(new BannerTouchListener(this));
        if (this.listener != null) {
            this.listener.onAdReady();
        }
        // The show report is requested after onAdReady but before onAdShow, so a listener always
        // sees onAdReady first.
        this.adService.checkAndReportShow(this);
        if (this.listener != null) {
            this.listener.onAdShow();
        }
    }

    public void adFailed(String msg) {
        this.isAdReady = false;
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    public void adClose(String msg) {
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

    /**
     * Banners keep no video flag: setIsVideo does nothing and getIsVideo always returns false.
     */
    public void setIsVideo() {
    }

    public boolean getIsVideo() {
        return false;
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

    public void setListener(BayesBannerListener listener) {
        this.listener = listener;
    }

    public void reloadAd() {
        this.adService.loadAd();
    }

    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}

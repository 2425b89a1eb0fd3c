/*
 * Handles native express ad events for an ExitAppDialog. When an ad loads, it replaces the
 * dialog's shared adView field, renders the new view and places it in the given container. Closing
 * the ad, or clicking an ad with a matching position id, dismisses the dialog. The failure,
 * render, exposure and overlay callbacks have empty bodies.
 */
package com.velvenia.neets.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广告监听器
 */
class ExitAppAdListener implements NativeExpressAD.NativeExpressADListener {


    final ExitAppDialog dialog;
    final FrameLayout layout;
    /**
     * Ad position id, compared in onADClicked to decide whether a click also closes the dialog.
     */
    final String posId;

    ExitAppAdListener(ExitAppDialog dialog, FrameLayout layout, String posId) {
        this.dialog = dialog;
        this.layout = layout;
        this.posId = posId;
    }

    /**
     * 广告请求失败回调
     *
     * @param adError AdError
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    /**
     * 广告请求成功回调
     *
     * @param list 广告对象
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Destroys the previous ad view before the reference is overwritten; without this step it
        // would be dropped without being released.
        if (dialog.adView != null) {
            dialog.adView.destroy();
        }
        // Takes the first ad in the list. An empty list throws IndexOutOfBoundsException, and any
        // further ads are ignored.
        dialog.adView = list.get(0);
        NativeExpressADView ad = dialog.adView;

        // 读取广告类型，结果未使用
        ad.getBoundData().getAdPatternType();
        ad.render();


        // With a null container, the ad is still rendered and stored on the dialog but is never
        // shown.
        if (layout != null) {
            if (layout.getVisibility() != View.VISIBLE) {
                layout.setVisibility(View.VISIBLE);
            }
            // Clearing the container first means a repeat load swaps out the old view instead of
            // stacking a second one.
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
            layout.addView(dialog.adView);
        }
    }

    /**
     * 广告渲染失败回调
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 广告渲染成功回调
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 广告曝光回调
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 广告点击回调
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Only a click on an ad whose position id equals this constant closes the dialog; for any
        // other id the dialog stays open.
        if (TextUtils.equals(posId, "YOUR_GDT_POS_ID")) {
            dialog.dismiss();
        }
    }

    /**
     * 广告关闭回调
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Closing the ad also dismisses the whole dialog.
        dialog.dismiss();
    }

    /**
     * 当广告点击后即将进入应用程序后台时回调该方法
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 该广告是打开应用内Activity 弹窗口模式 回调该函数
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * 该广告为打开应用内Activity 弹窗口模式，用户点击关闭后回调该函数
     *
     * @param nativeExpressADView NativeExpressADView
     */
    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }
}

/*
 * Exit dialog that hosts a native express ad above an exit control. It must be opened with
 * show(String id): the plain show() throws. show(id) shows the window, toggles the exit layout by
 * id, then requests one ad for that id into the ad container. Back presses and outside touches
 * cannot cancel it. Within this class the close view dismisses it, and the exit text goes to a
 * listener that also receives the caller's Callback.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.velvenia.neets.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

public class ExitAppDialog extends Dialog {
    private final Context context;
    private FrameLayout adContainer;
    private View exitLayout, exitText;
    private NativeExpressAD adLoader;
    NativeExpressADView adView;

    public ExitAppDialog(@NonNull Context context, ExitAppDialog.Callback callback) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        setupViews(callback);
    }

    private void setupViews(Callback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_app, null);
        setContentView(view);
        adContainer = view.findViewById(R.id.layout_ad);
        exitLayout = view.findViewById(R.id.layout_exit);
        exitText = view.findViewById(R.id.tv_exit);
        exitText.setOnClickListener(new ExitAppCloseListener(this, callback));
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // 设置宽高
        {
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Width is 93.6% of the screen width and height follows 16:9: 1080 px gives 1010 px
            // wide and 568 px tall.
            lp.width = (int) (dm.widthPixels * 0.936);
            lp.height = (int) (lp.width * 9d / 16d);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        getWindow().setDimAmount(0.6f);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        // Blocks the inherited show() so an ad id is always supplied; show(id) reaches the real
        // show through super.show().
        throw new RuntimeException("请使用重载的show()");
    }

    public void show(@NonNull String id) {
        super.show();
        // The exit layout is visible only for an id equal to this literal; any other id hides it.
        if (TextUtils.equals(id, "YOUR_AD_POS_ID")) {
            exitLayout.setVisibility(View.VISIBLE);
        } else {
            exitLayout.setVisibility(View.GONE);
        }
        loadAd(adContainer, id);
    }

    /**
     * 加载广告
     */
    private void loadAd(FrameLayout layoutAd, String id) {
        // Clears old ad views so repeated show(id) calls do not stack ads in the container.
        if (null != layoutAd && layoutAd.getChildCount() > 0) layoutAd.removeAllViews();
        // 实例化 NativeExpressAD 并拉取广告
        adLoader = new NativeExpressAD(getContext(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_AD_APP_ID", id,
                new ExitAppAdListener(this, layoutAd, id));
        // Requests one ad; each call creates a new loader and drops the reference to the previous
        // one.
        adLoader.loadAD(1);
    }

    public interface Callback {
        void onClose();
    }
}

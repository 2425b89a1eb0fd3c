/*
 * Plays a video page from the "url" extra in an X5WebView, with toolbar buttons to close, go back
 * in web history or reload. When asked to show a custom view, showCustomView puts it in a black,
 * touch-consuming holder over the decor view in landscape fullscreen. exitFullscreen, also reached
 * by the back key, undoes this and notifies the stored callback. WebJsBridge, exposed to page
 * script as Android, switches among four X5 video parameter sets. Audio focus is requested on
 * every resume and abandoned in onDestroy with the same listener.
 */
package com.velvenia.neets.module.search;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.X5WebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class ShortVideoPlayActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button_finish)
    LinearLayout buttonFinish;

    @BindView(R.id.button_left)
    LinearLayout buttonLeft;
    @BindView(R.id.button_refer)
    LinearLayout buttonRefer;
    private String videoUrl;
    private View customView;
    private FrameLayout fullscreenHolder;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared instance serves as the params for both the video view inside the holder and the
     * holder inside the decor, filling the parent in both directions.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    String referUrl;
    private AudioManager audioManager;
    /**
     * Kept in a field because abandonAudioFocus matches by listener, so onDestroy must pass the
     * same instance that onResume used when requesting.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {
            // focus changes are ignored
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_play);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The layout must be set before ButterKnife.bind looks up views, and initData must fill
        // videoUrl before initWebView loads it.
        ButterKnife.bind(this);
        initData();
        initWebView();
    }

    private void initData() {
        // Build.VERSION.SDK is the API level as a string; when it parses to 11 or more, the window
        // requests hardware acceleration.
        if (Integer.parseInt(Build.VERSION.SDK) >= 11
        ) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            );
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        videoUrl = getIntent().getStringExtra("url");
    }

    /**
     * The clients and the JS bridge are attached before loadUrl so the first load already uses
     * them; the bridge is reachable from page script as window.Android.
     */
    public void initWebView() {
        this.videoWebView.setWebViewClient(new ShortVideoPlayWebViewClient(this));
        videoWebView.setWebChromeClient(new VideoWebChromeClient(this));
        videoWebView.addJavascriptInterface(new WebJsBridge(this), "Android");
        videoWebView.loadUrl(videoUrl);
    }

    @OnClick({R.id.button_finish, R.id.button_left, R.id.button_refer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_finish:
                finish();
                break;
            // Goes back in web history when possible and closes the activity only when there is
            // nothing to go back to.
            case R.id.button_left:
                if (videoWebView.canGoBack()) {
                    videoWebView.goBack();
                } else {
                    finish();
                }
                break;
            // Reloads referUrl when it is non-empty, otherwise the original videoUrl.
            case R.id.button_refer:
                if (StringUtil.isNotEmpty(referUrl)){
                    videoWebView.loadUrl(referUrl);

                }else {
                    videoWebView.loadUrl(videoUrl);
                }
                break;
            default:
                break;
        }
    }

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.video_webView)
    X5WebView videoWebView;

    /**
     * Black container for the fullscreen video view; consuming every touch keeps taps from
     * reaching the views beneath it in the decor.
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

    @BindView(R.id.tv_url)
    TextView tvUrl;

    /**
     * Receives the video view and the callback used to report leaving fullscreen. A second request
     * while one view is shown is refused through its own callback. The view and callback are
     * stored so exitFullscreen can remove the holder and report back.
     */
    final void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one

        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        enterFullscreen();
        Window window = getWindow(); // Activity的Window对象,使用此对象对屏幕进行设置
        View decorView = window.getDecorView();
        // The decor view is a FrameLayout, so the holder added with full-size params is drawn over
        // the whole window content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        fullscreenHolder = new FullscreenHolder(ShortVideoPlayActivity.this);
        fullscreenHolder.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenHolder, COVER_SCREEN_PARAMS);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN; see setFullscreenFlag.
        setFullscreenFlag(false);
        customViewCallback = callback;
    }

    private void enterFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Does nothing unless showCustomView has stored a view. It clears the fullscreen and no-limits
     * flags, returns to portrait and removes the holder, then clears the stored view before
     * telling the callback the view was hidden.
     */
    final void exitFullscreen() {
        if (customView == null) {
            return;
        }
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        decor.removeView(fullscreenHolder);

        fullscreenHolder = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        videoWebView.setVisibility(View.VISIBLE);
    }

    /**
     * The mask limits the change to FLAG_FULLSCREEN alone: true gives setFlags(0,
     * FLAG_FULLSCREEN), which clears it, and false gives setFlags(FLAG_FULLSCREEN,
     * FLAG_FULLSCREEN), which sets it.
     */
    private void setFullscreenFlag(boolean isLandScape) {
        getWindow().setFlags(isLandScape ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Exceptions from the base handling are printed and not rethrown.
        try {
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the four setVideoParams methods sends one setVideoParams bundle to the X5 extension
     * and does nothing when getX5WebViewExtension returns null. This one selects X5 fullscreen, no
     * small window and fullscreen start.
     */
    final void setVideoParamsNormal() {
        if (videoWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            videoWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

        }
    }

    /**
     * Same as setVideoParamsNormal except that standardFullScreen is true.
     */
    final void setVideoParamsStandardFullScreen() {
        if (videoWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            videoWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

        }
    }

    /**
     * Same as setVideoParamsNormal except that the small window is enabled.
     */
    final void setVideoParamsLiteWnd() {
        if (videoWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放
            videoWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

        }
    }

    /**
     * Same as setVideoParamsNormal except that playback starts inside the page (DefaultVideoScreen
     * 1).
     */
    final void setVideoParamsPlain() {
        if (videoWebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放
            videoWebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);

        }
    }

    @Override
    protected void onDestroy() {
        // The web view is hidden and detached from its parent before destroy, and the field is
        // then nulled.
        if (videoWebView != null) {

            videoWebView.getSettings().setBuiltInZoomControls(true);
            videoWebView.setVisibility(View.GONE);

            ((ViewGroup) videoWebView.getParent()).removeView(videoWebView);
            videoWebView.destroy();
            videoWebView = null;
        }
        // Releases the focus requested in onResume, using the same listener instance.
        audioManager.abandonAudioFocus(audioFocusListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        requestAudioFocus();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first leaves fullscreen, then walks web history, and closes the activity
                // only when neither applies; returning true keeps the base class from also
                // handling the key.
                if (customView != null) {
                    exitFullscreen();
                } else {
                    if (videoWebView.canGoBack()) {
                        videoWebView.goBack();
                    } else {
                        finish();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    //获取焦点
    private boolean requestAudioFocus() {
        // Asks for transient focus on the music stream; the result is true only when the request
        // is granted.
        int result = audioManager.requestAudioFocus(audioFocusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

    }

}

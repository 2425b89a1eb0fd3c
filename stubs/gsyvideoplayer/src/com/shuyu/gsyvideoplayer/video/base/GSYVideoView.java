// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoView: a video player
// view over the platform's MediaPlayer, drawing into a TextureView, with a cover view shown until
// playback starts. Its state goes from normal (0) through preparing (1) to playing (2) and
// paused (5), or to error (7); the start icon plays or pauses. Subclasses give it the video's
// address in playUrl. It can also open a full-window copy of itself over the activity.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class GSYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_ERROR = 7;

    /** The address of the video; set by subclasses. */
    protected String playUrl;
    private int currentState = STATE_NORMAL;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private final FrameLayout thumbContainer;
    private GSYVideoView fullWindowPlayer;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentState() {
        return currentState;
    }

    /** The start icon: plays when stopped or paused, pauses while playing. */
    public void clickStartIcon() {
        if (currentState == STATE_PLAYING) {
            onVideoPause();
        } else if (currentState == STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (currentState != STATE_PREPARING) {
            startPlay();
        }
    }

    public void onVideoPause() {
        if (currentState == STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setState(STATE_PAUSE);
        }
    }

    /** The view shown over the video until it plays, such as a cover image. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens a copy of this player over the whole activity, hiding the action bar and the status
     * bar when asked; the copy carries on from where this one is. Returns the copy.
     */
    public GSYVideoView startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoView full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            full = new GSYVideoView(context);
        }
        full.playUrl = playUrl;
        full.setBackgroundColor(0xFF000000);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean wasPlaying = currentState == STATE_PLAYING;
        int position = mediaPlayer != null && currentState != STATE_PREPARING ? mediaPlayer.getCurrentPosition() : 0;
        onVideoPause();
        if (wasPlaying) {
            // The copy prepares its own MediaPlayer and seeks. GSYVideoPlayer hands the one shared
            // playback over to the copy instead.
            full.startPlayAt(position);
        }
        fullWindowPlayer = full;
        return full;
    }

    /** The full-window copy opened by startWindowFullscreen, or null. */
    public GSYVideoView getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    private void startPlay() {
        startPlayAt(0);
    }

    private void startPlayAt(final int position) {
        if (playUrl == null) {
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(playUrl);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.seekTo(position);
                mp.start();
                setState(STATE_PLAYING);
            });
            // Completion goes back to normal (0) here. GSYVideoPlayer has a separate completed
            // state (6).
            mediaPlayer.setOnCompletionListener(mp -> setState(STATE_NORMAL));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setState(STATE_ERROR);
                return true;
            });
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
            setState(STATE_ERROR);
        }
    }

    private void setState(int state) {
        currentState = state;
        thumbContainer.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? View.GONE : View.VISIBLE);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        if (currentState != STATE_ERROR) {
            setState(STATE_NORMAL);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}

package com.velvenia.neets.widget.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * The video player of a video note, which turns to landscape in full screen.
 */
public class LandLayoutVideo extends GSYVideoView {
    private String title;

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video to play and its title; cacheWithPlay is kept for the player's API. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Only stores the url and title. Nothing starts playing here, and the result is always
        // true.
        this.playUrl = url;
        this.title = title;
        return true;
    }

    public String getTitle() {
        return title;
    }
}

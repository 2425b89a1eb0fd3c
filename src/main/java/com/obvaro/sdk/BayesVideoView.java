package com.obvaro.sdk;

import android.content.Context;
import android.widget.VideoView;

/**
 * The splash's video: it fills the space it is given instead of keeping the video's aspect ratio.
 */
class BayesVideoView extends VideoView {

    BayesVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}

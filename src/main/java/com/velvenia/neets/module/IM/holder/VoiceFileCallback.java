/*
 * Plays a voice message once its sound has been fetched into a local file. On success it builds a
 * MediaPlayer for that file and starts the frame animation. One object serves as both the IM
 * callback and the player's completion listener, so the file, animation and holder captured at
 * construction are shared by the fetch and playback phases.
 */
package com.velvenia.neets.module.IM.holder;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.util.Logger;
import com.tencent.imsdk.TIMCallBack;

import java.io.File;
import java.io.IOException;

/**
 * 语音下载到临时文件后播放，播放时动画，放完停下并删除文件
 */
class VoiceFileCallback implements TIMCallBack, MediaPlayer.OnCompletionListener {
    final VoiceHolder holder;
    final File file;
    final AnimationDrawable frameAnimation;
    final Message msg;

    VoiceFileCallback(VoiceHolder holder, File file, AnimationDrawable frameAnimation, Message msg) {
        this.holder = holder;
        this.file = file;
        this.frameAnimation = frameAnimation;
        this.msg = msg;
    }

    @Override
    public void onError(int code, String desc) {
        // A failed fetch only logs the error. No player is created and the animation is left as it
        // was.
        Logger.e(holder.TAG, "getSoundToFile failed. code: " + code + " errmsg: " + desc);
    }

    @Override
    public void onSuccess() {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            // The listener is registered before prepare and start so that the end of playback
            // reaches onCompletion, which stops the animation and deletes the file.
            player.setOnCompletionListener(this);
            player.prepare();
            player.start();
            frameAnimation.start();
        } catch (IOException | RuntimeException e) {
            Logger.e(holder.TAG, "play failed: " + e.getMessage());
            // If setting the source, preparing or starting throws, only the player is released.
            // onCompletion never runs on this path, so the file stays on disk.
            player.release();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        frameAnimation.stop();
        // Rewinding to frame 0 shows the idle image rather than whichever frame the animation
        // stopped on.
        frameAnimation.selectDrawable(0);
        mp.release();
        file.delete();
    }
}

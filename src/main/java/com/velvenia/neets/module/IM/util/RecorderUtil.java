package com.velvenia.neets.module.IM.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.velvenia.neets.util.Logger;

import java.io.File;
import java.io.IOException;

/**
 * 录音：录到临时文件，录音中每0.1秒把音量（1~7级）告诉监听者
 */
public class RecorderUtil {

    private static final String TAG = "RecorderUtil";
    private static final int MAX_LEVEL = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long timeInterval;
    private OnVoiceChangedLitener voiceChangedListener;

    private final Runnable updateVoice = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                if (voiceChangedListener != null) {
                    // getMaxAmplitude gives the peak since the last call, 0..32767. Multiplying
                    // before dividing keeps the integer result from dropping to 0, so the level
                    // runs 1..7: 0 gives 1, 32767 gives 1 + 229369/32768 = 7.
                    voiceChangedListener.voiceChanged(1 + MAX_LEVEL * recorder.getMaxAmplitude() / 32768);
                }
                // Reposts itself every 100 ms until recorder is set back to null by stopRecording
                // or a failed start.
                handler.postDelayed(this, 100);
            }
        }
    };

    public void setOnVoiceChangedListener(OnVoiceChangedLitener listener) {
        voiceChangedListener = listener;
    }

    /**
     * 开始录音；失败时返回false
     */
    public boolean startRecording() {
        // Reset first, so a failed start leaves a duration of 0.
        timeInterval = 0;
        File file = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        if (file == null) {
            return false;
        }
        filePath = file.getAbsolutePath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, "record failed: " + e.getMessage());
            recorder.release();
            recorder = null;
            return false;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.post(updateVoice);
        return true;
    }

    /**
     * 停止录音，记下时长
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no valid audio was captured, e.g. on a very short press. release
            // still runs afterwards.
            recorder.stop();
        } catch (RuntimeException e) {
            Logger.e(TAG, "stop failed: " + e.getMessage());
        }
        recorder.release();
        recorder = null;
        // Whole seconds, truncated: 1.9 s gives 1.
        timeInterval = (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * 上一次录音的时长（秒）
     */
    public long getTimeInterval() {
        return timeInterval;
    }

    public interface OnVoiceChangedLitener {
        void voiceChanged(int p);
    }
}

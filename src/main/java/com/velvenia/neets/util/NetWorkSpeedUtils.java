/*
 * Estimates network quality by downloading a test file while a periodic task runs, keeping the
 * peak receive rate in KB/s. startShowNetSpeed resets the shared state, then starts a 100 ms
 * timer, a 5-second timeout and the download, whose callback stops the timer. Helper classes read
 * and write the package-private flags, maxSpeed and mainHandler, and results reach the listener
 * through mainHandler.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Handler;

import com.velvenia.neets.http.HttpRequest;

import java.util.Timer;
import java.util.TimerTask;

public class NetWorkSpeedUtils {
    private long lastRxBytes = 0;//最后一次接收的流量
    private long lastTimeStamp = 0;//最后一次记录时间
    /**
     * Peak rate in KB/s since the last start; the quality label is chosen from it.
     */
    long maxSpeed;//最大网速
    private String downloadUrl = "https://files.example/dev/2.zip"; //下载地址
    private String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/neets/speedfile.zip";//本地保存路径
    private Context context;

    netSpeedListener listener;//网速变更的接口
    boolean timeoutReached = false;//请求到超时标记
    boolean downloadDone = false;//下载完成标记
    /**
     * Built on the main looper, so listener calls posted through it run on the UI thread.
     */
    Handler mainHandler;//主线程



    public NetWorkSpeedUtils(Context context){
        this.context = context;
        mainHandler = new Handler(context.getMainLooper());
    }



    /**
     * 开始获取网速
     */
    public void startShowNetSpeed() {
        //初始化最大网速
        maxSpeed = 0;
        downloadDone = false;
        timeoutReached = false;
        lastRxBytes = getRxKilobytes();
        lastTimeStamp = System.currentTimeMillis();

        TimerTask speedMonitorTask = new SpeedTimerTask(this);
        Timer speedMonitorTimer = new Timer();
        // First run after 200 ms, then every 100 ms until the download callback cancels it.
        speedMonitorTimer.schedule(speedMonitorTask, 200, 100);

        //同步开启计时器请求下载文件
        TimerTask timeoutTask = new SpeedTimeoutTask(this);

        Timer timeoutTimer = new Timer();
        timeoutTimer.schedule(timeoutTask, 5000);

        HttpRequest.Instance(context).Url(downloadUrl).HttpDownload(savePath, new DownloadSpeedCallback(this,speedMonitorTask,speedMonitorTimer));
    }

    public void download(boolean b) {
        HttpRequest.Instance(context).setDownload(b);
    }

    private long getRxKilobytes() {
        /*拿到的是bytes需要转换为  Kb    1kb=1024bytes*/
        return (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED
                ? 0 : (TrafficStats.getTotalRxBytes() / 1024));
    }

    public synchronized void getSpeed() {
        //转化计算
        long nowTotalRxBytes = getRxKilobytes(); //总字节
        long nowTimeStamp = System.currentTimeMillis(); //当前时间戳
        // Returns without moving the baseline when no time has passed, since the rate divides by
        // elapsed milliseconds.
        if (nowTimeStamp - lastTimeStamp == 0) {//防止除法时除数为‘0’
            return;
        }

        // Kilobytes per second: 350 KB over 500 ms gives 350 * 1000 / 500 = 700.
        long speed = ((nowTotalRxBytes - lastRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        long speed2 = ((nowTotalRxBytes - lastRxBytes) * 1000 % (nowTimeStamp - lastTimeStamp));//毫秒转换

        lastTimeStamp = nowTimeStamp;
        lastRxBytes = nowTotalRxBytes;
        if (maxSpeed == 0) {
            maxSpeed = speed;
        } else if (speed > maxSpeed)
            maxSpeed = speed;

    }


    /**
     * 设置监听器
     */
    public void setNetSpeedListener(netSpeedListener listener) {
        this.listener = listener;
    }

    public interface netSpeedListener {

        void newSpeed(String speed);

    }

}

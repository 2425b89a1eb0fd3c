/*
 * Background loop that calls a listener every 30 seconds, with pause and resume driven from other
 * threads through a monitor. The listener is static, so every instance shares it, and it can be
 * set before or after the thread starts.
 */
package com.velvenia.neets.BurialPointStatistics;

/**
 * 线程 默认是异步线程 不在UI线程
 */
public class ServiceThread extends Thread {
    private final Object pauseLock = new Object();
    private boolean paused = false;
    private static ThreadListener threadListener;
    //间隔30秒
    private int sleepInterval = 1000 * 30;

    /**
     * 线程暂停
     */
    public void pauseThread() {
        paused = true;
    }

    /**
     * 唤醒线程
     */
    public void resumeThread() {
        paused = false;
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    /**
     * Blocks until resumeThread calls notifyAll. An interrupt here is printed, and the loop then
     * checks the pause flag again.
     */
    void awaitResume() {
        synchronized (pauseLock) {
            try {
                pauseLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        try {
            while (true) {
                // A pause request takes effect only here, after any sleep and callback already
                // under way have finished.
                if (paused) {
                    awaitResume();
                    continue;
                }
                try {
                    //休眠
                    Thread.sleep(sleepInterval);
                    //回调30秒走一次
                    if (threadListener != null) {
                        threadListener.Run();
                    }
                } catch (InterruptedException e) {
                    // Interrupting the thread while it sleeps ends the loop, and with it the
                    // thread.
                    break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置监听
     */
    public static void setThreadListener(ThreadListener messageListener) {
        threadListener = messageListener;
    }


    /**
     * 定义回调方法 接口
     */
    public interface ThreadListener {
        void Run();
    }
}

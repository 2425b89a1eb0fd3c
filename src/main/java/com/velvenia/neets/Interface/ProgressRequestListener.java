package com.velvenia.neets.Interface;

/**
 * Called with byte counts while a request body is written; done marks the final call.
 */
public interface ProgressRequestListener {

    /**
     *@param bytesWritten 已写入大小
     *@param contentLength 总大小
     *@param done 写完
    */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);

}

/*
 * Names the resume record for an upload: the key, the separator _._ and the file's absolute path
 * reversed. Before returning, it logs each line of any existing record in dirPath whose file name
 * is the URL-safe Base64 of that string; the returned name itself is not encoded.
 */
package com.velvenia.neets.oss.qiniu;

import android.util.Log;

import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.utils.UrlSafeBase64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class ResumeKeyGenerator implements KeyGenerator {

    final OssServiceQiniu owner;
    final String dirPath;

    ResumeKeyGenerator(OssServiceQiniu owner, String dirPath) {
        this.owner = owner;
        this.dirPath = dirPath;
    }

    @Override
    public String gen(String key, File file) {
        // 记录文件名由 key 和倒序的文件绝对路径组成，读取已有记录仅用于日志输出
        String path = key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
        Log.d("qiniu", path);
        File _f = new File(dirPath, UrlSafeBase64.encodeToString(path));
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(_f));
            String tempString = null;
            int line = 1;
            try {
                while ((tempString = reader.readLine()) != null) {
                    Log.d("qiniu", "line " + line + ": " + tempString);
                    line++;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

}

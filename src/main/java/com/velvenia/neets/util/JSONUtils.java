/*
 * Two helpers for server data: JSONExtension detects an "extension" object in a response, shows
 * its message as a toast and reports it, and buildColItemExtraSubTitle turns a list of titles into
 * a short "contains" subtitle.
 */
package com.velvenia.neets.util;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.module.mvp.base.BaseApplication;

import java.util.List;

public class JSONUtils {
    /**
     * 解析登录时传回的异常，显示在登录中
     *
     * @param result
     * @return
     */
    public static boolean JSONExtension(String result) {
        if (result == null)
            return true;
        // A cheap substring test skips parsing; null input already returned true above, and text
        // without the word returns false.
        if (!result.toString().contains("extension")) {
            return false;
        } else {
            try {
                JSONObject jo = JSON.parseObject(result);
                if (jo.getJSONObject("extension") != null) {
                    String massage = jo.getJSONObject("extension")
                            .getString("message");
                    Toast.makeText(BaseApplication.getContext(), massage, Toast.LENGTH_SHORT).show();

                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     *  1、包含一个合集的，展示“包含：XXX影片”即可；
     *   2、包含两个合集的，“包含：AAA、BBB影片”；
     *   3、包含N个等多个合集的，展示：“包含：AAA...等3部影片”
     * @param seriousList  表siries 定义的 Info:影片名
     */
    public static String buildColItemExtraSubTitle(List<String> seriousList) {
        int total = seriousList.size();
        String title;
        if (total == 0) {
            title = "";
        } else if (total == 1) {
            title = String.format("包含：%s影片", seriousList.get(0));
        } else if (total == 2) {
            title = String.format("包含：%s、%s影片", seriousList.get(0), seriousList.get(1));
        } else {
            // Three or more titles show only the first plus the count, e.g. [A, B, C] gives
            // 包含：A...等3部影片.
            title = String.format("包含：%s...等%d部影片", seriousList.get(0), seriousList.size());
        }

        return title;
    }

}

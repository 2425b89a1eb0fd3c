package com.velvenia.neets.module.my;

import android.content.Context;

import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks a footprint (足迹) when the user opens a video, a source or an episode. A footprint is one
 * operation (operateType and its text, e.g. the site watched on) with its entries, outermost
 * first: items[0] is the entry shown in the list, items[1] its child, items[2] the child's child.
 * The server stamps the time and groups footprints by year, day and operation.
 */
public class MarkFootPrintMethod {

    /**
     * Builds the body for markFootPrint, with items put in as given. A null argument leaves its
     * key out, and a put error is only printed.
     */
    public static String getjson(String sourceType, String operateType, String operateTxt, JSONArray items) {
        JSONObject footPrint = new JSONObject();
        try {
            footPrint.put("sourceType", sourceType);
            footPrint.put("operateType", operateType);
            footPrint.put("operateTxt", operateTxt);
            footPrint.put("items", items);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return footPrint.toString();
    }

    /**
     * Posts the footprint in the background; nothing waits for the answer.
     */
    public static void markFootPrint(Context context, String json) {
        // A new task is made for each call, and its result is never read.
        HttpTask httpTask = new HttpTask(context);
        httpTask.setBodyStr(json);
        httpTask.execute(ResourceConstants.API_FOOTPRINT_LOG, "POST", null);
    }
}

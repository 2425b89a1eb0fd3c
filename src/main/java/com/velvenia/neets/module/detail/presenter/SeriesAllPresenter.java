/*
 * Issues the network calls behind a series detail screen. These fetch recommended and full link
 * data, set a watched state, mark and unmark a link, and record recently viewed and footprint
 * entries. Each request method builds a URL or JSON body and starts one call through HttpTask or
 * the HttpRequest builder. It hands that call a callback from this package carrying the presenter
 * and the caller's positions. Results reach the screen only through the static seriesCallBack,
 * which a view registers with setPresenter; GrabMarkResultCallBack and its siblings check it for
 * null first. The markprint methods instead pass their JSON to MarkFootPrintMethod.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.bean.GrabLinkModel;
import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SeriesAllPresenter {
    /**
     * Created on the first getInstance call; every later call returns the same object.
     */
    private static SeriesAllPresenter instance;

    public static SeriesAllPresenter getInstance() {
        if (instance == null)
            instance = new SeriesAllPresenter();
        return instance;
    }

    /**
     * Appends vsid directly to RECOMMEND_LINK with no separator, so vsid "42" requests
     * RECOMMEND_LINK + "42". The reply goes to SeriesListCallBack.
     */
    public void getData(Context context, String vsid) {
        HttpTask task = new HttpTask(context);
        task.execute(ResourceConstants.RECOMMEND_LINK + vsid, "GET", new SeriesListCallBack(this));
    }

    /**
     * Unlike getData, vsid appears both as a path segment after "/" and as the seriesId parameter.
     * The request also carries platform=app and an X-Neets-Version header from DeviceUtils, and
     * the reply goes to SeriesAllCallback.
     */
    public void getAllData(Context context, String vsid) {
        String url = ResourceConstants.RECOMMEND_ALL_LINK + "/" + vsid;
        HttpRequest.Instance(context).Url(url).addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context)).addParam("seriesId",vsid).addParam("platform","app").HttpGet(new SeriesAllCallback(this));
    }

    /**
     * The state is sent in the path: id "7" with state 1 gives API_REACH_SERIES + "/7/1". The same
     * state and context are handed to SubscribeCallBack.
     */
    public void setWatched(Context mContext, String id, int state) {
        HttpTask task = new HttpTask(mContext);
        String url = ResourceConstants.API_REACH_SERIES + "/" + id + "/" + state;
        task.execute(url, "GET", new SubscribeCallBack(this,mContext,state));
    }

    /**
     * Posts the caller-built json body to URL_PLUS. Url is the link's own address and is used here
     * only to build MarkSignCallBack, which receives it along with urlType, count, position and
     * clickType.
     */
    public void markSign(Context context, String json, String Url, int urlType, int count, int position, String clickType) {
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_PLUS;
        task.execute(url, "POST", new MarkSignCallBack(this,context,Url,urlType,count,position,clickType));
    }

    /**
     * Same request as the seven-argument markSign. The extra modulePosition selects
     * GrabMarkResultCallBack, which answers through grabMarkSign instead.
     */
    public void markSign(Context context, String json, String Url, int urlType, int count, int modulePosition, int position, String clickType) {
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_PLUS;
        task.execute(url, "POST", new GrabMarkResultCallBack(this,context,Url,urlType,count,modulePosition,position,clickType));
    }

    /**
     * Builds its own body from deviceId (DeviceUtils.getIMEI), resourceId and linkType (urlType)
     * and posts it to URL_UNLIKE. The reply goes to MarkUnlikeCallBack with the same positional
     * arguments.
     */
    public void cancle(Context context, String resourceid, int urlType, String Url, int count, int position, String clickType) {
        // Stays null if building the object throws, and the request is still sent with that null
        // body.
        String json = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", DeviceUtils.getIMEI(context));
            jsonObject.put("resourceId", resourceid);
            jsonObject.put("linkType", urlType);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_UNLIKE;
        task.execute(url, "POST", new MarkUnlikeCallBack(this,context,Url,urlType,count,position,clickType));
    }

    /**
     * Variant with modulePosition. It sends the same body to the same URL as the other cancle, and
     * GrabUnmarkResultCallBack answers it.
     */
    public void cancle(Context context, String resourceid, int urlType, String Url, int count, int modulePosition, int position, String clickType) {
        String json = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", DeviceUtils.getIMEI(context));
            jsonObject.put("resourceId", resourceid);
            jsonObject.put("linkType", urlType);
            json = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_UNLIKE;
        task.execute(url, "POST", new GrabUnmarkResultCallBack(this,context,Url,urlType,count,modulePosition,position,clickType));
    }


    /**
     * Sends videoSeriesId, encodeUrl and platform "2" as a JSON body to MARK_RECENTLY through the
     * HttpRequest builder. An exception while filling the object is printed, and whatever was put
     * so far is still posted.
     */
    public void markrecently(Context context, String url, String videoSeriesId) {
        JSONObject object = new JSONObject();
        try {
            object.put("videoSeriesId", videoSeriesId);
            object.put("encodeUrl", url);
            object.put("platform", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.Instance(context).Url(ResourceConstants.MARK_RECENTLY).HttpPost(object.toString(), new MarkRecentlyCallBack(this));
    }

    /**
     * Records a footprint for a UserLinkModel. It builds a two-element array, episode entry first
     * and series entry second, wraps it with MarkFootPrintMethod.getjson under the bean's link
     * name, and passes the result to markFootPrint.
     */
    public void markprint(Context context, UserLinkModel bean) {
        JSONArray array = new JSONArray();
        try {
            // Episode details, stored in the episode entry under extra as a JSON string rather
            // than a nested object.
            org.json.JSONObject obj = new org.json.JSONObject();
            obj.put("videoId", bean.getItemId());
            obj.put("id", bean.getItemId());
            obj.put("photos", "");

            org.json.JSONObject object3 = new org.json.JSONObject();
            object3.put("title", bean.getItemTitle());
            // For example, getSeriesNum 5 yields "第5集".
            object3.put("subTitle", "第" + bean.getSeriesNum() + "集");
            object3.put("url", bean.getUrl());
            object3.put("id", bean.getItemId());
            object3.put("urlFlag", "0");
            object3.put("extra", obj.toString());

            // Series entry: series name and the same url, flagged "2" where the episode entry uses
            // "0".
            org.json.JSONObject object21 = new org.json.JSONObject();
            object21.put("title", bean.getSeriesName());
            object21.put("url",bean.getUrl());
            object21.put("urlFlag", "2");

            array.put(object3);
            array.put(object21);
        } catch (Exception e) {
            // If a put throws, the array can hold fewer than two entries, and the footprint is
            // still sent.
            e.printStackTrace();
        }
        String resultjson = MarkFootPrintMethod.getjson("1", "2", bean.getLinkName(), array);
        MarkFootPrintMethod.markFootPrint(context, resultjson);
    }

    /**
     * Same footprint payload as the UserLinkModel overload, read from a ColLinkModel through
     * identically named getters.
     */
    public void markprint(Context context,ColLinkModel bean){
        JSONArray array = new JSONArray();
        try {
            org.json.JSONObject obj = new org.json.JSONObject();
            obj.put("videoId", bean.getItemId());
            obj.put("id", bean.getItemId());
            obj.put("photos", "");

            org.json.JSONObject object3 = new org.json.JSONObject();
            object3.put("title", bean.getItemTitle());
            object3.put("subTitle", "第" + bean.getSeriesNum() + "集");
            object3.put("url", bean.getUrl());
            object3.put("id", bean.getItemId());
            object3.put("urlFlag", "0");
            object3.put("extra", obj.toString());

            org.json.JSONObject object21 = new org.json.JSONObject();
            object21.put("title", bean.getSeriesName());
            object21.put("url",bean.getUrl());
            object21.put("urlFlag", "2");

            array.put(object3);
            array.put(object21);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String resultjson = MarkFootPrintMethod.getjson("1", "2", bean.getLinkName(), array);
        MarkFootPrintMethod.markFootPrint(context, resultjson);
    }

    /**
     * Package-private and static so the callbacks in this package reach the view without holding
     * it. There is one slot for all users.
     */
    static Presenter seriesCallBack;

    /**
     * Replaces any earlier view. Passing null leaves the callbacks with no one to notify.
     */
    public static void setPresenter(Presenter p) {
        seriesCallBack = p;
    }

    /**
     * View contract the callbacks report to: list data, mark results with and without a module
     * position, a watched state, and the combined all-data result.
     */
    public interface Presenter {
        void dataCallBack(List<SeriesChildBean> list);

        void MarkSign(boolean isMark, int num, int position,String clickType);

        void grabMarkSign(boolean isMark, int num, int modulePosition, int childPosition,String clickType);

        void setState(int stateId);

        void allDataCallBack( int type, ArrayList<UserLinkModel> userLiveList, ArrayList<ColLinkModel> collectionLiveList, ArrayList<GrabLinkModel> grabLiveList, String recommendTitle, int listVisible);
    }
}

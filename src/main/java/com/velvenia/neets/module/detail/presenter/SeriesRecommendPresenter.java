/*
 * Network calls for a series' recommendation screen. It can fetch the plain link list, a
 * recommend-links result, or the full link data. It can also set a watched state, mark and unmark
 * a link, and record recently viewed and footprint entries. Each request method starts one
 * HttpTask and hands it a SeriesRecommend-prefixed callback built with this presenter; markprint
 * passes its JSON to MarkFootPrintMethod instead. Replies reach the screen through the static
 * callBack, set by setPresenter. getInstance returns the one shared instance.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.detail.bean.SeriesRecommendResult;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.util.DeviceUtils;

import java.util.List;

import org.json.JSONArray;

public class SeriesRecommendPresenter {
    /**
     * Created on the first getInstance call and returned unchanged after that.
     */
    private static SeriesRecommendPresenter instance;

    public static SeriesRecommendPresenter getInstance() {
        if (instance == null)
            instance = new SeriesRecommendPresenter();
        return instance;
    }

    /**
     * vsid is appended with no separator, so "42" requests RECOMMEND_LINK + "42".
     * SeriesRecommendListCallBack handles the reply.
     */
    public void getData(Context context, String vsid) {
        HttpTask task = new HttpTask(context);
        task.execute(ResourceConstants.RECOMMEND_LINK + vsid, "GET", new SeriesRecommendListCallBack(this));
    }

    /**
     * Uses RECOMMEND_LINK_NEW with a fixed suffix: vsid "42" gives RECOMMEND_LINK_NEW +
     * "42/recommend-links". The reply goes to SeriesRecommendDetailCallBack, and the Presenter
     * interface offers recommendDataCallBack for a SeriesRecommendResult.
     */
    public void getRecommendData(Context context, String vsid) {
        HttpTask task = new HttpTask(context);
        task.execute(ResourceConstants.RECOMMEND_LINK_NEW + vsid + "/recommend-links", "GET", new SeriesRecommendDetailCallBack(this));
    }

    /**
     * Places vsid after "/" and sends adapteType "0". SeriesRecommendStatusCallBack receives the
     * reply.
     */
    public void getAllData(Context context, String vsid) {
        String url = ResourceConstants.RECOMMEND_ALL_LINK + "/" + vsid;
        HttpTask task = new HttpTask(context);
        task.addParam("adapteType", "0");
        task.execute(url, "GET", new SeriesRecommendStatusCallBack(this));
    }

    /**
     * id "7" and state 1 request API_REACH_SERIES + "/7/1". The state and context also go to
     * SeriesRecommendSubscribeCallBack.
     */
    public void setWatched(Context mContext, String id, int state) {
        HttpTask task = new HttpTask(mContext);
        String url = ResourceConstants.API_REACH_SERIES + "/" + id + "/" + state;
        task.execute(url, "GET", new SeriesRecommendSubscribeCallBack(this,mContext,state));
    }

    /**
     * The caller supplies the json body, which is posted to URL_PLUS. Url, urlType, count and
     * position are kept only for SeriesRecommendUnlikeCallBack.
     */
    public void markSign(Context context, String json, String Url, int urlType, int count, int position) {
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_PLUS;
        task.execute(url, "POST", new SeriesRecommendUnlikeCallBack(this,context,Url,urlType,count,position));
    }

    /**
     * Sends deviceId from DeviceUtils.getIMEI, resourceId and linkType (urlType) to URL_UNLIKE.
     * SeriesRecommendLikeCallBack handles the reply.
     */
    public void cancle(Context context, String resourceid, int urlType, String Url, int count, int position) {
        // If building the object throws, this stays null, and the task still posts with a null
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
        task.execute(url, "POST", new SeriesRecommendLikeCallBack(this,context,Url,urlType,count,position));
    }



    /**
     * Puts videoSeriesId, encodeUrl and platform "2" in the body and posts to MARK_RECENTLY
     * unchanged, unlike SeriesChildPresenter, which appends the id to the path. An exception while
     * filling the object is printed, and the partial body is still sent.
     */
    public void markrecently(Context context, String url, String videoSeriesId) {
        JSONObject object = new JSONObject();
        try {
            object.put("videoSeriesId",videoSeriesId);
            object.put("encodeUrl", url);
            object.put("platform", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTask task = new HttpTask(context);
        task.setBodyStr(object.toString());
        String HttpUrl = ResourceConstants.MARK_RECENTLY;
        task.execute(HttpUrl, "POST", new SeriesRecommendCallback(this,context));
    }

    /**
     * Builds a two-entry footprint array from a SeriesChildBean. The episode entry comes first
     * with urlFlag "0" and extra holding videoId, id and empty photos as a JSON string. The series
     * entry follows with urlFlag "2". The array is wrapped by MarkFootPrintMethod.getjson and sent
     * through markFootPrint.
     */
    public void markprint(Context context, SeriesChildBean bean) {
        JSONArray array = new JSONArray();
        try {
            org.json.JSONObject obj = new org.json.JSONObject();
            obj.put("videoId", bean.getItemId());
            obj.put("id", bean.getItemId());
            obj.put("photos", "");

            org.json.JSONObject object3 = new org.json.JSONObject();
            object3.put("title", bean.getItemTitle());
            // For example, getSeriesNum 3 gives "第3集".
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
        MarkFootPrintMethod.markFootPrint(context,resultjson);
    }


    /**
     * Static and package-private, one slot for all callers. A later setPresenter replaces the
     * earlier view, and null leaves no receiver.
     */
    static Presenter callBack;

    public static void setPresenter(Presenter p) {
        callBack = p;
    }

    /**
     * Contract the recommendation view implements: list data, a SeriesRecommendResult, a mark
     * result, and a watched state.
     */
    public interface Presenter  {

        void dataCallBack(List<SeriesChildBean> list);

        void recommendDataCallBack(SeriesRecommendResult result);

        void MarkSign(boolean isMark, int num, int position);

        void setState(int stateId);
    }
}

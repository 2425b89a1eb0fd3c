/*
 * Network calls for a series' child list. They fetch its links, set a watched state, mark and
 * unmark a link, and record recently viewed and footprint entries. Each request method starts one
 * HttpTask and gives it a callback built with this presenter; markprint hands its JSON to
 * MarkFootPrintMethod instead. Replies reach the screen only through the static callBack, which a
 * view sets with setPresenter. The one shared instance comes from getInstance.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpTask;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.util.DeviceUtils;

import java.util.List;

import org.json.JSONArray;

public class SeriesChildPresenter {
    /**
     * Made on the first getInstance call and reused afterwards.
     */
    private static SeriesChildPresenter instance;
    public static SeriesChildPresenter getInstance() {
        if (instance == null)
            instance = new SeriesChildPresenter();
        return instance;
    }

    /**
     * vsid is concatenated straight onto RECOMMEND_LINK, so vsid "42" requests RECOMMEND_LINK +
     * "42". ChildListCallBack parses the reply into SeriesChildBean items for
     * callBack.dataCallBack.
     */
    public void getData(Context context, String vsid) {
        HttpTask task = new HttpTask(context);
        task.execute(ResourceConstants.RECOMMEND_LINK + vsid, "GET", new ChildListCallBack(this));
    }

    /**
     * Puts vsid after "/" and sends adapteType "0" as a parameter. The reply goes to
     * ChildAllCallBack.
     */
    public void getAllData(Context context, String vsid) {
        String url = ResourceConstants.RECOMMEND_ALL_LINK + "/" + vsid;
        HttpTask task = new HttpTask(context);
        task.addParam("adapteType", "0");
        task.execute(url, "GET", new ChildAllCallBack(this));
    }

    /**
     * id "7" with state 1 requests API_REACH_SERIES + "/7/1". The state is also passed to
     * SeriesChildSubscribeCallBack.
     */
    public void setWatched(Context mContext, String id, int state) {
        HttpTask task = new HttpTask(mContext);
        String url = ResourceConstants.API_REACH_SERIES + "/" + id + "/" + state;
        task.execute(url, "GET", new SeriesChildSubscribeCallBack(this,mContext,state));
    }

    /**
     * Posts the caller's json body to URL_PLUS. Url, urlType, count and position only travel to
     * SeriesChildUnlikeCallBack, and there is no clickType in this presenter.
     */
    public void markSign(Context context, String json, String Url, int urlType, int count, int position) {
        HttpTask task = new HttpTask(context);
        task.setBodyStr(json);
        String url = ResourceConstants.URL_PLUS;
        task.execute(url, "POST", new SeriesChildUnlikeCallBack(this,context,Url,urlType,count,position));
    }

    /**
     * Body holds deviceId from DeviceUtils.getIMEI, resourceId and linkType (urlType) and goes to
     * URL_UNLIKE. The reply is answered by SeriesChildLikeCallBack.
     */
    public void cancle(Context context, String resourceid, int urlType, String Url, int count, int position) {
        // Remains null if building the object throws, and the task still posts with that null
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
        task.execute(url, "POST", new SeriesChildLikeCallBack(this,context,Url,urlType,count,position));
    }


    /**
     * Unlike the other presenters, videoSeriesId is appended to the MARK_RECENTLY path rather than
     * put in the body, and platform is "app". For example, id "9" posts to MARK_RECENTLY + "9".
     */
    public void markrecently(Context context, String url, String videoSeriesId) {
        JSONObject object = new JSONObject();
        try {
            object.put("encodeUrl", url);
            object.put("platform", "app");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception while filling the object is printed, and the partial object is still
        // posted.
        HttpTask task = new HttpTask(context);
        task.setBodyStr(object.toString());
        String HttpUrl = ResourceConstants.MARK_RECENTLY + videoSeriesId;
        task.execute(HttpUrl, "POST", new SeriesChildCallBack(this,context));
    }

    /**
     * Builds the footprint array from a SeriesChildBean: the episode entry (urlFlag "0", extra
     * carrying videoId, id and empty photos as a string), then the series entry (urlFlag "2"). It
     * wraps the array with MarkFootPrintMethod.getjson and sends it.
     */
    public void markprint(Context context,SeriesChildBean bean){
        JSONArray array = new JSONArray();
        try {
            org.json.JSONObject obj = new org.json.JSONObject();
            obj.put("videoId",bean.getItemId());
            obj.put("id", bean.getItemId());
            obj.put("photos","");

            org.json.JSONObject object3 = new org.json.JSONObject();
            object3.put("title",bean.getItemTitle());
            // getSeriesNum 5 gives "第5集".
            object3.put("subTitle","第" + bean.getSeriesNum() + "集");
            object3.put("url",bean.getUrl());
            object3.put("id",bean.getItemId());
            object3.put("urlFlag","0");
            object3.put("extra",obj.toString());

            org.json.JSONObject object21 = new org.json.JSONObject();
            object21.put("title",bean.getSeriesName());
            object21.put("url",bean.getUrl());
            object21.put("urlFlag","2");

            array.put(object3);
            array.put(object21);
        }catch (Exception e){
            e.printStackTrace();
        }
        String resultjson = MarkFootPrintMethod.getjson("1","2",bean.getLinkName(), array);
        MarkFootPrintMethod.markFootPrint(context,resultjson);
    }

    /**
     * Static and package-private so ChildListCallBack reads it directly. Setting it replaces any
     * earlier view.
     */
    static Presenter callBack;
    public static void setPresenter(Presenter p) {
        callBack = p;
    }
    /**
     * Contract a child-list view implements: list data, a mark result without clickType, and a
     * watched state.
     */
    public interface Presenter {
        void dataCallBack(List<SeriesChildBean> list);

        void MarkSign(boolean isMark, int num, int position);

        void setState(int stateId);
    }
}

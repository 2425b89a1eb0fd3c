/*
 * Singleton helper for the video detail page that sends the page's network requests, writes
 * footprint records, saves recent items to Realm and reports click events. Requests go through
 * HttpRequest with a version header from DeviceUtils and hand their responses to callback classes
 * that receive this instance. The SeriesPresenter set through setsPresenter is stored in a
 * package-visible field. Footprint and event payloads are built with org.json and passed to
 * MarkFootPrintMethod or SendMessageService.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.model.VideoSourceBean;
import com.velvenia.neets.model.result.VideoSriesResult;
import com.velvenia.neets.module.detail.bean.ItemSeriesBean;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.my.MarkFootPrintMethod;
import com.velvenia.neets.util.DeviceUtils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 详情页面Presenter
 */

public class ItemPresenter {

    /**
     * Created by getInstance on the first call and reused on every later call.
     */
    private static ItemPresenter instance;

    private int pageNo = 1;
    /**
     * Page size placed in the aggregation request path.
     */
    private int pageSize = 10;

    public static ItemPresenter getInstance() {
        if (instance == null) {
            instance = new ItemPresenter();
        }
        return instance;
    }

    /**
     * Methods a detail screen implements to take series, aggregation, item-state and
     * recommendation data.
     */
    public interface SeriesPresenter {
        void videoSeriesPresenter(ItemSeriesBean itemSeriesBean);

        void videoAggregationPresenter(VideoSriesResult videoSriersBean);

        void changeItemState(int state, int sort);

        void recommendList(RecommendItem resdata);
    }

    /**
     * Package-visible, and null until setsPresenter or setSeriesPresenter is called.
     */
    SeriesPresenter seriesPresenter;

    public interface WebSourcePresenter {
        void videoWebSourcePresenter(WebSourceBean webSourceBean);

        void videoAggregationPresenter(VideoSriesResult videoSrierBean);
    }


    /**
     * Fluent form of setSeriesPresenter, so a caller can write getInstance().setsPresenter(view)
     * and then chain a request.
     */
    public ItemPresenter setsPresenter(SeriesPresenter sPresenter) {
        setSeriesPresenter(sPresenter);
        return this;
    }

    /**
     * 视频合集请求和聚合
     *
     * @param order   正序  逆序
     */
    public void loadSeriesData(Context context, String VideoId, String order, int num, boolean isAudit) {
        // The episode list is always requested; the aggregation request is skipped when isAudit is
        // true.
        getVideoSeries(context, VideoId, order);
        if (!isAudit) {
            getVideoAggregation(context, VideoId, num);
        }
    }

    /**
     * 获取相似推荐列表
     */
    public void getRecomentList(Context context, String id) {
        // The item ID is appended directly to the similar-video URL.
        HttpRequest.Instance(context).Url(ResourceConstants.SIMILAR_VIDEO + id)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .HttpGet(new ItemRecommendCallback(this));
    }

    /**
     * 视频集数请求
     */
    public void getVideoSeries(Context context, String id, String order) {
        // The sort order goes as the order parameter, and the ID is appended to the series-list
        // URL.
        HttpRequest.Instance(context).Url(ResourceConstants.ITEM_SERIES_LIST + id)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("order", order)
                .HttpGet(new ItemSeriesCallback(this));
    }

    /**
     * 供应商资源整合
     */
    public void getVideoAggregation(Context context, String VideoId, int num) {
        // The path carries num and the fixed page size, e.g. num 2 gives .../2/10, while a
        // separate num parameter is always -1.
        HttpRequest.Instance(context).Url(ResourceConstants.API_VIDEO_SOURCE + "/" + num + "/" + pageSize)
                .addHeader("X-Neets-Version", DeviceUtils.getVersionHeader(context))
                .addParam("num", -1)
                .addParam("videoId", VideoId)
                .addParam("adapteType", 1)
                .addParam("enable", 3)
                .HttpGet(new ItemVideoSourceCallback(this));
    }

    /**
     * 标记集数已抓为数据源
     */
    public void setItemState(Context context, String VideoId, int num, int postion) {
        // The callback is given num and position along with this presenter.
        HttpRequest.Instance(context).Url(ResourceConstants.API_REACH_SERIES + "/" + VideoId + "/" + num)
                .HttpGet(new ItemChangeStateCallback(this, num, postion));
    }

    /**
     * 提交到足迹
     */
    public void markprint(Context context, VideoSourceBean data, String photos) {
        // Builds two entries: first the collection (subtitle 合集, urlFlag 0, id is the video ID),
        // then the episode (series name as subtitle, urlFlag 1, id is the source's own ID).
        JSONArray datas = new JSONArray();
        try {
            // Each entry's extra field is a JSON string, not a nested object, holding videoId, id
            // and photos.
            JSONObject object = new JSONObject();
            object.put("videoId", data.getVideoId());
            object.put("id", data.getVideoId());
            object.put("photos", photos);
            JSONObject object1 = new JSONObject();
            object1.put("title", data.getVideoName());
            object1.put("subTitle", "合集");
            object1.put("url", data.getUrl());
            object1.put("id", data.getVideoId());
            object1.put("urlFlag", "0");
            object1.put("extra", object.toString());
            JSONObject object2 = new JSONObject();
            object2.put("videoId", data.getVideoId());
            object2.put("id", data.getVideoId());
            object2.put("photos", photos);
            JSONObject object3 = new JSONObject();
            object3.put("title", data.getVideoName());
            object3.put("subTitle", data.getVideoSeriesName());
            object3.put("url", data.getUrl());
            object3.put("id", data.getId());
            object3.put("urlFlag", "1");
            object3.put("extra", object2.toString());
            datas.put(object1);
            datas.put(object3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If building threw, the array is still sent with whatever entries it already holds.
        String s = MarkFootPrintMethod.getjson("1", "2", data.getVideoSource(), datas);
        MarkFootPrintMethod.markFootPrint(context, s);
    }

    /**
     * 提交到数据库
     */
    public void savedata(Realm realm, final VideoSourceBean newdata, final String itemUrl, final String itemImage) {
        // Realm's executeTransaction runs synchronously on this thread; the transaction object
        // gets this presenter, the image, the bean and the item URL.
        realm.executeTransaction(new SaveSeriesRecentTransaction(this, itemImage, newdata, itemUrl));
    }

    /**
     * 保存至数据库
     */
    public void saveWebData(Realm realm, final WebSourceBean.ListBean.ThemesBean webdata, final String itemUrl, final String itemImage) {
        // The same synchronous write as savedata, for a web-source theme bean.
        realm.executeTransaction(new SaveWebSourceRecentTransaction(this, itemImage, webdata, itemUrl));
    }

    /**
     * 提交到足迹
     */
    public void markprintweb(Context context, String itemId, String title, String ThumName, String Url, String VideoSeriesName, String DomainName) {
        // Same two-entry layout as markprint, with subtitle 全网 on the item entry and itemId as the
        // ID of both entries; DomainName takes the place of the bean's source.
        JSONArray datas = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("videoId", itemId);
            object.put("id", itemId);
            object.put("photos", ThumName);
            JSONObject object1 = new JSONObject();
            object1.put("title", title);
            object1.put("subTitle", "全网");
            object1.put("url", Url);
            object1.put("id", itemId);
            object1.put("urlFlag", "0");
            object1.put("extra", object.toString());
            JSONObject object2 = new JSONObject();
            object2.put("videoId", itemId);
            object2.put("id", itemId);
            object2.put("photos", ThumName);
            JSONObject object3 = new JSONObject();
            object3.put("title", title);
            object3.put("subTitle", VideoSeriesName);
            object3.put("url", Url);
            object3.put("id", itemId);
            object3.put("urlFlag", "1");
            object3.put("extra", object2.toString());
            datas.put(object1);
            datas.put(object3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = MarkFootPrintMethod.getjson("1", "2", DomainName, datas);
        MarkFootPrintMethod.markFootPrint(context, s);
    }

    /**
     * Reports a click on a resource with the tab, position, episode name, item ID and source
     * domain, under fixed page and action labels.
     */
    public void SrcClickEvent(String type, int select, String seriesno, String videoid, String domainName) {
        JSONObject object = null;
        try {
            // The object exists before any put, so a failed put still sends a partly filled object
            // rather than null.
            object = new JSONObject();
            object.put("tab", type);
            object.put("sort", select);
            object.put("name", seriesno);
            object.put("itemId", videoid);
            object.put("videoSrc", domainName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String remarks = "条目详情";
        String pageName = "NewVideoDetailActivity";
        String pageCode = "Entry";
        String triggerAction = "count";
        String actionName = "条目资源点击";
        SendMessageService.sendEvent(remarks, pageName, pageCode, triggerAction, actionName, object);
    }

    /**
     * Reports a topic card with its name, ID and positions, under the page code topic.
     */
    public void topicEvemt(String topcName,int topicid,int sort, int subSort) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("sort", sort);
            object.put("subSort", subSort);
            object.put("name", topcName);
            object.put("topicId",topicid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String remarks = "条目详情";
        String pageName = "NewVideoDetailActivity";
        String pageCode = "topic";
        String triggerAction = "count";
        String actionName = "话题card";
        SendMessageService.sendEvent(remarks, pageName, pageCode, triggerAction, actionName, object);
    }

    /**
     * Replaces any earlier receiver; the singleton holds only the latest one.
     */
    public void setSeriesPresenter(SeriesPresenter seriesPresenter) {
        this.seriesPresenter = seriesPresenter;
    }
}

/*
 * Groups six static nested holders, each wrapping one kind of search result: a single web source,
 * web-source items, videos with total counts, hot-list entries, short videos and topics. Each
 * holder only stores and returns what it is given. The five list holders start with an empty
 * ArrayList, so a getter returns a non-null list until a setter replaces it. Setters keep the
 * caller's list reference rather than copying it.
 */
package com.velvenia.neets.model;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.detail.bean.WebSourceBean;

import java.util.ArrayList;
import java.util.List;

public class ComprehensiveBean {
/**
 * Unlike the other holders this one has no default value, so the getter returns null until the
 * setter runs.
 */
public static class  AllWebBean{
    private WebSourceBean webSourceBean;

    public WebSourceBean getWebSourceBean() {
        return webSourceBean;
    }

    public void setWebSourceBean(WebSourceBean webSourceBean) {
        this.webSourceBean = webSourceBean;
    }
}
    public static class webData{
    private List<WebSourceBean.ListBean> list = new ArrayList<>();

        public List<WebSourceBean.ListBean> getList() {
            return list;
        }

        public void setList(List<WebSourceBean.ListBean> list) {
            this.list = list;
        }
    }
public static class  EntryBean{
    private List<Video> videos = new ArrayList<>();
    /**
     * The three totals are kept as strings, so callers must parse them and handle null before
     * treating them as numbers.
     */
    private String total;
    private String totalWeb;
    private String totalThemes;

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Passing null replaces the empty default, after which getVideos returns null.
     */
    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalWeb() {
        return totalWeb;
    }

    public void setTotalWeb(String totalWeb) {
        this.totalWeb = totalWeb;
    }

    public String getTotalThemes() {
        return totalThemes;
    }

    public void setTotalThemes(String totalThemes) {
        this.totalThemes = totalThemes;
    }
}

    public static class ListBean{
    private List<HotListBean> hotListBeans = new ArrayList<>();

        public List<HotListBean> getHotListBeans() {
            return hotListBeans;
        }

        public void setHotListBeans(List<HotListBean> hotListBeans) {
            this.hotListBeans = hotListBeans;
        }
    }
public static class ShortBean{
    private List<ShortVideoBean.ListBean> listBeans = new ArrayList<>();

        public List<ShortVideoBean.ListBean> getListBeans() {
            return listBeans;
        }

        public void setListBeans(List<ShortVideoBean.ListBean> listBeans) {
            this.listBeans = listBeans;
        }
    }

    public static class TopicBean{
        private List<SearchTopicBean.ListBean> listBeans = new ArrayList<>();

        public List<SearchTopicBean.ListBean> getListBeans() {
            return listBeans;
        }

        public void setListBeans(List<SearchTopicBean.ListBean> listBeans) {
            this.listBeans = listBeans;
        }
    }
}

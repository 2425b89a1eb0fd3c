/*
 * One row of a multi-type list for the adapter library's MultiItemEntity, which reads getItemType
 * to choose the row type. Rows are built by chaining setters that each return this, for example
 * new MultDiscoveryInfo().setItemType(TYPE_GUESS).setGuessList(list). The fields are public, so
 * they can also be set directly, bypassing the setters.
 */
package com.velvenia.neets.module.Discovery.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.InformationFlowBean;

import java.util.List;

public class MultDiscoveryInfo implements MultiItemEntity {
    /**
     * Type codes 1 to 6 are returned by getItemType. itemType starts at 0, which matches none of
     * them until setItemType is called.
     */
    public static final int TYPE_RECENTLY = 1;
    public static final int TYPE_SUBSCRIBE = 2;
    public static final int TYPE_GUESS = 3;
    public static final int TYPE_ITEM = 4;
    public static final int TYPE_INVENTORY = 5;
    public static final int TYPE_TOPIC = 6;
    public int itemType;
    public List<RecentlyWatchedBean.ListBean> recentlyList;
    /**
     * Set through setSubscribeList, whose name differs from this field's.
     */
    public List<SubScribeBean.ListBean> subsceibelist;
    public List<RecommendItem.ListBean> guesslist;
    public List<InformationFlowBean.TopicBean> topicBean;

    /**
     * Single item and column beans, in contrast to the list fields above.
     */
    public InformationFlowBean.ItemsBean itemsBean;
    public InformationFlowBean.ColsBean colsBean;
    /**
     * Both counts default to 0 when their setters are not called.
     */
    public int total;
    public int recentlyUpdateCount;
    public MultDiscoveryInfo setTopicBean(List<InformationFlowBean.TopicBean> topicBean) {
        this.topicBean = topicBean;
        return this;
    }
    public MultDiscoveryInfo setRecentlyList(List<RecentlyWatchedBean.ListBean> recentlyList) {
        this.recentlyList = recentlyList;
        return this;
    }

    public MultDiscoveryInfo setSubscribeList(List<SubScribeBean.ListBean> subsceibelist) {
        this.subsceibelist = subsceibelist;
        return this;
    }

    public MultDiscoveryInfo setGuessList(List<RecommendItem.ListBean> guesslist) {
        this.guesslist = guesslist;
        return this;
    }

    public MultDiscoveryInfo setItemsBean(InformationFlowBean.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
        return this;
    }

    public MultDiscoveryInfo setColsBean(InformationFlowBean.ColsBean colsBean) {
        this.colsBean = colsBean;
        return this;
    }

    /**
     * Takes any int; nothing here checks it against the TYPE_ constants.
     */
    public MultDiscoveryInfo setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public MultDiscoveryInfo setTotal(int total) {
        this.total = total;
        return this;
    }

    public MultDiscoveryInfo setRecentlyUpdateCount(int recentlyUpdateCount) {
        this.recentlyUpdateCount = recentlyUpdateCount;
        return this;
    }



    /**
     * Returns the stored itemType as is, with no validation.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


}

/*
 * Wraps either a VideoSourceBean or a web theme as one row of a multi-type list from the chad
 * adapter library, which reads the row kind through getItemType. The setters return this, so a row
 * can be filled in one chained expression.
 */
package com.velvenia.neets.module.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvenia.neets.model.VideoSourceBean;

public class ItemDetailMultiBean implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_AGGRE = 2;
    public static final int TYPE_WEB = 3;
    /**
     * Starts at 0, which matches none of the TYPE constants, until a caller assigns it directly.
     */
    public int itemType;
    public VideoSourceBean aggree;
    public WebSourceBean.ListBean.ThemesBean themesBean;

    public ItemDetailMultiBean setAggre(VideoSourceBean aggree) {
        this.aggree = aggree;
        return this;
    }

    public ItemDetailMultiBean setThemesBean(WebSourceBean.ListBean.ThemesBean themesBean) {
        this.themesBean = themesBean;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

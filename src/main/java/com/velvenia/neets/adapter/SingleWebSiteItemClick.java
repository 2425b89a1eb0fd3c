/*
 * Click handler for a theme of SingleWebSiteAdapter. It reports the theme's name, domain, id,
 * video URL and series count, the parent bean's label, and the captured list with its size to the
 * adapter's itemClickListener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.NewWebSeachBean;

import java.util.List;

class SingleWebSiteItemClick implements View.OnClickListener {
    final SingleWebSiteAdapter         adapter;
    final NewWebSeachBean.ListBean.ThemesBean themeBean;
    final NewWebSeachBean.ListBean    listBean;
    final List                         list;

    SingleWebSiteItemClick(SingleWebSiteAdapter singleWebSiteAdapter, NewWebSeachBean.ListBean.ThemesBean themesBean, NewWebSeachBean.ListBean webSourceBean, List list) {
        adapter = singleWebSiteAdapter;
        themeBean = themesBean;
        listBean = webSourceBean;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // itemClickListener is a static field of SingleWebSiteAdapter, so it is shared by every
        // adapter instance and not read through this handler's adapter.
        if (SingleWebSiteAdapter.itemClickListener != null) {
            // list.size() is taken at click time, so it reflects the list's current length.
            SingleWebSiteAdapter.itemClickListener.OnitemClick(themeBean.getThemeName(), themeBean.getDomainName(), listBean.getLabel(), themeBean.getThemeId(), themeBean.getThemeId(), themeBean.getVideoUrl(), list.size(), themeBean.getSeriesCount(), list);
        }
    }
}

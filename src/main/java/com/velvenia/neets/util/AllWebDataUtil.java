/*
 * Flattens a WebSourceBean into a single list of every ThemesBean from all of its ListBean
 * entries, in their original order.
 */
package com.velvenia.neets.util;

import com.velvenia.neets.module.detail.bean.WebSourceBean;

import java.util.ArrayList;
import java.util.List;

public class AllWebDataUtil {

    public static List<WebSourceBean.ListBean.ThemesBean> allweb2Theme(WebSourceBean newWebSeachBean) {
        List<WebSourceBean.ListBean.ThemesBean> newList = new ArrayList<>();
        List<WebSourceBean.ListBean> list = newWebSeachBean.getList();
        // Null or empty lists, null entries and null theme lists are skipped, so the result is
        // never null but may be empty; the bean itself must not be null.
        if (list != null && list.size() > 0) {
            for (WebSourceBean.ListBean listBean : list) {
                if (listBean != null) {
                    List<WebSourceBean.ListBean.ThemesBean> themes = listBean.getThemes();
                    if (themes != null && themes.size() > 0) {
                        newList.addAll(themes);
                    }
                }
            }
        }
        return newList;
    }

}

/*
 * Parses the menu-state response and stores in shared preferences whether the category tab and the
 * topic tab should show. A tab's flag is true only when a home entry with that menu id has a
 * non-empty description. A missing or empty home list turns both tabs on.
 */
package com.velvenia.neets.module.my;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.model.HomeModel;
import com.velvenia.neets.module.my.model.MenuStateModel;
import com.velvenia.neets.util.SPUtils;

import java.util.ArrayList;

class MenuStateCallback implements HttpRequestCallback {
    final AdvertisementActivity activity;

    MenuStateCallback(AdvertisementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, int code) {
        System.out.println("GET_MENU_STATE");

        try {
            // An empty body or a null parse result leaves both saved flags untouched.
            if (!TextUtils.isEmpty(body)) {
                MenuStateModel menuState = JSON.parseObject(body, new MenuStateType(this));
                if (menuState != null) {
                    boolean isCategoryTabShow = false;
                    boolean isTopicTabShow = false;
                    ArrayList<HomeModel> homeList = menuState.getHome();
                    if (homeList != null && homeList.size() > 0) {
                        // Example: entries {12, "x"} and {13, ""} give isCategoryTabShow true and
                        // isTopicTabShow false, because entries without a description are ignored.
                        for (int i = 0; i < homeList.size(); i++) {
                            HomeModel home = homeList.get(i);
                            if (home != null) {
                                String desc = home.getDesc();
                                int menuId = home.getMenuId();
                                if (!TextUtils.isEmpty(desc)) {
                                    // menu 12 is the category tab, menu 13 the topic tab
                                    if (menuId == 12) {
                                        isCategoryTabShow = true;
                                    }

                                    if (menuId == 13) {
                                        isTopicTabShow = true;
                                    }
                                }
                            }
                        }

                        // Both flags are written after the loop, so each parsed response
                        // overwrites the values stored before.
                        SPUtils.saveBoolean(((BaseMvpActivity) this.activity).mContext, "isCategoryTabShow", isCategoryTabShow);
                        SPUtils.saveBoolean(((BaseMvpActivity) this.activity).mContext, "isTopicTabShow", isTopicTabShow);
                    } else {
                        SPUtils.saveBoolean(((BaseMvpActivity) this.activity).mContext, "isCategoryTabShow", true);
                        SPUtils.saveBoolean(((BaseMvpActivity) this.activity).mContext, "isTopicTabShow", true);
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Failed responses and errors are ignored, as are exceptions above, so the flags stored
     * earlier stay in effect.
     */
    @Override
    public void onFiled(int code) {
    }

    @Override
    public void Error(String message) {
    }
}

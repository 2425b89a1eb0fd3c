/*
 * Handles a tap on one series row built by ThemeListCallBack. It stores that row's tag icon as the
 * activity's current icon, saves the series id, appends a footprint for the series under its theme
 * id, then shows the tip dialog for the series.
 */
package com.velvenia.neets.module.detail;

import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.model.ThemeBean;

class SeriesItemClickListener implements View.OnClickListener {
    final ThemeListCallBack outer;//这里持有了外部类的引用

    /**
     * The tag icon of the one row this listener was built for, so each tap acts on its own row's
     * icon.
     */
    final ImageView imageTag;

    final ThemeBean.ThemesBean.SeriesBean series;

    final ThemeBean.ThemesBean theme;

    SeriesItemClickListener(ThemeListCallBack themeListCallBack, ImageView imageTag, ThemeBean.ThemesBean.SeriesBean series, ThemeBean.ThemesBean themesBean) {
        this.outer = themeListCallBack;
        this.imageTag = imageTag;
        this.series = series;
        this.theme = themesBean;
    }

    @Override
    public void onClick(View v) {

        outer.activity.currentIcon = imageTag;
        outer.activity.saveData(series.getId());
        //追加新纪录
        outer.activity.recordFootPrint(series, theme.getThemeId());
        //弹框点击调转播放
        outer.activity.showTipDialog(series);
    }

}

package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.model.ThemeBean;

/**
 * Opens WebSourceChildActivity for one theme when that theme's check-all button is tapped. It
 * passes the theme's name, domain, id and series count, along with the whole label string the list
 * was built from.
 */
class WebSourceChildLauncher implements View.OnClickListener {
    final ThemeListCallBack outer;//这里持有了外部类的引用

    final ThemeBean.ThemesBean theme;
    final String tag;

    WebSourceChildLauncher(ThemeListCallBack themeListCallBack, ThemeBean.ThemesBean themesBean, String tag) {
        this.outer = themeListCallBack;
        this.theme = themesBean;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The activity is reached through the ThemeListCallBack that created this listener.
        intent.setClass(outer.activity, WebSourceChildActivity.class);
        intent.putExtra("VideoName", theme.getThemeName());
        intent.putExtra("Source", theme.getDomainName());
        // Tag is passed unchanged and can be null or empty when the theme list had no label.
        intent.putExtra("Tag", tag);
        intent.putExtra("ThemeId", theme.getThemeId());
        intent.putExtra("ThemeCount", theme.getSeriesCount());
        outer.activity.startActivity(intent);
    }
}

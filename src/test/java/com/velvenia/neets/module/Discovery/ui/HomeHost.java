package com.velvenia.neets.module.Discovery.ui;

import android.support.v4.app.Fragment;

import com.velvenia.neets.module.MainFrameActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPluginPlatformInterface;

/**
 * The main screen as the home pages see it (they scroll it and cast their activity to it), without
 * its tabs, ads, push and sign-in set-up: a home page fragment is shown alone in it.
 */
public class HomeHost extends MainFrameActivity {

    @Override
    protected int getContentView() {
        // Any stock layout works here, since show() adds the page to android.R.id.content rather
        // than to the main screen's own layout.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void initComponent() {
        // This replaces the parent's set-up, so only pluginInterface gets a value. The field is
        // set by name, so renaming it breaks this host.
        ReflectionHelpers.setField(this, "pluginInterface", new JPluginPlatformInterface(getApplicationContext()));
    }

    /** No tab bar here whose icon the scrolling would change. */
    @Override
    public void changeIcon(int offsetY) {
    }

    static HomeHost show(Fragment page) {
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        // commitNow makes the page's view exist when show() returns, because the tests call
        // getView() straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }
}

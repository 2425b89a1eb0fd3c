/*
 * Gives plain activities a fixed startup sequence: inflate getContentView, bind views, tint the
 * status bar when a color is given, then call initComponent. It also manages one container for
 * fragment pages. setDefaultFragment adds the first page, and changeFragment then hides the
 * current page and shows or adds the next, with currentFragment tracking which one is visible.
 */
package com.velvenia.neets.module.mvp.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity基类（非MVP）：加载布局、绑定控件、设置状态栏颜色，并管理一个容器里的Fragment切换
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前显示在getFragmentView()容器中的Fragment
     */
    protected Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must follow setContentView so the views exist, and must come before
        // initComponent so subclasses find their fields filled.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, and a tint of 0 means keep the theme's color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getTintColor() != 0) {
            getWindow().setStatusBarColor(getTintColor());
        }
        initComponent();
    }

    protected abstract int getContentView();

    protected abstract void initComponent();

    /**
     * 状态栏颜色，0表示不设置
     */
    protected int getTintColor() {
        return 0;
    }

    /**
     * 放置Fragment的容器id
     */
    protected int getFragmentView() {
        return 0;
    }

    /**
     * 显示第一个Fragment
     */
    protected void setDefaultFragment(Fragment fragment) {
        // Plain commit, unlike changeFragment, so calling this after state has been saved throws.
        // getFragmentView returns 0 unless overridden, so subclasses that use fragments must
        // override it.
        getSupportFragmentManager().beginTransaction().add(getFragmentView(), fragment).commit();
        currentFragment = fragment;
    }

    /**
     * 隐藏当前Fragment，显示目标Fragment（第一次显示时添加到容器）
     */
    protected void changeFragment(Fragment fragment) {
        // Returning early keeps the same page from being hidden and then shown again in one
        // transaction.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each page is added only once and is then only hidden or shown, so its view and state
        // stay alive between switches.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(getFragmentView(), fragment);
        }
        // Allowing state loss avoids an exception after onSaveInstanceState, at the price that
        // this switch may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Updated right away although the commit runs later, so a second call in a row compares
        // against the new page.
        currentFragment = fragment;
    }
}

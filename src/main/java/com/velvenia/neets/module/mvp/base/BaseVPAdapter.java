/*
 * Adapts a list to ViewPager pages, one page per item. Subclasses create each page in
 * instantiateItem, while this class supplies the count and removes pages when the pager destroys
 * them.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 通用Adapter：每页一个数据项，子类在instantiateItem中创建页面
 */
public abstract class BaseVPAdapter<T> extends PagerAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<T> mList;

    public BaseVPAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds only if instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object must be the View returned by instantiateItem, or this cast fails.
        container.removeView((View) object);
    }
}

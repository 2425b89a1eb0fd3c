/*
 * Calls lazyLoad each time the fragment becomes visible to the user. This can happen before a view
 * exists.
 */
package com.velvenia.neets.module.mvp.base;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * 懒加载Fragment基类：每次对用户可见时调用lazyLoad，子类自己创建视图并判断视图是否已就绪
 */
public abstract class NewBaseFragment extends Fragment {

    protected View rootView;
    protected String videoId;
    protected boolean isAudit;
    protected String subType;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs on every visible hint, so it may repeat and may come before onCreateView.
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}

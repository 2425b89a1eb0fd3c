/*
 * Base for MVP dialog fragments. When the view is requested, it creates the presenter from the
 * first type argument, has the subclass inject the model and link the presenter, then returns the
 * parent's view. onDestroy notifies the presenter.
 */
package com.velvenia.neets.module.mvp.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.base.BaseModel;
import com.velvenia.neets.module.mvp.base.BasePresenter;
import com.velvenia.neets.module.mvp.base.TUtil;
import com.velvenia.neets.module.mvp.component.DaggerFragmentComponent;
import com.velvenia.neets.module.mvp.component.FragmentComponent;
import com.velvenia.neets.module.mvp.module.FragmentModule;

import javax.inject.Inject;

/**
 * MVP DialogFragment基类：按泛型参数创建Presenter，由dagger注入Model。
 * onCreateView中依次调用 initInject、initPresenter，子类在super.onCreateView之后创建自己的视图。
 */
public abstract class BaseMvpDialogFragment<T extends BasePresenter, E extends BaseModel> extends BaseDialogFragment {

    public T mPresenter;
    @Inject//注入model
    public E mModel;
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the presenter so the presenter receives the host activity as its context.
        mContext = getActivity();
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        // Injection must precede initPresenter so mModel is set when setVM runs.
        initInject();
        initPresenter();
        // Called last, so the presenter and model are ready before any view is built.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds a new component on each call, tied to the application component and this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * 注入Model：子类调用 getFragmentComponent().inject(this)
     */
    protected abstract void initInject();

    /**
     * 关联Presenter与View、Model：子类调用 mPresenter.setVM(this, mModel)
     */
    public abstract void initPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Unlike BaseMvpFragment there is no RxManager to clear here.
            mPresenter.onDestroy();
        }
    }
}

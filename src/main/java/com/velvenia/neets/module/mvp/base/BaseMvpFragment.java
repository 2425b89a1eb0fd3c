/*
 * Base for MVP fragments. It creates the presenter from the first type argument, lets the subclass
 * inject the model through a fresh FragmentComponent, and links them before initView. It runs
 * lazyLoad once per created view, when both the view is ready and the user visible hint is true.
 * That can happen from onActivityCreated or from setUserVisibleHint, whichever comes later.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvenia.neets.module.mvp.component.DaggerFragmentComponent;
import com.velvenia.neets.module.mvp.component.FragmentComponent;
import com.velvenia.neets.module.mvp.module.FragmentModule;
import com.velvenia.neets.module.mvp.rx.RxManager;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * MVP Fragment基类：按泛型参数创建Presenter，由dagger注入Model。
 * 视图创建时依次调用 initInject、initPresenter、initView；视图就绪且对用户可见时调用一次lazyLoad。
 */
public abstract class BaseMvpFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {

    public T mPresenter;
    @Inject//注入model
    public E mModel;
    public Context mContext;
    /**
     * The view inflated in onCreateView, kept for subclasses.
     */
    protected View rootView;
    public RxManager mRxManager = new RxManager();
    /**
     * 视图已创建、还没有执行lazyLoad
     */
    private boolean isPrepared;
    private CustomProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentView(), container, false);
        // onCreateView runs while attached, so the host activity is available here.
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        // Index 0 selects T from the subclass's declared type arguments. It is null if the type
        // cannot be instantiated.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        initInject();
        initPresenter();
        initView(rootView);
        // Set only after initView, so lazyLoad always finds bound and initialized views.
        isPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is visible from the start. Outside a ViewPager the hint stays
        // true, so the load happens here.
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }

    private void loadIfVisible() {
        if (isPrepared && getUserVisibleHint()) {
            // Cleared before lazyLoad, so a later visible hint on the same view does not load
            // again.
            isPrepared = false;
            lazyLoad();
        }
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract int getContentView();

    /**
     * 注入Model：子类调用 getFragmentComponent().inject(this)
     */
    protected void initInject() {
    }

    /**
     * 关联Presenter与View、Model：子类调用 mPresenter.setVM(this, mModel)
     */
    public void initPresenter() {
    }

    protected void initView(View view) {
    }

    /**
     * 懒加载：视图就绪并对用户可见时调用
     */
    protected void lazyLoad() {
    }

    public void showToast(String message) {
        ToastUitl.showShort(message);
    }

    public void showProgressDialog() {
        disssProgressDialog();
        progressDialog = CustomProgressDialog.show(getActivity(), "", true, null);
    }

    public void disssProgressDialog() {
        if (progressDialog != null) {
            CustomProgressDialog.hide(progressDialog);
            progressDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a hint arriving while there is no view does nothing. A recreated view
        // sets it again, and lazyLoad then runs once more for the new view.
        isPrepared = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.clear();
    }
}

/*
 * Base for MVP screens. It creates the presenter reflectively from the first type argument, lets
 * the subclass inject the model through a fresh ActivityComponent, and links them in initPresenter
 * before initComponent, initView and initData run. It also offers a single-instance progress
 * dialog, toast and soft-keyboard helpers, and on destroy notifies the presenter and clears the
 * RxManager.
 */
package com.velvenia.neets.module.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velvenia.neets.module.mvp.component.ActivityComponent;
import com.velvenia.neets.module.mvp.component.DaggerActivityComponent;
import com.velvenia.neets.module.mvp.module.ActivityModule;
import com.velvenia.neets.module.mvp.rx.RxManager;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * MVP Activity基类：按泛型参数创建Presenter，由dagger注入Model。
 * onCreate依次调用 initInject、initPresenter、initComponent、initView、initData。
 */
public abstract class BaseMvpActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {

    /** 日志标签：类名 */
    public final String TAG = getClass().getSimpleName();
    /**
     * Null when TUtil cannot build the first type argument, for example when it has no public
     * no-arg constructor.
     */
    public T mPresenter;
    /**
     * Filled only if the subclass calls inject in initInject; otherwise it stays null.
     */
    @Inject//注入model
    public E mModel;
    public Context mContext;
    /**
     * Cleared in onDestroy, after the presenter has been told to finish.
     */
    public RxManager mRxManager = new RxManager();
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        mContext = this;
        // Index 0 selects T. With a subclass declared as BaseMvpActivity<P, M>, this yields a new
        // P.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        // Injection comes before initPresenter so mModel is set when setVM is called. Both come
        // before initView, so views can use a wired presenter.
        initInject();
        initPresenter();
        initComponent();
        initView(savedInstanceState);
        initData();
    }

    /**
     * Builds a new component on each call, tied to the application component and this activity.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(BaseApplication.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected abstract int getContentView();

    /**
     * 注入Model：子类调用 getActivityComponent().inject(this)
     */
    protected void initInject() {
    }

    /**
     * 关联Presenter与View、Model：子类调用 mPresenter.setVM(this, mModel)
     */
    public void initPresenter() {
    }

    protected abstract void initComponent();

    public abstract void initView(Bundle savedInstanceState);

    public void initData() {
    }

    /**
     * 把Toolbar设为ActionBar，返回键关闭页面
     */
    protected void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new CloseOnClickListener(this));
    }

    public void showToast(String message) {
        ToastUitl.showShort(message);
    }

    public void showProgressDialog() {
        // Hides any dialog already shown before opening a new one, so at most one is tracked and
        // none is left without a reference.
        disssProgressDialog();
        progressDialog = CustomProgressDialog.show(this, "", true, null);
    }

    public void disssProgressDialog() {
        if (progressDialog != null) {
            CustomProgressDialog.hide(progressDialog);
            // Cleared so a second call, or the next showProgressDialog, does nothing extra.
            progressDialog = null;
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public void showSoftInput(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posted so the keyboard request runs after the focus change has been handled; asking for
        // the keyboard in the same pass can be ignored while the view is not ready.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * 获得焦点的是输入框且点击落在它之外时返回true（用于点击空白处收起软键盘）
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can trigger hiding; any other focused view returns false.
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // Window coordinates, compared with the event position, which must therefore be
            // relative to the same window.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // For example, an EditText at (100, 200) that is 300 by 80 spans x 100–400 and y
            // 200–280. A tap at (150, 250) returns false, and a tap at (150, 300) returns true.
            // The comparisons are strict, so a tap exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may be null when TUtil failed, hence the check.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.clear();
    }
}

/*
 * Lets the user set a password at the end of the login flow, or skip it. The LoginFlow value
 * arrives as the intent extra "LoginFlow" and only changes the title. Tapping complete hashes the
 * typed password with DeviceUtils.MD5, wraps it as {"password": ...} in JSON and calls
 * setPassword. returnResult toasts the server message and closes the login-flow activities. The
 * package-private canComplete flag drives updateCompleteButton, which sets the complete button's
 * enabled state and colour.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.contract.PasswordContract;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.PasswordModel;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.presenter.PasswordPresenter;
import com.velvenia.neets.module.login.widget.InputEditText;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

public class InputPasswordActivity extends BaseMvpActivity<PasswordPresenter,PasswordModel> implements PasswordContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.password_et)
    InputEditText passwordEt;
    @BindView(R.id.password_layout)
    TextInputLayout passwordLayout;
    @BindView(R.id.complete)
    TextView complete;
    /**
     * Read by updateCompleteButton. It starts false, and no code in this class changes it.
     */
    boolean canComplete;
    /**
     * Taken from the intent extra in initView. initData switches on it, and a switch on a null
     * enum throws NullPointerException, so the extra must be present.
     */
    LoginFlow loginFlow;
    @Override
    protected int getContentView() {
        return R.layout.activity_input_password;
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        complete.getPaint().setFakeBoldText(true);
        // Must be assigned before initData runs, because initData reads loginFlow.
        loginFlow = (LoginFlow) getIntent().getSerializableExtra("LoginFlow");
        initData();
        passwordEt.addTextChangedListener(new InputPasswordTextWatcher(this));
        passwordEt.setOnEditorActionListener(new InputPasswordEditorActionListener(this));
        showSoftInput(passwordEt);
    }

    @Override
    public void initData() {
        // Only Sms_Login sets a title; every other flow keeps the title given by the layout.
        switch (loginFlow){
            case Sms_Login:
                title.setText("设置密码");
                break;
        }
    }

    @Override
    public void returnResult(Result result) {
        CustomToastView.showToast(this,result.getMessage());
        AppManager.getAppManager().finishLoginFlowActvity();
    }

    /**
     * Enabled shows white text; disabled shows the common content text colour, so the button looks
     * inactive.
     */
    final void updateCompleteButton() {
        complete.setEnabled(canComplete);
        if(canComplete) {
            complete.setTextColor(getResources().getColor(R.color.white));
        }else {
            complete.setTextColor(getResources().getColor(R.color.common_content_text_color));
        }

    }

    @OnClick({R.id.back, R.id.pass,R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pass:
                // Skipping the password closes the whole login flow, the same exit a successful
                // save takes in returnResult.
                AppManager.getAppManager().finishLoginFlowActvity();
                break;
            case R.id.complete:
                HashMap<String,Object> temp = new HashMap<>();
                // The password is sent as the result of DeviceUtils.MD5, not as the typed text.
                temp.put("password", DeviceUtils.MD5(passwordEt.getText().toString()));
                mPresenter.setPassword(GsonUtil.getInstance().toJson(temp) );
                break;
        }
    }

    @Override
    public void returnFail(String message) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Same touch handling as the other login screens: the keyboard may be hidden on
        // ACTION_DOWN, then the event follows normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}

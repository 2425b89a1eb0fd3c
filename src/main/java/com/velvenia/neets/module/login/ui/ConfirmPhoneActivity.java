/*
 * Confirms the cached user's phone number and links it to the account. The number comes from
 * CacheManagerUtil and is shown above the input. Tapping next sends the typed number to the
 * presenter's unitePhone call as a JSON body {"phone": ...}. The presenter answers through
 * returnResult, which toasts the server message and then asks for the user record. returnUserInfo
 * stores that record and closes the login-flow activities through AppManager, so the two callbacks
 * run in that order.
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
import com.velvenia.neets.module.login.contract.UnitePhoneContract;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.UnitePhoneModel;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.presenter.UnitePhonePresenter;
import com.velvenia.neets.module.login.widget.InputEditText;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

public class ConfirmPhoneActivity extends BaseMvpActivity<UnitePhonePresenter,UnitePhoneModel> implements UnitePhoneContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.phone_et)
    InputEditText phoneEt;
    @BindView(R.id.phone_layout)
    TextInputLayout phoneLayout;
    /**
     * Phone number read from the user cache in initComponent; initView shows it in tvPhoneNumber.
     */
    String phone;

    @Override
    protected int getContentView() {
        return R.layout.activity_confirm_phone;
    }

    @Override
    protected void initComponent() {
        // Hands this view and the injected mModel to the presenter, which the later unitePhone and
        // getUserInfo calls rely on.
        mPresenter.setVM(this,mModel);
        phone= CacheManagerUtil.getinstance().getUserPhone();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("验证手机号");
        next.getPaint().setFakeBoldText(true);
        tvPhoneNumber.setText(phone);
        phoneEt.addTextChangedListener(new ConfirmPhoneTextWatcher(this));
        phoneEt.setOnEditorActionListener(new ConfirmPhoneEditorActionListener(this));
        phoneEt.setOnFocusChangeListener(new ConfirmPhoneFocusChangeListener(this));
        showSoftInput(phoneEt);
    }

    @OnClick({R.id.back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                HashMap<String,Object> temp = new HashMap<>();
                // Whitespace is stripped from the typed text before it goes into the map that Gson
                // serialises.
                temp.put("phone", StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                mPresenter.unitePhone(GsonUtil.getInstance().toJson(temp) );
                break;
        }
    }

    @Override
    public void returnResult(Result result) {
        CustomToastView.showToast(this,result.getMessage());
        // A second request: the user record is fetched again after the number is linked, and
        // returnUserInfo handles the reply.
        mPresenter.getUserInfo();
    }

    @Override
    public void returnUserInfo(User user) {
        CacheManagerUtil.getinstance().saveUser(user);
        AppManager.getAppManager().finishLoginFlowActvity();
    }
    @Override
    public void returnFail(String message) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can dismiss the keyboard. When isShouldHideInput approves the focused
        // view, the input method hides it, and the event then goes through the normal Activity
        // dispatch.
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

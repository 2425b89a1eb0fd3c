/*
 * Phone-entry screen reused by several flows, chosen by the LoginFlow intent extra: SMS login,
 * phone binding, and the two steps of a phone reset. initData adapts the title, the hint and the
 * password-login link to the flow. goNext sends the whitespace-stripped number to the matching
 * presenter call. Replies come back through returnCode, returnStep1 and returnStep2, which move on
 * with IntentJump. SMS login and binding open the SMS-code screen with the number, the time left
 * and the random key. Reset step 1 reopens this screen for step 2, and the step 2 reply leads to
 * the SMS-code screen.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.contract.PhoneContract;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.PhoneModel;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.login.presenter.PhonePresenter;
import com.velvenia.neets.module.login.widget.InputEditText;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

public class InputPhoneActivity extends BaseMvpActivity<PhonePresenter,PhoneModel> implements PhoneContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone_et)
    InputEditText phoneEt;
    @BindView(R.id.pwdLogin)
    TextView pwdLogin;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.phone_layout)
    TextInputLayout phoneLayout;
    /**
     * Read from the "LoginFlow" extra in initView before initData and goNext switch on it. A null
     * value makes those switches throw NullPointerException.
     */
    LoginFlow loginFlow;

    @Override
    protected int getContentView() {
        return R.layout.activity_input_phone;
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
        loginFlow = (LoginFlow) getIntent().getSerializableExtra("LoginFlow");
        next.getPaint().setFakeBoldText(true);
        initData();
        phoneEt.addTextChangedListener(new InputPhoneTextWatcher(this));
        phoneEt.setOnEditorActionListener(new NextActionListener(this));
        showSoftInput(phoneEt);
    }

    @Override
    public void initData() {
        // Flows not listed here keep the layout's title and hint. Sms_Login is the only case that
        // leaves the password-login link visible.
        switch (loginFlow){
            case Sms_Login:
                title.setText("验证码登录");
                break;
            case reset_phone_step1:
                title.setText("重置手机号");
                phoneLayout.setHint("请输入原来的手机号");
                pwdLogin.setVisibility(View.GONE);
                break;
            case reset_phone_setp2:
                title.setText("重置手机号");
                phoneLayout.setHint("请输入新的手机号");
                pwdLogin.setVisibility(View.GONE);
                break;
            case Bind_Phone:
                title.setText("绑定手机号");
                pwdLogin.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.back, R.id.next, R.id.pwdLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The password-login link only closes this screen, exactly like back.
            case R.id.pwdLogin:
                finish();
                break;
            case R.id.next:
                goNext();
                break;
        }
    }

    public void goNext(){
        // Sms_Login and Bind_Phone both pass the bare number to getCode. The reset steps wrap it
        // as {"phone": ...} JSON: step 1 sends the old number, step 2 the new one.
        switch (loginFlow){
            case Sms_Login:
                mPresenter.getCode(StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                break;
            case reset_phone_step1:
                HashMap<String,Object> temp = new HashMap<>();
                temp.put("phone",StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                mPresenter.resetPhoneStep1(GsonUtil.getInstance().toJson(temp));
                break;
            case reset_phone_setp2:
                HashMap<String,Object> map = new HashMap<>();
                map.put("phone",StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                mPresenter.resetPhoneStep2(GsonUtil.getInstance().toJson(map));
                break;
            case Bind_Phone:
                mPresenter.getCode(StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                break;
        }

    }
    @Override
    public void returnCode(VerificationResult result) {
        // The number is read from the field again when the reply arrives. Flows other than these
        // two ignore the code result.
        if(loginFlow == LoginFlow.Sms_Login) {// 短信登录
            IntentJump.goInputSmsCodeActivity(InputPhoneActivity.this,LoginFlow.Sms_Login,StringUtil.removeWhiteSpaces(phoneEt.getText().toString()),result.getTimeLeft(),result.getRandomKey());
        }else if(loginFlow == LoginFlow.Bind_Phone){//绑定手机号
            IntentJump.goInputSmsCodeActivity(InputPhoneActivity.this,LoginFlow.Bind_Phone,StringUtil.removeWhiteSpaces(phoneEt.getText().toString()),result.getTimeLeft(),result.getRandomKey());
        }
    }

    @Override
    public void returnStep1(Result result) {
        // Step 1 only confirms the old number. The reply's content is unused; it just opens this
        // screen again in step 2.
        IntentJump.goInputPhoneActivity(this,LoginFlow.reset_phone_setp2);
    }

    @Override
    public void returnStep2(VerificationResult result) {
        // Step 2 passes the new number, plus the countdown and random key from the reply, to the
        // SMS-code screen.
        IntentJump.goInputSmsCodeActivity(this,LoginFlow.reset_phone_setp2,StringUtil.removeWhiteSpaces(phoneEt.getText().toString()),result.getTimeLeft(),result.getRandomKey());
    }

    @Override
    public void returnCheckResult(Result result) {
        // Shows the server message from a check request as a toast; no navigation follows.
        CustomToastView.showToast(mContext,result.getMessage());
    }

    @Override
    public void returnFail(String message) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard hiding happens on ACTION_DOWN only, when the base-class isShouldHideInput check
        // approves the focused view.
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

/*
 * Runs the phone-and-password screen for three flows read from the intent: password login,
 * registration and password reset. initData adapts the title, button text and links to the flow,
 * and phoneValid and pwdValid gate the submit button through updateLoginButton. goNext sends the
 * same JSON body to a different presenter call for each flow. Login continues in returnPhoneLogin
 * and returnUserInfo. Registration and reset continue in returnRegistResult and
 * returnPasswordCode, which open the SMS code screen. A touch-down outside the focused field can
 * hide the soft keyboard.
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

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferDrama;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.PwdLoginContract;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.PwdLoginModel;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.model.VerificationResult;
import com.velvenia.neets.module.login.presenter.PwdLoginPresenter;
import com.velvenia.neets.module.login.widget.InputEditText;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginActivity extends BaseMvpActivity<PwdLoginPresenter, PwdLoginModel> implements PwdLoginContract.View {


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.phone_et)
    InputEditText phoneEt;
    @BindView(R.id.phone_layout)
    TextInputLayout phoneLayout;
    @BindView(R.id.pwd_et)
    InputEditText pwdEt;
    @BindView(R.id.pwd_layout)
    TextInputLayout pwdLayout;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.smsLogin)
    TextView smsLogin;

    /**
     * Read from the LoginFlow intent extra in initView. initData and goNext switch on this value,
     * and a switch on a null enum throws NullPointerException, so the extra must be present.
     */
    LoginFlow flow;
    /**
     * Validity flags for the two fields; the submit button is enabled only when both are true.
     * They are package-private, so other classes in this package can reach them.
     */
    boolean pwdValid;
    boolean phoneValid;

    @Override
    protected int getContentView() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        flow = (LoginFlow) getIntent().getSerializableExtra("LoginFlow");
        login.getPaint().setFakeBoldText(true);
        phoneEt.addTextChangedListener(new PwdLoginTextWatcher(this));
        phoneEt.setOnFocusChangeListener(new PwdLoginFocusListener(this));
        pwdEt.addTextChangedListener(new PwdTextWatcher(this));
        pwdEt.setOnEditorActionListener(new PwdLoginEditorActionListener(this));
        showSoftInput(phoneEt);
    }

    @Override
    public void initData() {
        // Only these three flows change the layout; any other flow keeps the layout's defaults.
        switch (flow) {
            case Pwd_Login:
                title.setText("手机号登录");
                break;
            case Register:
                title.setText("注册");
                // Register hides the two links with GONE, which frees their space. Forget_Pwd
                // below uses INVISIBLE, which keeps it.
                tvForgetPwd.setVisibility(View.GONE);
                smsLogin.setVisibility(View.GONE);
                login.setText("下一步");
                break;
            case Forget_Pwd:
                title.setText("设置登录密码");
                pwdLayout.setHint(getResources().getString(R.string.reset_password));
                tvForgetPwd.setVisibility(View.INVISIBLE);
                smsLogin.setVisibility(View.INVISIBLE);
                login.setText("下一步");
                String phone = getIntent().getStringExtra("phone");
                phoneEt.setText(phone);
                // The prefilled number is checked here, with spaces removed, so it counts without
                // any typing. The button still stays disabled until pwdValid is also true.
                phoneValid = MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(phone));
                updateLoginButton();
                break;
        }

    }

    final void updateLoginButton() {
        // Enabled and white only when both flags hold. For example, phoneValid true with pwdValid
        // false gives a disabled button in the content text color.
        login.setEnabled(phoneValid && pwdValid);
        if (phoneValid && pwdValid) {
            login.setTextColor(getResources().getColor(R.color.white));
        } else {
            login.setTextColor(getResources().getColor(R.color.common_content_text_color));
        }
    }


    @OnClick({R.id.back, R.id.forgetPwd, R.id.smsLogin, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.forgetPwd:
                // Opens this same screen again in the Forget_Pwd flow with the current phone text,
                // which initData there puts into the phone field.
                IntentJump.goPwdLoginActivity(this, LoginFlow.Forget_Pwd, phoneEt.getText().toString());
                break;
            case R.id.smsLogin:
                IntentJump.goInputPhoneActivity(this, LoginFlow.Sms_Login);
                break;
            case R.id.login:
                goNext();
                break;
        }
    }

    final void goNext() {
        // All three branches build the same body, and only the presenter call differs. Example:
        // phone "123 4567" with password abc gives account 1234567, password MD5(abc) and type
        // phone.
        switch (flow) {
            case Pwd_Login:
                HashMap<String, Object> temp = new HashMap<>();
                temp.put("password", DeviceUtils.MD5(pwdEt.getText().toString()));
                temp.put("account", StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                temp.put("type", "phone");
                mPresenter.phoneLogin(GsonUtil.getInstance().toJson(temp));
                break;
            case Register:
                HashMap<String, Object> map = new HashMap<>();
                map.put("password", DeviceUtils.MD5(pwdEt.getText().toString()));
                map.put("account", StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                map.put("type", "phone");
                mPresenter.registGetCode(GsonUtil.getInstance().toJson(map));
                break;
            case Forget_Pwd:
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("password", DeviceUtils.MD5(pwdEt.getText().toString()));
                hashMap.put("account", StringUtil.removeWhiteSpaces(phoneEt.getText().toString()));
                hashMap.put("type", "phone");
                mPresenter.resetPasswordCode(GsonUtil.getInstance().toJson(hashMap));
                break;
        }
    }

    @Override
    public void returnPhoneLogin(RegistBean bean) {
        // A User carrying only the returned uid is saved under the user key first. returnUserInfo
        // later overwrites that key with the full user it receives.
        User user = new User();
        user.setAliasId(bean.getUid());
        SPUtils.setObject(this, "user", user);
        mPresenter.getUserInfo();
    }

    @Override
    public void returnUserInfo(User user) {
        // The login flag is set before saving, so the stored copy carries it. After that, the
        // login events are posted and the login-flow screens are closed through AppManager.
        user.setLogin(true);
        SPUtils.setObject(this, "user", user);
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        EventBus.getDefault().post(new ReferDrama(true));
        StatisticsPresenter.getInstance().InitApi(PwdLoginActivity.this);
        SendMessageService.updateTime();
        AppManager.getAppManager().finishLoginFlowActvity();
        CustomToastView.showToast(this, "登录成功");
    }

    @Override
    public void returnStep2(VerificationResult vr) {

    }

    @Override
    public void returnStep3(Result bean) {

    }

    @Override
    public void returnBindPhone(Result bean) {

    }

    @Override
    public void returnSmsLogin(RegistBean bean) {

    }

    @Override
    public void returnRegistResult(VerificationResult vr) {
        // Phone and password are read from the fields again here rather than reused from the
        // request. The server's timeLeft and randomKey go along to the SMS code screen in the
        // register flow.
        IntentJump.goInputSmsCodeActivity(this, LoginFlow.Register,
                StringUtil.removeWhiteSpaces(phoneEt.getText().toString()),
                DeviceUtils.MD5(pwdEt.getText().toString()), vr.getTimeLeft(), vr.getRandomKey());
    }

    @Override
    public void returnResult(RegistBean bean) {

    }

    @Override
    public void returnJush(BaseResult<String> bean) {
        bean.getMessage();
    }

    @Override
    public void returnResetResult(RegistBean bean) {

    }

    @Override
    public void returnCode(VerificationResult vr) {

    }

    @Override
    public void returnPasswordCode(VerificationResult vr) {
        // The same hand-off as returnRegistResult, but the SMS code screen opens in the Forget_Pwd
        // flow.
        IntentJump.goInputSmsCodeActivity(this, LoginFlow.Forget_Pwd,
                StringUtil.removeWhiteSpaces(phoneEt.getText().toString()),
                DeviceUtils.MD5(pwdEt.getText().toString()), vr.getTimeLeft(), vr.getRandomKey());
    }

    @Override
    public void returnCheckResult(Result bean) {
        CustomToastView.showToast(this, bean.getMessage());
    }

    @Override
    public void returnFail(String message) {

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, the keyboard is hidden when isShouldHideInput returns true for the
        // focused view and this event. The event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The focused view's window token tells the input method which window to hide
                    // the keyboard for.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // For events other than touch-down, this follows the framework's own Activity dispatch:
        // the window's view tree gets the event first, and onTouchEvent runs only if no view
        // consumed it.
        return onTouchEvent(ev);
    }
}

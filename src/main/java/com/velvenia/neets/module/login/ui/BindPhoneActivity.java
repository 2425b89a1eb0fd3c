/*
 * Screen that collects a phone number for binding. initComponent reads the LoginFlow extra, and
 * initData switches on it to set the title. The next button sends the whitespace-stripped number
 * to the presenter, and returnCode then opens the SMS-code screen with that number plus the
 * reply's time left and random key. The pass button finishes the whole login flow through
 * AppManager.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.StringUtil;

public class BindPhoneActivity extends BaseMvpActivity<PhonePresenter, PhoneModel> implements PhoneContract.View {
    @BindView(R.id.back)
    ImageView back;
    /**
     * Must be supplied in the "LoginFlow" intent extra, since initData switches on it directly.
     */
    private LoginFlow loginFlow;
    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.phone_et)
    InputEditText phoneEt;
    @BindView(R.id.phone_layout)
    TextInputLayout phoneLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initComponent() {
        this.mPresenter.setVM(this, this.mModel);
        this.loginFlow = (LoginFlow) getIntent().getSerializableExtra("LoginFlow");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        // Each listener is its own class that receives this activity.
        this.phoneEt.addTextChangedListener(new BindPhoneTextWatcher(this));
        this.phoneEt.setOnFocusChangeListener(new BindPhoneFocusListener(this));
        this.phoneEt.setOnEditorActionListener(new BindPhoneEditorActionListener(this));
        // Opens the soft keyboard on the phone field as soon as the view is set up.
        showSoftInput(this.phoneEt);
    }

    @Override
    public void initData() {
        // Only Bind_Phone changes the view: it sets the title and bolds the next button's text.
        // Every other flow keeps the layout defaults.
        switch (this.loginFlow) {
            case Bind_Phone:
                this.title.setText("绑定手机号");
                this.next.getPaint().setFakeBoldText(true);
                return;
            default:
                return;
        }
    }

    @OnClick({R.id.back, R.id.next, R.id.pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.next:
                // Spaces are stripped before sending; for example, "138 0000 0000" becomes
                // "13800000000".
                this.mPresenter.getCode(StringUtil.removeWhiteSpaces(this.phoneEt.getText().toString()));
                return;
            case R.id.pass:
                AppManager.getAppManager().finishLoginFlowActvity();
                return;
            default:
                return;
        }
    }

    /**
     * Errors are ignored here, so a failed code request leaves the screen unchanged.
     */
    @Override
    public void returnFail(String message) {
    }

    /**
     * The step and check callbacks of the contract are not used by this screen and stay empty.
     */
    @Override
    public void returnStep1(Result result) {
    }

    @Override
    public void returnStep2(VerificationResult result) {
    }

    @Override
    public void returnCode(VerificationResult result) {
        // Passes Bind_Phone so the next screen knows the flow, along with the stripped number and
        // the time left and random key from the reply.
        IntentJump.goInputSmsCodeActivity(this, LoginFlow.Bind_Phone, StringUtil.removeWhiteSpaces(this.phoneEt.getText().toString()), result.getTimeLeft(), result.getRandomKey());
    }

    @Override
    public void returnCheckResult(Result result) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        InputMethodManager imm;
        // The keyboard is hidden when a touch falls outside the focused input, per
        // isShouldHideInput.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flag 0 hides the keyboard without any special hide flags.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {
            return true;
        } else {
            return false;
        }
    }
}

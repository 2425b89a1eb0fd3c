/*
 * Screen where the user types an SMS code for the flow named by the LoginFlow extra: SMS login,
 * forgotten password, registration, phone reset step two or phone binding. initView and initData
 * read the phone number, random key and remaining time from the intent and start a countdown. When
 * SecurityCodeView reports a full code, inputComplete sends phone, code and key as JSON through
 * the flow's presenter call. Results come back through the View callbacks: code responses refresh
 * the key and restart the timer, and sign-in results store a minimal user and request the profile,
 * which returnUserInfo caches before closing or continuing the flow.
 */
package com.velvenia.neets.module.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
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
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.CustomView.SecurityCodeView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InputSmsCodeActivity extends BaseMvpActivity<PwdLoginPresenter, PwdLoginModel> implements PwdLoginContract.View, SecurityCodeView.InputCompleteListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edit_security_code)
    SecurityCodeView editSecurityCode;
    @BindView(R.id.reload_time)
    TextView tvReload;
    /**
     * Timer created by initTimer and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private LoginFlow loginFlow;
    /**
     * Key from the latest code request. inputComplete sends it with the code, so each code
     * response overwrites it.
     */
    private String randomKey;
    /**
     * Countdown length, taken from the intent (default 0) or from the latest code response.
     */
    private long timeLeft;
    private String phoneNum;
    private String passWord;
    /**
     * Gate for the reload_time click. It starts false, so resend requests are ignored until it is
     * set true.
     */
    boolean reloadEnabled = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_input_sms_code;
    }


    @Override
    protected void initComponent() {
        // Registers this activity as the presenter's view together with the injected model, so
        // presenter results reach the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The LoginFlow extra must be present. initData, onViewClicked and inputComplete switch on
        // it, and a switch on a null enum throws NullPointerException.
        loginFlow = (LoginFlow) getIntent().getSerializableExtra("LoginFlow");
        phoneNum = getIntent().getStringExtra("phoneNum");
        // The number is shown with a fixed +86 prefix, e.g. 13800000000 becomes +86 13800000000.
        // phoneNum itself is sent without the prefix.
        tvPhoneNumber.setText("+86 " + phoneNum);
        editSecurityCode.showSoftInputFromWindow(this);
        editSecurityCode.setInputCompleteListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Every listed flow reads randomkey (lower-case k in the extra name) and timeLeft, then
        // starts the timer. Forget_Pwd and Register also read passWord, because the resend path
        // sends it again. An unlisted flow leaves the title unset and starts no timer.
        switch (loginFlow) {
            case Sms_Login:
                title.setText("验证码登录");
                randomKey=getIntent().getStringExtra("randomkey");
                timeLeft=getIntent().getLongExtra("timeLeft",0);
                initTimer();
                break;
            case Forget_Pwd:
                title.setText("忘记密码");
                passWord=getIntent().getStringExtra("passWord");
                randomKey=getIntent().getStringExtra("randomkey");
                timeLeft=getIntent().getLongExtra("timeLeft",0);
                initTimer();
                break;
            case Register:
                title.setText("注册");
                passWord=getIntent().getStringExtra("passWord");
                randomKey=getIntent().getStringExtra("randomkey");
                timeLeft=getIntent().getLongExtra("timeLeft",0);
                initTimer();
                break;
            case reset_phone_setp2:
                title.setText("手机号验证");
                randomKey=getIntent().getStringExtra("randomkey");
                timeLeft=getIntent().getLongExtra("timeLeft",0);
                initTimer();
                break;
            case Bind_Phone:
                title.setText("手机号验证");
                randomKey=getIntent().getStringExtra("randomkey");
                timeLeft=getIntent().getLongExtra("timeLeft",0);
                initTimer();
                break;
                default:
                    break;
        }
    }

    public void initTimer() {
        // Builds a timer from the current timeLeft with a 1000 interval and starts it. The
        // code-response callbacks call this again after updating timeLeft.
        countDownTimer = new SmsCodeCountDownTimer(this, timeLeft, 1000);
        countDownTimer.start();
    }

    @OnClick({R.id.back, R.id.reload_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reload_time:
                if(!reloadEnabled) return;
                // Sms_Login and Bind_Phone ask for a new code by phone number alone. Forget_Pwd
                // and Register send password, account and type phone as JSON. reset_phone_setp2
                // sends only the phone.
                switch (loginFlow) {
                    case Sms_Login:
                        mPresenter.getCode(phoneNum);
                        break;
                    case Forget_Pwd:
                        HashMap<String,Object> hashMap=new HashMap<>();
                        hashMap.put("password",passWord);
                        hashMap.put("account",phoneNum);
                        hashMap.put("type","phone");
                        mPresenter.resetPasswordCode(GsonUtil.getInstance().toJson(hashMap));
                        break;
                    case Register:
                        HashMap<String,Object> map=new HashMap<>();
                        map.put("password",passWord);
                        map.put("account",phoneNum);
                        map.put("type","phone");
                        mPresenter.registGetCode(GsonUtil.getInstance().toJson(map));
                        break;
                    case reset_phone_setp2:
                        //重新申请验证码
                        HashMap<String,Object> temp=new HashMap<>();
                        temp.put("phone",phoneNum);
                        mPresenter.resetPhoneStep2(GsonUtil.getInstance().toJson(temp));
                        break;
                    case Bind_Phone:
                        mPresenter.getCode(phoneNum);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when initData matched no flow, since then no timer was created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void returnFail(String errorMsg) {
        CustomToastView.showToast(this,errorMsg);
    }

    @Override
    public void returnRegistResult(VerificationResult bean) {
        // Code responses here and in returnCode, returnPasswordCode and returnStep2 replace the
        // key and time and restart the countdown. Without the new randomKey, inputComplete would
        // send the old one.
        timeLeft=bean.getTimeLeft();
        randomKey=bean.getRandomKey();
        initTimer();
    }

    @Override
    public void returnResult(RegistBean bean) {
        // Only the alias id from the response is stored under user, then the full profile is
        // requested with getUserInfo.
        User user=new User();
        user.setAliasId(bean.getUid());
        SPUtils.setObject(this,"user",user);
        mPresenter.getUserInfo();
        CustomToastView.showToast(this,"注册成功");
    }

    @Override
    public void returnUserInfo(User user) {
        // Phone reset and phone binding only cache the user and close the login-flow screens. The
        // other flows also post login and refresh events, start statistics and update the send
        // time.
        if (loginFlow == LoginFlow.reset_phone_setp2||loginFlow==LoginFlow.Bind_Phone){
            CacheManagerUtil.getinstance().saveUser(user);
            AppManager.getAppManager().finishLoginFlowActvity();
        }else{
            CacheManagerUtil.getinstance().saveUser(user);
            EventBus.getDefault().post(new LoginSuccessEvent(true));
            EventBus.getDefault().post(new ReferDrama(true));
            StatisticsPresenter.getInstance().InitApi(this);
            SendMessageService.updateTime();
            // A security level of 0 sends the user on to set a password, still under Sms_Login.
            // Any other level ends the login flow.
            if (user.getSecurityLevel() == 0) {
                IntentJump.goInputPasswordActivity(this, LoginFlow.Sms_Login);
            } else {
                AppManager.getAppManager().finishLoginFlowActvity();
            }
        }
    }

    @Override
    public void returnJush(BaseResult<String> data) {
        data.getMessage();
    }

    @Override
    public void returnPhoneLogin(RegistBean result) {

    }

    @Override
    public void returnCode(VerificationResult result) {
        timeLeft=result.getTimeLeft();
        randomKey=result.getRandomKey();
        initTimer();
    }

    @Override
    public void returnSmsLogin(RegistBean bean) {
        User user=new User();
        user.setAliasId(bean.getUid());
        SPUtils.setObject(this,"user",user);
        mPresenter.getUserInfo();
        CustomToastView.showToast(this,"登录成功");
    }

    @Override
    public void returnPasswordCode(VerificationResult result) {
        timeLeft=result.getTimeLeft();
        randomKey=result.getRandomKey();
        initTimer();
    }

    @Override
    public void returnResetResult(RegistBean bean) {
        // A password reset ends like a login: it stores the alias id and requests the profile.
        User user=new User();
        user.setAliasId(bean.getUid());
        SPUtils.setObject(this,"user",user);
        mPresenter.getUserInfo();
        CustomToastView.showToast(this,"登录成功");
    }

    @Override
    public void returnStep2(VerificationResult result) {
        timeLeft=result.getTimeLeft();
        randomKey=result.getRandomKey();
        initTimer();
    }

    @Override
    public void returnStep3(Result result) {
        // Shows the server's message and requests the user profile again.
        CustomToastView.showToast(this,result.getMessage());
        mPresenter.getUserInfo();
    }

    @Override
    public void returnBindPhone(Result result) {
        CustomToastView.showToast(this,result.getMessage());
        mPresenter.getUserInfo();
    }

    @Override
    public void returnCheckResult(Result result) {

    }

    @Override
    public void inputComplete() {
        // Runs when SecurityCodeView reports the code complete. Every flow sends the same JSON
        // keys (phone, smsCode, randomKey), and only the presenter call differs: smsLogin,
        // resetPassword, regist, resetPhoneStep3 or bindPhone.
        switch (loginFlow){
            case Sms_Login:
                HashMap<String,Object> temp=new HashMap<>();
                temp.put("phone",phoneNum);
                temp.put("smsCode",editSecurityCode.getEditContent());
                temp.put("randomKey",randomKey);
                mPresenter.smsLogin(GsonUtil.getInstance().toJson(temp));
                break;
            case Forget_Pwd:
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("phone",phoneNum);
                hashMap.put("smsCode",editSecurityCode.getEditContent());
                hashMap.put("randomKey",randomKey);
                mPresenter.resetPassword(GsonUtil.getInstance().toJson(hashMap));
                break;
            case Register:
                HashMap<String,Object> map=new HashMap<>();
                map.put("phone",phoneNum);
                map.put("smsCode",editSecurityCode.getEditContent());
                map.put("randomKey",randomKey);
                mPresenter.regist(GsonUtil.getInstance().toJson(map));
                break;
            case reset_phone_setp2:
                HashMap<String,Object> hashmap=new HashMap<>();
                hashmap.put("phone",phoneNum);
                hashmap.put("smsCode",editSecurityCode.getEditContent());
                hashmap.put("randomKey",randomKey);
                mPresenter.resetPhoneStep3(GsonUtil.getInstance().toJson(hashmap));
                break;
            case Bind_Phone:
                HashMap<String,Object> hash=new HashMap<>();
                hash.put("phone",phoneNum);
                hash.put("smsCode",editSecurityCode.getEditContent());
                hash.put("randomKey",randomKey);
                mPresenter.bindPhone(GsonUtil.getInstance().toJson(hash));
                break;
            default:break;
        }
    }

    @Override
    public void deleteContent(boolean isDelete) {

    }
}

/*
 * Runs the entry login screen. The login and register buttons open the password screen in the
 * matching flow, and the WeChat button starts a WeChat authorization request. initComponent builds
 * the WeChat API object in the static ResourceConstants.WX_API and registers this activity as the
 * code listener, which onDestroy clears. The code passed to GetListener goes to the presenter.
 * returnWxLogin then stores a User holding only the returned uid and asks for full user info, and
 * returnUserInfo caches the user, posts the login events and either sends the user to bind a phone
 * or closes the login screens.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferDrama;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.NewLoginContract;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.model.NewLoginModel;
import com.velvenia.neets.module.login.model.RegistBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.presenter.NewLoginPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLoginActivity extends BaseMvpActivity<NewLoginPresenter, NewLoginModel>
        implements NewLoginContract.View, WXEntryActivity.GetCodeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_btn)
    ImageView rightBtn;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.login)
    TextView login;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initComponent() {
        mPresenter.setVM(this, mModel);
        // The API object sits in a static field because the WeChat click handler and
        // isWeChatInstalled both read it from there, so it must exist before either runs.
        ResourceConstants.WX_API = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        ResourceConstants.WX_API.registerApp("YOUR_WX_APP_ID");
        // Paired with setCodeListener(null) in onDestroy; between the two calls, this activity is
        // the listener WXEntryActivity holds.
        WXEntryActivity.setCodeListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The back arrow and title are hidden here, and the right-hand button is shown; clicking
        // that button calls finish.
        back.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        rightBtn.setVisibility(View.VISIBLE);
        login.getPaint().setFakeBoldText(true);
        register.getPaint().setFakeBoldText(true);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.login, R.id.register, R.id.right_btn, R.id.wechatBtn, R.id.vistorName, R.id.vistorIntro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                IntentJump.goPwdLoginActivity(this, LoginFlow.Pwd_Login);
                break;
            case R.id.register:
                IntentJump.goPwdLoginActivity(this, LoginFlow.Register);
                break;
            case R.id.right_btn:
                finish();
                break;
            case R.id.wechatBtn:
                // The auth request goes out only when WeChat is found and no user is logged in
                // yet. If someone is already logged in, the click does nothing.
                if (isWeChatInstalled(this)) {
                    if (!CacheManagerUtil.getinstance().isLogin()) {
                        final SendAuth.Req req = new SendAuth.Req();
                        // The scope asks for user-info authorization, and WeChat sends the state
                        // string back with its result.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo";
                        ResourceConstants.WX_API.sendReq(req);
                    }
                } else {
                    CustomToastView.showToast(this, "您尚未安装微信");
                }
                break;
        }
    }

    @Override
    public void GetListener(String code) {
        // The WeChat code is exchanged through the presenter under the fixed client tag
        // wx_android, and returnWxLogin continues the flow with the result.
        mPresenter.wxLogin("wx_android", code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXEntryActivity.setCodeListener(null);
    }

    public void bandJPush() {

    }

    @Override
    public void returnWxLogin(RegistBean bean) {
        User user = new User();
        user.setAliasId(bean.getUid());
        // Only the uid is saved under the user key at this point. returnUserInfo later caches the
        // full user through CacheManagerUtil.
        SPUtils.setObject(this, "user", user);
        mPresenter.getUserInfo();
    }

    @Override
    public void returnBandJPush(BaseResult<String> bean) {

    }

    @Override
    public void returnUserInfo(User user) {
        boolean isfirst = SPUtils.readBoolean(this, "isFistAlert");
        CacheManagerUtil.getinstance().saveUser(user);
        // Both events are posted before any navigation, so subscribers are told of the login
        // whichever branch follows.
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        EventBus.getDefault().post(new ReferDrama(true));
        StatisticsPresenter.getInstance().InitApi(NewLoginActivity.this);
        SendMessageService.updateTime();
        // The bind-phone screen opens only when the user has no phone and isFistAlert is true, and
        // the flag is set false first so that later logins close the login screens instead.
        // Example: an empty phone with the flag true opens binding, while the same user's next
        // login gets the success toast.
        if (StringUtil.isEmpty(user.getPhone()) && isfirst) {
            SPUtils.saveBoolean(this, "isFistAlert", false);
            IntentJump.goBindPhoneActivity(this, LoginFlow.Bind_Phone);
        } else {
            AppManager.getAppManager().finishLoginFlowActvity();
            CustomToastView.showToast(this, "登录成功");
        }
    }

    @Override
    public void returnFail(String message) {
        ToastUitl.showShort(message);
    }

    // 微信登陆-判断是否安装微信
    private boolean isWeChatInstalled(Context context) {
        // The SDK check is tried first. If it reports no install, the installed package list is
        // scanned for the WeChat package name, ignoring case.
        if (ResourceConstants.WX_API.isWXAppInstalled()) {
            return true;
        }
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        // A null package list or no matching package name means WeChat is treated as not
        // installed.
        return false;
    }
}

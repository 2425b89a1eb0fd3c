/*
 * Shows the account-binding screen and drives WeChat binding and unbinding. initComponent connects
 * the presenter to this view, stores a WeChat API in ResourceConstants and registers this activity
 * as WXEntryActivity's static code listener. The WeChat button either starts an auth request or
 * asks for unbind confirmation. The auth code that comes back through GetListener picks bind or
 * unbind from the cached unionid. Each result restyles the button and re-fetches the user, which
 * returnUserInfo saves to the cache. onDestroy clears the static listener again.
 */
package com.velvenia.neets.module.login.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.module.login.contract.BindAccountContract;
import com.velvenia.neets.module.login.model.BindAccountModel;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.presenter.BindAccountPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class BindAccountActivity extends BaseMvpActivity<BindAccountPresenter, BindAccountModel> implements BindAccountContract.View, WXEntryActivity.GetCodeListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_QQ_bind)
    Button btnQQBind;
    @BindView(R.id.btn_wechat_bind)
    Button btnWechatBind;
    @BindView(R.id.btn_weibo_bind)
    Button btnWeiboBind;
    @BindView(R.id.relative_phone)
    RelativeLayout relativePhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initComponent() {
        // Gives the presenter this view and the injected model before any click can start a
        // request.
        this.mPresenter.setVM(this, this.mModel);
        // Kept in a static field, so isWeChatInstalled and weChat both reach this same instance.
        ResourceConstants.WX_API = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        ResourceConstants.WX_API.registerApp("YOUR_WECHAT_APP_ID");
        // This is a static registration. onDestroy sets it back to null, so the static reference
        // does not outlive the activity.
        WXEntryActivity.setCodeListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The phone number shown comes from the cache, not from a request.
        this.tvPhone.setText(CacheManagerUtil.getinstance().getUserPhone());
        // A non-empty cached unionid is treated as "WeChat already bound", so the button starts
        // with the bound label, colour and background. Otherwise the layout's defaults stay.
        if (StringUtil.isNotEmpty(CacheManagerUtil.getinstance().getUnionid())) {
            this.btnWechatBind.setText("已绑定");
            this.btnWechatBind.setTextColor(this.mContext.getResources().getColor(R.color.select_text_color));
            this.btnWechatBind.setBackground(this.mContext.getResources().getDrawable(R.drawable.collect_drama_select_btn));
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The QQ and weibo buttons are listed here but fall through to default, so tapping them does
     * nothing.
     */
    @OnClick({R.id.back, R.id.relative_phone, R.id.btn_QQ_bind, R.id.btn_weibo_bind, R.id.btn_wechat_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.btn_wechat_bind:
                // The checks run in this order. If WeChat is not installed, a toast is shown. If
                // it is bound and unbinding is allowed, the confirm dialog opens. If it is bound
                // but unbinding is not allowed, a refusal toast is shown. If it is unbound, WeChat
                // auth starts.
                if (isWeChatInstalled(this)) {
                    if (StringUtil.isNotEmpty(CacheManagerUtil.getinstance().getUnionid())) {
                        if (CacheManagerUtil.getinstance().isUnbandWx()) {
                            dialog();
                            // break and return behave the same here because nothing follows the
                            // switch.
                            break;
                        }
                        CustomToastView.showToast(this, "该账户不允许解绑");
                        return;
                    }
                    weChat();
                    return;
                }
                CustomToastView.showToast(this, "您尚未安装微信");
                return;
            case R.id.relative_phone:
                IntentJump.goUnitePhoneActivity(this);
                return;
            default:
                return;
        }
    }

    /**
     * Errors are ignored, so no message is shown and the button keeps its current state.
     */
    @Override
    public void returnFail(String message) {
    }

    @Override
    public void returnBindWeChatResult(Result result) {
        CustomToastView.showToast(this, result.getMessage());
        this.btnWechatBind.setText("已绑定");
        this.btnWechatBind.setTextColor(this.mContext.getResources().getColor(R.color.select_text_color));
        this.btnWechatBind.setBackground(this.mContext.getResources().getDrawable(R.drawable.collect_drama_select_btn));
        this.mPresenter.getUserInfo();
    }

    @Override
    public void returnUnBindWeChatResult(Result result) {
        CustomToastView.showToast(this, result.getMessage());
        this.mPresenter.getUserInfo();
        this.btnWechatBind.setText("绑定");
        this.btnWechatBind.setTextColor(this.mContext.getResources().getColor(R.color.white));
        this.btnWechatBind.setBackground(this.mContext.getResources().getDrawable(R.drawable.account_unbind_shape));
    }

    @Override
    public void returnUserInfo(User user) {
        CacheManagerUtil.getinstance().saveUser(user);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXEntryActivity.setCodeListener(null);
    }

    @Override
    public void GetListener(String code) {
        if (StringUtil.isNotEmpty(CacheManagerUtil.getinstance().getUnionid())) {
            this.mPresenter.unbindWeChat("wx_android", code);
        } else {
            this.mPresenter.bindWeChat("wx_android", code);
        }
    }

    /**
     * Asks the SDK first. If the SDK says no, it scans installed packages for the WeChat package
     * name, ignoring case, and returns false when the package list is null.
     */
    private boolean isWeChatInstalled(Context context) {
        if (ResourceConstants.WX_API.isWXAppInstalled()) {
            return true;
        }
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo == null) {
            return false;
        }
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Confirmation step before unbinding. The cancel and confirm handlers are separate listener
     * classes that each receive this activity.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("解绑微信号之后将无法使用它登录");
        builder.setNegativeButton("取消", new BindAccountDialogListener(this));
        builder.setPositiveButton("解除绑定", new BindAccountWeChatListener(this));
        builder.create();
        builder.show();
    }

    /**
     * Starts a WeChat authorization request with user-info scope. The result comes back later as a
     * code through GetListener.
     */
    public void weChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        ResourceConstants.WX_API.sendReq(req);
    }
}

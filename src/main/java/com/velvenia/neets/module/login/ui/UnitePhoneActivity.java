/*
 * Account-management screen that reads the cached phone number and unionid once and shows the
 * number. Which actions are offered depends on whether each value is empty. The reset view opens
 * phone input in the reset or bind flow, chosen by the cached phone; the unite view opens the
 * confirm-phone screen.
 */
package com.velvenia.neets.module.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.StringUtil;

public class UnitePhoneActivity extends BaseMvpActivity{
    String unionid;
    String userPhone;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.reset_phone)
    TextView resetPhone;
    @BindView(R.id.unite_phone)
    TextView unitePhone;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getContentView() {
        return R.layout.activity_unite_phone;
    }

    @Override
    protected void initComponent() {
        // initView and onViewClicked both read these values, so this must run before initView. The
        // values are never re-read while the screen is open.
        userPhone = CacheManagerUtil.getinstance().getUserPhone();
        unionid = CacheManagerUtil.getinstance().getUnionid();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("账号管理");
        unitePhone.getPaint().setFakeBoldText(true);
        resetPhone.getPaint().setFakeBoldText(true);
        // With both a phone and a unionid, both views stay active. With a phone but an empty
        // unionid, only unite is disabled and greyed. With no phone, the hint and number are also
        // hidden and reset is relabelled.
        if (StringUtil.isNotEmpty(userPhone)) {
            //已绑定手机,修改按钮提示
            tvPhoneNumber.setText(userPhone);
            if (StringUtil.isEmpty(unionid)) {
                //未绑定微信
                unitePhone.setEnabled(false);
                unitePhone.setTextColor(getResources().getColor(R.color.stroke_color));
            }
        } else {
            //未绑定手机
            tvHint.setVisibility(View.GONE);
            tvPhoneNumber.setVisibility(View.GONE);
            resetPhone.setText("绑定手机号");
            unitePhone.setEnabled(false);
            unitePhone.setTextColor(getResources().getColor(R.color.stroke_color));
        }
    }

    @OnClick({R.id.back, R.id.reset_phone, R.id.unite_phone})
    public void onViewClicked(View view) {
        // A disabled view delivers no clicks, so the unite_phone case runs only when both cached
        // values were non-empty.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.reset_phone:
                // Uses the same cached phone test as initView, so the flow always matches the
                // reset view's label.
                if (StringUtil.isNotEmpty(userPhone)) {
                    IntentJump.goInputPhoneActivity(this, LoginFlow.reset_phone_step1);
                } else {
                    IntentJump.goInputPhoneActivity(this, LoginFlow.Bind_Phone);
                }
                break;
            case R.id.unite_phone:
                IntentJump.goConfirmPhoneActivity(this);
                break;
        }
    }
}

/*
 * Edits one field of the user's profile, either the nickname or the signature, chosen by the "tag"
 * string extra ("nickname" or "sign"). getIntentData sets the title, the character cap and the
 * starting text from the passed User. The finish button rejects empty input, then sends a one-key
 * JSON body through the presenter. On success the returned value is written into the cached User,
 * a UserInfoEditSuccessEvent is posted so other screens reload, and the screen closes.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.my.contract.EditUserContract;
import com.velvenia.neets.module.my.model.EditUserModel;
import com.velvenia.neets.module.my.model.ResultData;
import com.velvenia.neets.module.my.presenter.EditUserPresenter;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UserInfoEditActivity extends BaseMvpActivity<EditUserPresenter, EditUserModel> implements EditUserContract.View {

    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.finishBtn)
    TextView finishBtn;
    @BindView(R.id.userInfoEditText)
    EditText userInfoEditText;
    @BindView(R.id.clearBtn)
    LinearLayout clearBtn;
    @BindView(R.id.tipTextView)
    TextView tipTextView;
    @BindView(R.id.tipImageView)
    ImageView tipImageView;

    private User user;

    /**
     * Character cap for the current tag: 12 for nickname, 20 for sign, otherwise 0.
     * UserInfoEditTextWatcher reads it too.
     */
    int maxLength;

    @Override
    protected int getContentView() {
        return R.layout.activity_userinfo_edit;
    }


    @Override
    protected void initComponent() {
        // getIntentData writes into the bound views, so they must already be bound when
        // initComponent runs.
        getIntentData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //监听输入框内容变化
        userInfoEditText.addTextChangedListener(new UserInfoEditTextWatcher(this));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Chooses nickname or sign mode. It also decides which cached field updateUserCache changes.
     */
    private String tag;

    public void getIntentData() {
        Intent intent = getIntent();
        user = (User) intent.getSerializableExtra("user");
        tag = intent.getStringExtra("tag");
        if (tag.equals("nickname")) {
            // Nickname mode caps input at 12 characters with a LengthFilter, so the tip reads
            // 最多输入12个字符.
            maxLength = 12;
            tipTextView.setText("最多输入" + maxLength + "个字符");
            //设置最多能输入的字符数量
            userInfoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            //修改昵称
            titleTextView.setText(getString(R.string.login_userinfo_nickname_edit));
            //获取用户昵称
            String nickname = user.getNickName();
            if (!TextUtils.isEmpty(nickname)) {
                userInfoEditText.setText(nickname);
            }
        } else if (tag.equals("sign")) {
            maxLength = 20;
            tipTextView.setText("最多输入" + maxLength + "个字符");
            userInfoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            //修改个性签名
            titleTextView.setText(getString(R.string.login_userinfo_sign_edit));
            //获取用户签名
            String sign = user.getSign();
            if (!TextUtils.isEmpty(sign)) {
                userInfoEditText.setText(sign);
            } else {
                // With no signature, the placeholder sentence becomes real editable text.
                // Submitting it unchanged sends that sentence as the signature.
                userInfoEditText.setText("这个人太懒，什么也没留下~");
            }
        }
    }


    /**
     * 修改昵称
     */
    public void editNickName() {
        String nickName = userInfoEditText.getText().toString();
        // Length counts UTF-16 chars. The LengthFilter already stops input past maxLength, so this
        // check only guards text that got past it.
        if (!TextUtils.isEmpty(nickName) && nickName.length() > maxLength) {
            CustomToastView.showToast(this, getString(R.string.login_userinfo_most_letters));
            return;
        }
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("nickName", nickName);
        // Sends a JSON body such as {"nickName":"Tom"}.
        mPresenter.editUser(GsonUtil.getInstance().toJson(temp));
    }

    /**
     * 修改签名
     */
    public void editSign() {
        String sign = userInfoEditText.getText().toString();
        if (!TextUtils.isEmpty(sign) && sign.length() > maxLength) {
            CustomToastView.showToast(this, getString(R.string.login_userinfo_most_letters));
            return;
        }
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("sign", sign);
        // Same shape as the nickname request, under the key "sign".
        mPresenter.editUserSign(GsonUtil.getInstance().toJson(temp));
    }

    /**
     * 更改缓存中用户信息，签名或者用户昵称
     *
     * @param info
     */
    public void updateUserCache(String info) {
        // Writes the server's returned value into the field the tag selects. Any other tag saves
        // the User unchanged.
        User user = SPUtils.getObject(this, "user", User.class);
        if (tag.equals("nickname")) {
            user.setNickName(info);
        } else if (tag.equals("sign")) {
            user.setSign(info);
        }
        SPUtils.setObject(this, "user", user);
    }

    @OnClick({R.id.cancelBtn, R.id.finishBtn, R.id.clearBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.finishBtn:
                //提交修改
                if (tag.equals("nickname")) {
                    //判断不能为空
                    if (userInfoEditText.getText().toString().isEmpty()) {
                        CustomToastView.showToast(this, "昵称不能为空");
                    } else {
                        editNickName();
                    }
                } else if (tag.equals("sign")) {
                    //判断不能为空
                    if (userInfoEditText.getText().toString().isEmpty()) {
                        CustomToastView.showToast(this, "签名不能为空");
                    } else {
                        editSign();
                    }
                }
                break;
            case R.id.clearBtn:
                // Clearing fires the text watcher, but empty text leaves the tip style as it was.
                userInfoEditText.setText("");
                break;
        }

    }


    //==============================================MVP================================================
    @Override
    public void returnFail(String errorMsg) {
        CustomToastView.showToast(this, errorMsg);
    }

    @Override
    public void returnEditResult(ResultData data) {
        // The cache is updated before the event is posted because subscribers such as
        // UserInfoDetailActivity reload from it.
        updateUserCache(data.getData());
        //通知其他界面更新用户信息
        EventBus.getDefault().post(new UserInfoEditSuccessEvent(true));
        CustomToastView.showToast(this, "修改昵称成功");
        finish();
    }

    @Override
    public void returEditSignResult(ResultData data) {
        // Same sequence as returnEditResult, but for a signature edit.
        updateUserCache(data.getData());
        EventBus.getDefault().post(new UserInfoEditSuccessEvent(true));
        CustomToastView.showToast(this, "修改个性签名成功");
        finish();
    }
}

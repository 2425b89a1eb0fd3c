/*
 * Screen for creating a new list with a title. Pressing the header's right button sends a
 * non-empty title to the presenter's createInventory as JSON. A failure shows a toast with the
 * returned message. On success the screen posts CreateDramaEvent(true), sets result code 1 and
 * finishes.
 */
package com.velvenia.neets.module.inventory;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.CreateDramaEvent;
import com.velvenia.neets.module.inventory.contract.CreateInventoryContract;
import com.velvenia.neets.module.inventory.model.CreateInventoryModel;
import com.velvenia.neets.module.inventory.presenter.CreateInventoryPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CreateNewDramaActivity extends BaseMvpActivity<CreateInventoryPresenter, CreateInventoryModel> implements CreateInventoryContract.View {

    @BindView(R.id.public_heder_left)
    LinearLayout publicHederLeft;
    @BindView(R.id.public_header_title)
    TextView publicHeaderTitle;
    @BindView(R.id.public_header_right)
    Button publicHeaderRight;
    @BindView(R.id.drama_edit_text)
    EditText dramaEditText;

    @Override
    protected int getContentView() {
        return R.layout.activity_create_new_drama;
    }

    @Override
    protected void initComponent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        publicHeaderTitle.setText("新建清单");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.public_header_right, R.id.public_heder_left})
    public void onViewClicked(View view) {
        // A single handler serves both header buttons and tells them apart by view id.
        switch (view.getId()) {
            case R.id.public_header_right:
                // Checked with StringUtil.isNotEmpty; a title that fails the check only shows a
                // toast, and no request is sent.
                if (StringUtil.isNotEmpty(dramaEditText.getText().toString())) {
                    Map<String, Object> map = new HashMap<>();
                    // The request body is a one-key JSON object built by Gson, shaped {"title":
                    // <text typed>}.
                    map.put("title", dramaEditText.getText().toString());
                    mPresenter.createInventory(GsonUtil.getInstance().toJson(map));
                }else {
                    CustomToastView.showToast(mContext, "清单名称不能为空");
                }
                break;
            case R.id.public_heder_left:
                finish();
                break;
        }
    }

    @Override
    public void returnFail(String msg) {
        CustomToastView.showToast(mContext, msg);
    }

    @Override
    public void returnCreateResult(Result resultDatas) {
        EventBus.getDefault().post(new CreateDramaEvent(true));
        // Result code 1 lets a caller that started this screen for a result tell that a list was
        // created.
        setResult(1);
        finish();
    }
}

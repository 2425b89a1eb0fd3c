/*
 * Lets the user write a recommendation reason and add a video to a collection. initComponent reads
 * colId and videoId from the intent and opens Realm. The right header button sends them with the
 * typed reason through the presenter, whose outcome comes back through returnResult or returnFail.
 * On success it posts AddItemSuccessEvent, shows the server message, writes a local record with
 * DramaSaveTransaction and closes the screen; the left header button just closes it.
 */
package com.velvenia.neets.module.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.model.event.AddItemSuccessEvent;
import com.velvenia.neets.module.detail.contract.ShareInventoryContract;
import com.velvenia.neets.module.detail.model.ShareInventoryModel;
import com.velvenia.neets.module.detail.presenter.ShareInventoryPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GsonUtil;

import io.realm.Realm;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DramaShareResonActivity extends BaseMvpActivity<ShareInventoryPresenter, ShareInventoryModel> implements ShareInventoryContract.View {

    @BindView(R.id.public_heder_left)
    LinearLayout publicHederLeft;
    @BindView(R.id.public_header_right)
    Button publicHeaderRight;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.edit_reson)
    EditText editReson;

    String colId;
    String videoId;

    private Realm realm;

    @Override
    protected int getContentView() {
        return R.layout.activity_drama_share_reson;
    }

    @Override
    protected void initComponent() {
        colId=getIntent().getStringExtra("colId");
        videoId=getIntent().getStringExtra("videoId");
        realm = Realm.getDefaultInstance();//获取数据库
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
       // ReasonTextWatcher is notified on every edit of the reason field.
       editReson.addTextChangedListener(new ReasonTextWatcher(this));
    }

    @OnClick({R.id.public_header_right, R.id.public_heder_left})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.public_header_right:
                // GsonUtil turns the map into one JSON object, e.g.
                // {"colId":"c1","itemId":"v1","recommendReason":"nice"}; nothing here checks that
                // the reason is non-empty.
                HashMap<String,Object> temp=new HashMap<>();
                temp.put("colId",colId);
                temp.put("itemId",videoId);
                temp.put("recommendReason",editReson.getText().toString());
                mPresenter.addItemToInventory(GsonUtil.getInstance().toJson(temp));

                break;
            case R.id.public_heder_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the Realm opened in initComponent.
        realm.close();
    }


    @Override
    public void returnFail(String message) {
        showToast(message);
    }

    @Override
    public void returnResult(Result result) {

        // Posted before finishing so subscribers can refresh the collection while this screen
        // closes.
        EventBus.getDefault().post(new AddItemSuccessEvent(true));
        showToast(result.getMessage());

        // Runs synchronously, so the record is written before finish and before onDestroy closes
        // the Realm.
        realm.executeTransaction(new DramaSaveTransaction(this));
        finish();
    }


}

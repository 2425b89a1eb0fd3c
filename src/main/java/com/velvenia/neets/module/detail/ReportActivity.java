/*
 * The intent's extras are read in initComponent, and the views come from ButterKnife bindings.
 * onViewClicked keeps one chosen reason through choose. On submit it either closes at once or asks
 * for the phone permission and sends the report as JSON through the presenter. The reply closes
 * the screen with a toast; a failure shows its message and keeps the screen open.
 */
package com.velvenia.neets.module.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.contract.ReportContract;
import com.velvenia.neets.module.detail.model.ReportModel;
import com.velvenia.neets.module.detail.presenter.ReportPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.PermissionRequestUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a play link (opened from the player's more menu): the user picks one reason and
 * submits; the link's item, resource, type and site come from the launching intent. Opened from
 * the message center (fromPage 1), nothing is sent, as in the player.
 */
public class ReportActivity extends BaseMvpActivity<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.report_cant_play)
    TextView cantPlay;
    @BindView(R.id.report_stutter)
    TextView stutter;
    @BindView(R.id.report_mismatch)
    TextView mismatch;
    @BindView(R.id.report_bad_content)
    TextView badContent;
    @BindView(R.id.report_submit)
    Button submit;

    /**
     * Copied unchanged into the report.
     */
    String itemId;
    String resourceId;
    String linkType;
    String domainName;
    /**
     * A value of 1 means no request is sent; any other value, including the default 0, sends one.
     */
    int fromPage;
    /**
     * The reason code of the chosen row, 0 while none is chosen.
     */
    int reason;

    @Override
    protected int getContentView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initComponent() {
        // Read here rather than in initView, which is empty.
        itemId = getIntent().getStringExtra("itemId");
        resourceId = getIntent().getStringExtra("resourceId");
        linkType = getIntent().getStringExtra("linkType");
        domainName = getIntent().getStringExtra("domainName");
        fromPage = getIntent().getIntExtra("fromPage", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.image_back, R.id.report_cant_play, R.id.report_stutter, R.id.report_mismatch, R.id.report_bad_content, R.id.report_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.report_cant_play:
                // Each row maps to a fixed code: cant-play 2, stutter 8, mismatch 3, bad content
                // 4. Tapping stutter and then mismatch leaves reason 3.
                choose(view, 2);
                break;
            case R.id.report_stutter:
                choose(view, 8);
                break;
            case R.id.report_mismatch:
                choose(view, 3);
                break;
            case R.id.report_bad_content:
                choose(view, 4);
                break;
            case R.id.report_submit:
                // With no row chosen, submit only asks for a reason.
                if (reason == 0) {
                    showToast("请选择举报原因");
                } else if (fromPage == 1) {
                    showToast("反馈成功");
                    finish();
                } else {
                    // The report is built inside the permission callback, where the device id is
                    // read from DeviceUtils.getIMEI.
                    new PermissionRequestUtil().requestPhonePermission(this, () -> {
                        Map<String, Object> map = new HashMap<>();
                        map.put("deviceId", DeviceUtils.getIMEI(mContext));
                        map.put("itemId", itemId);
                        map.put("resourceId", resourceId);
                        map.put("linkType", linkType);
                        map.put("domainName", domainName);
                        // Platform and reason go as numbers; the other fields go as strings or
                        // null.
                        map.put("platform", 0);
                        map.put("reason", reason);
                        // The map is sent as one JSON string.
                        mPresenter.reduceScore(GsonUtil.getInstance().toJson(map));
                    });
                }
                break;
        }
    }

    /**
     * One reason at a time: the tapped row becomes the only selected one.
     */
    private void choose(View row, int code) {
        // All four rows are cleared before the tapped one is selected, so at most one shows as
        // selected.
        cantPlay.setSelected(false);
        stutter.setSelected(false);
        mismatch.setSelected(false);
        badContent.setSelected(false);
        row.setSelected(true);
        reason = code;
    }

    @Override
    public void returnReduceScore(Result result) {
        // Closes once the presenter reports success; on failure the screen stays open for another
        // try.
        showToast("反馈成功");
        finish();
    }

    @Override
    public void returnFail(String message) {
        showToast(message);
    }
}

/*
 * Settings screen that loads the message-notification switches through SettingPresenter, keeps the
 * network and floating-view switches in SPUtils, shows and clears the cache size, and handles
 * logout. initView uses the fields that initComponent reads from the intent and from SPUtils, so
 * initComponent must run first. The presenter answers through returnListBean, returnOpend and
 * returnClose. Logout passes through a confirmation dialog and a LogoutTimerTask scheduled 300 ms
 * later, and delay() clears the stored session and starts MainFrameActivity.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SettingsBean;
import com.velvenia.neets.model.event.LoginOutEvent;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.contract.SettingContract;
import com.velvenia.neets.module.my.helper.FloatViewHelper;
import com.velvenia.neets.module.my.model.SettingModel;
import com.velvenia.neets.module.my.presenter.SettingPresenter;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.CacheUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.switch_like)
    SwitchButton switchLike;
    @BindView(R.id.switch_comment_num)
    SwitchButton switchCommentNum;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.net_work)
    SwitchButton netWork;
    @BindView(R.id.badge_iamge)
    ImageView badgeIamge;
    @BindView(R.id.privacy_layout)
    RelativeLayout privacyLayout;
    @BindView(R.id.switch_burring)
    SwitchButton switchBurring;
    @BindView(R.id.logoutBtn)
    Button logoutBtn;
    @BindView(R.id.burying_point)
    RelativeLayout buryPoint;


    /**
     * Read from the "isShow" intent extra. When true, initView shows the badge and starts a
     * SettingCountDownTimer.
     */
    private boolean isShowBadge;
    /**
     * The saved "isNetWork" flag, which is true when nothing is stored yet.
     */
    private boolean isNetWorkEnabled;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        isShowBadge = getIntent().getBooleanExtra("isShow", false);

        isNetWorkEnabled = (boolean) SPUtils.get(SettingActivity.this, "isNetWork", true);
        // The result comes back through returnListBean, which sets the like and comment switches.
        mPresenter.messageSetting();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only true is applied, so a saved false leaves the switch as the layout sets it. The
        // listener is attached afterwards, so restoring the saved value does not pass through it
        // and mark NetSetChanged.
        if (isNetWorkEnabled) netWork.setChecked(true);
        netWork.setOnCheckedChangeListener(checkedChangeListener);

        if (isShowBadge) {
            badgeIamge.setVisibility(View.VISIBLE);
            new SettingCountDownTimer(this, 2000, 1000).start();
        }

        // If reading the cache size fails, the error is only printed and tvCache keeps its layout
        // text.
        try {
            String dataSize = CacheUtils.getTotalCacheSize(getApplicationContext());
            tvCache.setText(dataSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When isShowLog is false, buryPoint keeps its layout visibility and switchBurring gets no
        // listener, so floatViewShow cannot change here.
        if (CacheManagerUtil.getinstance().isShowLog()) {
            buryPoint.setVisibility(View.VISIBLE);
            boolean floatViewShow = (boolean) SPUtils.get(SettingActivity.this, "floatViewShow", false);
            switchBurring.setChecked(floatViewShow);
            switchBurring.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * One listener for several switches, routed by view id. open/close take 0 for the like switch
     * and 1 for the comment-count switch, the same numbers returnListBean reads from msgType. In
     * this class only netWork and switchBurring are attached to it.
     */
    SwitchButton.OnCheckedChangeListener checkedChangeListener = (view, isChecked) -> {
        switch (view.getId()) {
            case R.id.switch_like:
                if (isChecked) {
                    mPresenter.open(0);
                } else {
                    mPresenter.close(0);
                }
                break;
            case R.id.switch_comment_num:
                if (isChecked) {
                    mPresenter.open(1);
                } else {
                    mPresenter.close(1);
                }
                break;
            case R.id.net_work:
                // NetSetChanged is set on every toggle, even one back to the original value.
                SPUtils.put(SettingActivity.this, "NetSetChanged", true);
                if (isChecked) {
                    SPUtils.put(SettingActivity.this, "isNetWork", true);

                } else {
                    SPUtils.put(SettingActivity.this, "isNetWork", false);
                }
                break;
            case R.id.switch_burring:
                if (isChecked) {
                    // The floating view is created or destroyed at once, and the flag is saved so
                    // initView shows the switch in the same state next time.
                    SPUtils.put(this,"floatViewShow", true);
                    FloatViewHelper.getInstence().initView(getApplicationContext());
                } else {
                    SPUtils.put(this,"floatViewShow", false);
                    FloatViewHelper.getInstence().destoryView();
                }
                break;

            default:
                break;
        }

    };

    @Override
    public void returnFail(String msg) {

    }

    @Override
    public void returnOpend(Result mRetrunMessageBean) {
        CustomToastView.showToast(SettingActivity.this, mRetrunMessageBean.getMessage());

    }

    @Override
    public void returnClose(Result mRetrunMessageBean) {
        CustomToastView.showToast(SettingActivity.this, mRetrunMessageBean.getMessage());

    }

    /**
     * Only entries with msgType 0 or 1 are used. An empty list changes nothing, and for a repeated
     * type the last entry's state wins. Each match sets its switch and then starts its own Timer
     * that runs a task 500 ms later.
     */
    @Override
    public void returnListBean(List<SettingsBean> mListBean) {
        for (SettingsBean bean : mListBean) {
            if (bean.getMsgType() == 0) {
                boolean isOpend = bean.isOpen();
                switchLike.setChecked(isOpend);
                Timer timer = new Timer();
                TimerTask timerTask = new LikeSwitchTimerTask(SettingActivity.this);
                timer.schedule(timerTask, 500);
            }
            if (bean.getMsgType() == 1) {
                boolean isOpend = bean.isOpen();
                switchCommentNum.setChecked(isOpend);
                Timer timer = new Timer();
                TimerTask timerTask = new CommentSwitchTimerTask(SettingActivity.this);
                timer.schedule(timerTask, 500);
            }
        }
    }



    /**
     * Clicks on these four ids arrive through the view binding. Any other id falls to the empty
     * default.
     */
    @OnClick({R.id.back, R.id.logoutBtn, R.id.clear_cache, R.id.privacy_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear_cache:
                // The size is read again after clearing. If that read throws, dataSize stays null
                // and the old text is kept.
                CacheUtils.clearAllCache(getApplicationContext());
                String dataSize = null;
                try {
                    dataSize = CacheUtils.getTotalCacheSize(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataSize != null) {
                    tvCache.setText(dataSize);
                }
                break;
            case R.id.logoutBtn:
                showLogoutDialog();
                break;
            case R.id.privacy_layout:
                IntentJump.goPrivacySetActivity(this);
                break;
            default:
        }
    }


    @Override
    public void returnUnbind(BaseResult<String> mBaseResult) {
    }

    /**
     * Confirming dismisses the dialog and schedules a LogoutTimerTask 300 ms later on a new Timer.
     * Cancelling only dismisses.
     */
    public void showLogoutDialog(){
        DeleteFootPrintDialog logoutDialog = new DeleteFootPrintDialog(this,"确定要退出或重新登录吗?","伤心离开","手抖了");
        logoutDialog.setNoOnclickListener(()->{
            logoutDialog.dismiss();

        });
        logoutDialog.setYesOnclickListener(()->{
            logoutDialog.dismiss();
            HashMap<String, Object> param = new HashMap<>();
            TimerTask timerTask = new LogoutTimerTask(SettingActivity.this);
            Timer timer = new Timer();
            timer.schedule(timerTask,300);
        });
        logoutDialog.show();
    }

    /**
     * Removes the stored user and the "TracerId" key suffixed with the simple version name, posts
     * LoginOutEvent(true) on the default EventBus and resets ISPOPUP. All of this happens before
     * MainFrameActivity is started, so later reads of "user" find nothing stored.
     */
    public void delay(){
        SPUtils.remove(SettingActivity.this, "user");
        SPUtils.remove(SettingActivity.this, "TracerId"+ VersionUtil.getVersionNameSimple());
        EventBus.getDefault().post(new LoginOutEvent(true));
        SPUtils.ISPOPUP = false;
        Intent intent = new Intent(SettingActivity.this, MainFrameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        StatisticsPresenter.getInstance().InitApi(SettingActivity.this);

        SendMessageService.updateTime();
    }


}

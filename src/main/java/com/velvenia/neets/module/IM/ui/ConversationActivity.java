/*
 * Shows the notification list, which mixes up to three system-notice rows (likes, replies,
 * subscriptions) with C2C and group chats from the TIM SDK. onCreate injects the presenter and
 * asks it for the user's info and the latest system notices. The user-info callback logs into
 * TIMManager, and conversations are fetched only after that login succeeds; they arrive in
 * initView. Live messages come through updateMessage, which moves their conversation to the end of
 * the adapter list before a refresh. The progress dialog from onCreate is closed by initView or by
 * any failure callback, and EventBus registration lasts from onCreate to onDestroy.
 */
package com.velvenia.neets.module.IM.ui;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.LikesBean;
import com.velvenia.neets.model.communitybean.MsgTypeNum;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.model.event.BadgeEvent;
import com.velvenia.neets.module.IM.adapter.ConversationAdapter;
import com.velvenia.neets.module.IM.interfaces.ConversationView;
import com.velvenia.neets.module.IM.model.Conversation;
import com.velvenia.neets.module.IM.model.CustomMessage;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.model.MessageFactory;
import com.velvenia.neets.module.IM.model.NeetsConversation;
import com.velvenia.neets.module.IM.model.NomalConversation;
import com.velvenia.neets.module.IM.model.bean.SysMsgBean;
import com.velvenia.neets.module.IM.model.bean.UserBean;
import com.velvenia.neets.module.IM.model.bean.UserInfo;
import com.velvenia.neets.module.IM.presenter.ConversationPresenter;
import com.velvenia.neets.module.IM.util.PushUtil;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.component.DaggerActivityComponent;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.mvp.module.ActivityModule;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.ToastUitl;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;
import com.velvenia.neets.widget.MyDividerItemDecoration;
import com.velvenia.neets.widget.dialog.DeleteFootPrintDialog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表界面
 */
public class ConversationActivity extends AppCompatActivity implements ConversationView, TIMCallBack {

    public static final String TAG = "ConversationActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rebuilt from scratch on each initView, holding the peer of each kept C2C or group
     * conversation in the order it was added.
     */
    private List<String> peerIds;//GroupID或者peerId列表
    private CustomProgressDialog progressDialog;
    /**
     * Set by the generated members injector during initInject, so it is null until then and must
     * be set before loadData calls it.
     */
    @Inject
    public ConversationPresenter presenter;
    /**
     * Package-private so the click, long-click and delete-confirm listeners can read and change
     * its list directly.
     */
    ConversationAdapter conversationAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Injection must come before loadData, which uses the presenter at once.
        initInject();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initViews();
        loadData();
        // Resets the stored message-type counter to 0 and the new-message flag to false, then
        // posts a BadgeEvent carrying false.
        SPUtils.put(this,"msgTypeMsg",0);
        SPUtils.put(this,"isHasNewMsg",false);
        BadgeEvent badgeEvent = new BadgeEvent(false);
        EventBus.getDefault().post(badgeEvent);

        progressDialog = CustomProgressDialog.show(this,"",
                true,null);
    }

    private void initInject() {
        DaggerActivityComponent.builder().appComponent(BaseApplication.getInstance()
                .getAppComponent()).activityModule(new ActivityModule(this)).build()
                .inject(this);
    }

    private void initViews() {
        tvTitle.setText("消息通知");
        tvTitle.getPaint().setFakeBoldText(true);
        tvMore.setText("设置");
        tvMore.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, DisplayUtils.dp2px(this, 12.0F), true, false));
        conversationAdapter = new ConversationAdapter(this);
        recyclerView.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemLongClickListener(new ConversationLongClickListener(this));
        conversationAdapter.setOnItemClickListener(new ConversationItemClickListener(this));
    }

    private void loadData() {
        // init hands this activity to the presenter as its view, so the two requests below report
        // back through the ConversationView callbacks.
        presenter.init(this);
        //获取自己的用户信息
        presenter.getUserInfo();
        //获取最后一条系统消息
        presenter.getLastSysMsg();
    }

    @Override
    public void OnGetUserInfo(UserBean userBean) {
        // Stores the returned id and signature in the UserInfo singleton, then logs in with them,
        // passing this activity as the callback so onSuccess or onError follows.
        UserInfo.getInstance().setId(userBean.getUserId());
        UserInfo.getInstance().setUserSig(userBean.getUrlSig());
        TIMManager.getInstance().login(UserInfo.getInstance().getId(), UserInfo.getInstance().getUserSig(), this);
    }

    @Override
    public void OnGetUserInfoFail(String errorMessage) {
        ToastUitl.showShort(errorMessage);
        // The isFinishing check keeps the dialog from being touched while the activity is going
        // away; each failure path repeats the same guard.
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Login failure callback: it only logs the code and text and closes the dialog; no retry is
     * made.
     */
    @Override
    public void onError(int i, String s) {
        Logger.format(TAG, "login error : code " + i + " " + s);

        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess() {
        PushUtil.getInstance();
        // 小米离线推送
        if (Build.MANUFACTURER.equals("Xiaomi")&&isMainProcess()){
            MiPushClient.registerPush(getApplicationContext(), "YOUR_MIPUSH_APP_ID","YOUR_MIPUSH_APP_KEY");
        }
        Logger.format(TAG, "登陆成功");
        // Conversations are requested only after a successful login; the list comes back through
        // initView.
        presenter.getConversation();
    }

    /**
     * 返回最后一条的系统消息
     * @param sysMsgBean
     */
    @Override
    public void returnLastSysMsg(SysMsgBean sysMsgBean) {
        // Builds zero to three rows in fixed order likes, replies, subscriptions, skipping each
        // null one. For example, with no like but a reply and a subscription, the list holds two
        // rows. This runs again on every resume and every MsgTypeNum event.
        ArrayList<Conversation> list = new ArrayList<>();
        LikesBean.ListBean latestLikeMsg = sysMsgBean.getLatestLikeMsg();
        if (latestLikeMsg != null) {
            NeetsConversation neetsConversation = new NeetsConversation(this,latestLikeMsg);
            list.add(neetsConversation);
            Logger.format("returnLastSysMsg", GsonUtil.getInstance().toJson(latestLikeMsg));
        }

        RepliesBean.ListBean latestRepliesMsg = sysMsgBean.getLatestRepliesMsg();
        if (latestRepliesMsg != null) {
            NeetsConversation neetsConversation1 = new NeetsConversation(this,latestRepliesMsg);
            list.add(neetsConversation1);
            Logger.format("returnLastSysMsg", GsonUtil.getInstance().toJson(latestRepliesMsg));
        }

        SubscribesBean.ListBean latestSubscribeMsg = sysMsgBean.getLatestSubscribeMsg();
        if (latestSubscribeMsg != null) {
            NeetsConversation neetsConversation2 = new NeetsConversation(this,latestSubscribeMsg);
            list.add(neetsConversation2);
            Logger.format("returnLastSysMsg", GsonUtil.getInstance().toJson(latestSubscribeMsg));
        }

        conversationAdapter.addSys(list);
    }

    @Override
    public void initView(List<TIMConversation> conversationList) {
        Logger.format("conversationList", GsonUtil.getInstance().toJson(conversationList));
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The list is cleared before it is refilled, so only the SDK's latest conversations
        // remain; system-notice rows are not re-added here.
        conversationAdapter.clearList();
        peerIds = new ArrayList<>();
        for (TIMConversation item : conversationList) {
            switch (item.getType()) {
                case C2C:
                case Group:
                    // Only C2C and Group conversations are kept; every other type falls to default
                    // and is dropped. Items go straight into the list, and the single refresh at
                    // the end redraws it.
                    conversationAdapter.getList().add(new NomalConversation(item));
                    peerIds.add(item.getPeer());
                    break;
                default:
                    break;
            }
        }
        refresh();
    }
    /**
     * 消息监听
     *
     * @param message 消息
     */
    @Override
    public void updateMessage(TIMMessage message) {
        // A null message only redraws the current list with no data change.
        if (message == null) {
            conversationAdapter.notifyDataSetChanged();
            return;
        }
        Logger.format("message", GsonUtil.getInstance().toJson(message));
        //自定义消息则跳过
        Message messageObj = MessageFactory.getMessage(message);
        // Custom messages leave the list untouched.
        if (!(messageObj instanceof CustomMessage)) {
            NomalConversation conversation = new NomalConversation(message.getConversation());
            // When an equal row exists, that row object is reused and removed so it can be
            // re-added at the end with its new last message. The break right after the removal
            // stops iteration, so the for-each loop does not throw
            // ConcurrentModificationException.
            for (Conversation litem : conversationAdapter.getList()) {
                if (conversation.equals(litem)) {
                    // The cast assumes any row equal to a NomalConversation is itself a
                    // NomalConversation.
                    conversation = (NomalConversation) litem;
                    conversationAdapter.getList().remove(conversation);
                    break;
                }
            }
            conversation.setLastMessage(messageObj);
            // New or moved conversations are appended to the end; any reordering is left to the
            // adapter's refresh.
            conversationAdapter.getList().add(conversation);
            refresh();
        }
    }

    @Override
    public void refresh() {
        conversationAdapter.refresh();
    }

    @Override
    public void onFail(String errorMessage) {
        ToastUitl.showShort(errorMessage);
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    //删除会话
    final void showDeleteDialog(final int position) {
        // The position is the row index at long-press time. The confirm listener captures it and
        // deletes that row from the adapter list.
        final DeleteFootPrintDialog dialog = new DeleteFootPrintDialog(this, "删除该聊天", "确认", "取消");
        dialog.setYesOnclickListener(new DeleteConversationConfirmListener(this, dialog, position));
        dialog.setNoOnclickListener(new DeleteFootPrintDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次返回清空通知
        PushUtil.getInstance().reset();
        // The latest system notices are requested again on every resume.
        presenter.getLastSysMsg();
    }
    /**
     * Logs out of the IM SDK with empty callbacks, so the result is ignored. It stops the
     * presenter before super.onDestroy and unregisters from EventBus only if registered.
     */
    @Override
    protected void onDestroy() {
        // 在退出 app 时通知用户已经下线
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });
        presenter.stop();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.img_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_more:
                IntentJump.goNoticeCenterSettingActivity(this);
                break;
        }
    }

    /**
     * 判断是否是本app的主进程
     *
     * @return
     */
    private boolean isMainProcess() {
        // Walks the running processes for one whose pid matches this process and whose name equals
        // the package name. Android names an app's main process after its package, so a secondary
        // process named like "package:suffix" returns false.
        ActivityManager am = ((ActivityManager) this.getSystemService(this.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = this.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the main thread; each MsgTypeNum event only triggers a fresh request for the latest
     * system notices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventMsgTypeNum(MsgTypeNum msgTypeNum) {
        presenter.getLastSysMsg();
    }
}

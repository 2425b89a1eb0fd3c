/*
 * Lets the user compare two accounts and pick the one to keep. It reads account strings from the
 * launching intent and sends them to the presenter as JSON. Each reply then moves the screen one
 * step. The first reply fills two columns of counts and stores the two user ids and the request
 * id. A tap on a select button sends the request id with the chosen id. The second reply switches
 * the cached user id and asks for user info. The last reply saves that user, posts events and
 * closes the login flow.
 */
package com.velvenia.neets.module.login.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferDrama;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.login.contract.MergeAccountContract;
import com.velvenia.neets.module.login.model.MergeAccountModel;
import com.velvenia.neets.module.login.model.MergeResultBean;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.presenter.MergeAccountPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.AppManager;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 合并账号界面
 */
public class MergeAccountActivity extends BaseMvpActivity<MergeAccountPresenter, MergeAccountModel>
        implements MergeAccountContract.View {
    /**
     * Replaced in initComponent by the string list passed under the "List" extra, so this empty
     * list only stands until then.
     */
    ArrayList<String> accountList = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iamge_anim)
    ImageView iamgeAnim;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_subscribe_content)
    TextView tvSubscribeContent;
    @BindView(R.id.tv_watched_content)
    TextView tvWatchedContent;
    @BindView(R.id.tv_collect_content)
    TextView tvCollectContent;
    @BindView(R.id.tv_create_content)
    TextView tvCreateContent;
    @BindView(R.id.tv_note_content)
    TextView tvNoteContent;
    @BindView(R.id.tv_times_content)
    TextView tvTimesContent;
    @BindView(R.id.tv_fish_content)
    TextView tvFishContent;
    @BindView(R.id.tv_order_content)
    TextView tvOrderContent;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.iamge_anim2)
    ImageView iamgeAnim2;
    @BindView(R.id.tv_select2)
    TextView tvSelect2;
    @BindView(R.id.tv_subscribe_content2)
    TextView tvSubscribeContent2;
    @BindView(R.id.tv_watched_content2)
    TextView tvWatchedContent2;
    @BindView(R.id.tv_collect_content2)
    TextView tvCollectContent2;
    @BindView(R.id.tv_create_content2)
    TextView tvCreateContent2;
    @BindView(R.id.tv_note_content2)
    TextView tvNoteContent2;
    @BindView(R.id.tv_times_content2)
    TextView tvTimesContent2;
    @BindView(R.id.tv_fish_content2)
    TextView tvFishContent2;
    @BindView(R.id.tv_order_content2)
    TextView tvOrderContent2;
    @BindView(R.id.alert)
    TextView alert;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.alert2)
    TextView alert2;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Set by returnMergeResult(MergeResultBean) from the first and second users. They stay empty
     * until that reply arrives.
     */
    private String user1Id = "";
    private String user2Id = "";
    /**
     * Recorded when a select button is tapped, so the later Result reply knows which id to write
     * into the cache.
     */
    private String chosenUserId = "";
    /**
     * Taken from the first reply and sent back with the choice, linking the selection to that
     * merge query.
     */
    private String requestId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_merge_account;
    }

    @Override
    protected void initComponent() {
        // The presenter gets this view and the injected model here, so its later calls can reach
        // both.
        mPresenter.setVM(this, mModel);
        accountList = getIntent().getStringArrayListExtra("List");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title.setText("合并账号");

        // Serialises the account list to a JSON array, e.g. two strings "a" and "b" become
        // ["a","b"], and asks the presenter for both accounts' data.
        mPresenter.mergeAccount(GsonUtil.getInstance().toJson(accountList));

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * One handler serves six views, and the binding forwards each of their clicks here. The branch
     * is chosen by the clicked view's id.
     */
    @OnClick({R.id.back, R.id.tv_select, R.id.iamge_anim, R.id.iamge_anim2, R.id.tv_select2, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes the whole login flow, not just this screen.
                AppManager.getAppManager().finishLoginFlowActvity();
                break;
            case R.id.tv_select:
                //选择第一个用户
                tvSelect.setVisibility(View.GONE);
                tvSelect2.setVisibility(View.GONE);

                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);

                iamgeAnim.setVisibility(View.GONE);
                iamgeAnim2.setVisibility(View.GONE);
                // The first account is labelled as being processed and the second as being
                // cancelled; tv_select2 swaps these labels.
                alert.setText("处理中");
                alert2.setText("注销中");
                // The body is {"requestId": requestId, "chooseUserId": user1Id}.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("requestId", requestId);
                hashMap.put("chooseUserId", user1Id);
                // Stored before the request is sent, so returnMergeResult(Result) can switch the
                // cached id to it.
                chosenUserId = user1Id;
                mPresenter.mergeResult(GsonUtil.getInstance().toJson(hashMap));


                break;
            case R.id.iamge_anim:
                // Tapping the first image reveals the first select button and brings back the
                // second image, while hiding the second button. At most one select button is
                // visible at a time.
                tvSelect.setVisibility(View.VISIBLE);
                iamgeAnim.setVisibility(View.GONE);

                tvSelect2.setVisibility(View.GONE);
                iamgeAnim2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_select2:
                //选择第二个用户
                tvSelect.setVisibility(View.GONE);
                tvSelect2.setVisibility(View.GONE);

                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.VISIBLE);

                iamgeAnim.setVisibility(View.GONE);
                iamgeAnim2.setVisibility(View.GONE);
                alert.setText("注销中");
                alert2.setText("处理中");
                HashMap<String, Object> map = new HashMap<>();
                map.put("requestId", requestId);
                map.put("chooseUserId", user2Id);
                chosenUserId = user2Id;
                mPresenter.mergeResult(GsonUtil.getInstance().toJson(map));
                break;
            case R.id.iamge_anim2:
                // Mirror of the iamge_anim branch: shows the second select button and restores the
                // first image.
                tvSelect2.setVisibility(View.VISIBLE);
                iamgeAnim2.setVisibility(View.GONE);

                tvSelect.setVisibility(View.GONE);
                iamgeAnim.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, "123456789");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                CustomToastView.showToast(this, "QQ群号复制成功");
                break;
        }

    }

    @Override
    public void returnFail(String message) {

    }

    /**
     * Handles the first reply. Only users at index 0 and 1 are shown, in the left and right
     * columns; any further users are ignored. A null or empty list leaves the views and user ids
     * untouched, though requestId is still overwritten.
     */
    @Override
    public void returnMergeResult(MergeResultBean result) {
        List<MergeResultBean.UsersBean> users = result.getUsers();//合并账号用户数据列表
        requestId = result.getRequestId();

        if (null != users && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (i == 0) {
                    MergeResultBean.UsersBean usersBean = users.get(i);
                    tvPhone.setText(usersBean.getNickName());//昵称
                    // Counts get a unit character appended, e.g. a subscribe count of 3 shows as
                    // "3部".
                    tvSubscribeContent.setText(usersBean.getSubscribeCount() + "部");//追剧数量
                    tvWatchedContent.setText(usersBean.getReachCount() + "部");//看过数量
                    tvCollectContent.setText(usersBean.getFavoriteColItemCount() + "个");//收藏夹
                    tvCreateContent.setText(usersBean.getCreateColItemCount() + "个");//创建的追新
                    tvNoteContent.setText(usersBean.getNoteCount() + "个");//笔记数
                    tvTimesContent.setText(usersBean.getExchangeableDurationStr());//可兑换时长
                    // String.valueOf is needed because passing a number straight to setText would
                    // look up a resource id instead of showing the value.
                    tvFishContent.setText(String.valueOf(usersBean.getPointBalance()));//可用鱼丸
                    tvOrderContent.setText(usersBean.getOrderCnt() + "个");//订单数
                    user1Id = usersBean.getUserId();
                } else if (i == 1) {
                    MergeResultBean.UsersBean usersBean = users.get(i);
                    tvPhone2.setText(usersBean.getNickName());//昵称
                    tvSubscribeContent2.setText(usersBean.getSubscribeCount() + "部");//追剧数量
                    tvWatchedContent2.setText(usersBean.getReachCount() + "部");//看过数量
                    tvCollectContent2.setText(usersBean.getFavoriteColItemCount() + "个");//收藏夹
                    tvCreateContent2.setText(usersBean.getCreateColItemCount() + "个");//创建的追新
                    tvNoteContent2.setText(usersBean.getNoteCount() + "个");//笔记数
                    tvTimesContent2.setText(usersBean.getExchangeableDurationStr());//可兑换时长
                    tvFishContent2.setText(String.valueOf(usersBean.getPointBalance()));//可用鱼丸
                    tvOrderContent2.setText(usersBean.getOrderCnt() + "个");//订单数
                    user2Id = usersBean.getUserId();
                }
            }
        }
    }

    /**
     * Final step of the flow. It caches the user, posts login-success and refresh events,
     * re-initialises statistics and updates the send time, then closes the login flow.
     */
    @Override
    public void returnUserInfo(User user) {
        CacheManagerUtil.getinstance().saveUser(user);
        EventBus.getDefault().post(new LoginSuccessEvent(true));
        EventBus.getDefault().post(new ReferDrama(true));
        StatisticsPresenter.getInstance().InitApi(this);
        SendMessageService.updateTime();
        AppManager.getAppManager().finishLoginFlowActvity();
    }

    /**
     * Handles the reply to the selection. The cached user id is switched before getUserInfo is
     * called, so the cache already names the chosen account when that request starts. Its answer
     * arrives in returnUserInfo.
     */
    @Override
    public void returnMergeResult(Result result) {
        CustomToastView.showToast(this, result.getMessage());
        CacheManagerUtil.getinstance().changeUserId(chosenUserId);
        mPresenter.getUserInfo();
    }

    @Override
    public void returnJush(BaseResult<String> bean) {

    }


}

/*
 * Shows the replies sent to the user as a paged list with pull-to-refresh. From it the user can
 * open the note a reply belongs to, report a reply, answer one, or clear them all. Each server
 * call goes through NetClient with a callback class that holds this activity. State such as
 * pageNo, replies, selectedBean, pd, reason and reasonFlag is package-visible, so those listener
 * and callback classes can read and change it. Opening the screen clears the stored new-message
 * flags before the first page is fetched. The reply bar follows the soft keyboard, judged by how
 * frame_layout's bottom edge moves.
 */
package com.velvenia.neets.module.community;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.ReplyNoticeAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.McHean;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.RepliesBean;
import com.velvenia.neets.model.event.BadgeEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil2;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.BottonChoicePopwindw;
import com.velvenia.neets.widget.CustomView.CustomProgressDialog;
import com.velvenia.neets.widget.IosAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 回复我来的
 */
public class ReplyNoticeActivity extends AppCompatActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    private RelativeLayout imgBack;
    LRecyclerView recyclerView;
    ReplyNoticeAdapter adapter;
    LRecyclerViewAdapter wrapperAdapter;
    RelativeLayout relaLayout;
    /**
     * Shown in place of the list when the replies could not be loaded.
     */
    RelativeLayout netErrorLayout;
    CustomProgressDialog pd;
    private TextView searchButton;
    String TAG = "ht----";
    /**
     * The page number sent with the replies request, starting at 1. initData reads its current
     * value, so it must be set before initData is called.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Reply rows kept for the listener and callback classes; nothing in this class adds to it.
     */
    ArrayList<RepliesBean.ListBean> replies = new ArrayList<>();
    boolean isLoading = false;
    RelativeLayout bottomLayout;
    EditText commentEdit;
    private FrameLayout frameLayout;
    private TextView releaseText;
    /**
     * The reply being answered. submitReply sends nothing while this is null, and it takes both
     * ids for the reply URL from it.
     */
    RepliesBean.ListBean selectedBean;
    BottonChoicePopwindw popupWindow;
    /**
     * The report reason text and its flag, sent as they are by submitFeedback. Nothing in this
     * class changes them from "" and 0, so any other value is set by the classes holding this
     * activity.
     */
    String reason = "";
    int reasonFlag = 0;
    /**
     * The pixel threshold used by onLayoutChange. It is never changed from 0, so any rise or drop
     * of the bottom edge counts as a keyboard change.
     */
    private int sHeight = 0;

    // lets the listener classes reach the private request methods
    static void openNoteDetail(ReplyNoticeActivity activity, RepliesBean.ListBean replieslistBean) {
        activity.loadNoteDetail(replieslistBean);
    }

    static void sendFeedback(ReplyNoticeActivity activity, int id) {
        activity.submitFeedback(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_notice);
        StatusBarUtil2.myStatusBar(this);

        // Opening this list counts as reading the messages. The stored message type and
        // new-message flag are reset, and BadgeEvent(false) tells subscribers there is nothing
        // new.
        SPUtils.put(this, "msgTypeMsg", 0);
        SPUtils.put(this, "isHasNewMsg", false);
        EventBus.getDefault().post(new BadgeEvent(false));
        // The dialog is kept in pd so the classes holding this activity can reach it; this class
        // never dismisses it.
        pd = CustomProgressDialog.show(this, "", true, null);
        // initView runs before initData, so the list, adapter and error layout exist before any
        // response can arrive.
        initView();
        initData();
    }

    /**
     * Fetches page pageNo of the replies with McHean's standard headers. For example, pageNo 2
     * gives REPLIES?pageNo=2&pageSize=10. The result goes to ReplyNoticeCallback.
     */
    final void initData() {
        String url = ResourceConstants.REPLIES + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        HashMap map = McHean.newInstance().initMcHean();
        Log.i(TAG, "initData: url==" + url);
        NetClient.getNetClient().CallFormBody(url, map, NetClient.Mode.GET, new ReplyNoticeCallback(this));
    }

    private void initView() {
        imgBack = (RelativeLayout) findViewById(R.id.img_back);
        relaLayout = (RelativeLayout) findViewById(R.id.rela_layout);
        netErrorLayout = (RelativeLayout) findViewById(R.id.net_error_layout);
        imgBack.setOnClickListener(this);
        recyclerView = (LRecyclerView) findViewById(R.id.mRecyclerView);
        // The list starts hidden, and no code in this class makes it visible again.
        recyclerView.setVisibility(View.GONE);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.delive_height_home)
                .setPadding(R.dimen.dp_12)
                .setColorResource(R.color.line_home)
                .build();
        recyclerView.addItemDecoration(divider);
        bottomLayout = findViewById(R.id.bottom_layout);
        frameLayout = findViewById(R.id.frame_layout);
        releaseText = findViewById(R.id.tv_release);

        searchButton = (TextView) findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(this);
        releaseText.setOnClickListener(this);
        commentEdit = findViewById(R.id.ed_pl);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReplyNoticeAdapter(this);
        // LRecyclerView takes the wrapping LRecyclerViewAdapter rather than the plain adapter, so
        // it can add its refresh header and load-more footer.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        // The three footer texts are, in order, for loading, for reaching the end, and for a
        // network failure with a tap to retry.
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setRefreshProgressStyle(23);
        // Refresh, load-more, item click and long press each go to a small class that holds this
        // activity and calls back into it.
        recyclerView.setOnRefreshListener(new ReplyRefreshListener(this));

        recyclerView.setOnLoadMoreListener(new ReplyLoadMoreListener(this));
        adapter.setAdapterClickListener(new ReplyItemClickListener(this));
        adapter.setShowBottonChoicePopwindwListener(new ReplyLongClickListener(this));

    }

    /**
     * Looks up the type of the note a reply belongs to. A reply whose noteId is 0 uses its
     * resourceId instead, so noteId 0 with resourceId 57 requests NOTE_TYPE + 57. The headers are
     * built here by hand. Authorization is added only when the saved user exists and has a
     * non-empty alias id. The chosen id and the reply go to ReplyNoteTypeCallback.
     */
    private void loadNoteDetail(final RepliesBean.ListBean replieslistBean) {
        int noteId;
        if (replieslistBean.getNoteId() == 0) {
            noteId = replieslistBean.getResourceId();
        } else {
            noteId = replieslistBean.getNoteId();
        }
        String url = ResourceConstants.NOTE_TYPE + noteId;
        Logger.format("ReplyNoticeActivity", url);
        HashMap map = new HashMap<>();
        User user = SPUtils.getObject(BaseApplication.getContext(), "user", User.class);
        if (user != null && StringUtil.isNotEmpty(user.getAliasId())) {
            String userId = user.getAliasId();
            map.put("Authorization", "userId=" + userId);
        }
        map.put("Content-Type", "application/json;charset=UTF-8");
        map.put("X-NEETS-REALM", "neets-community");
        map.put("X-NEETS-Version", DeviceUtils.getVersionHeader(this));
        map.put("X-Neets-Authorization", "mac token='' mac='");
        NetClient.getNetClient().CallFormBody(url, map, NetClient.Mode.GET,
                new ReplyNoteTypeCallback(this, noteId, replieslistBean));

    }

    /**
     * Each call makes a new bottom report menu over frame_layout and stores it in popupWindow. Its
     * choices go to ReportChoiceListener along with the reply id.
     */
    final void showBottomChoice(int id) {
        popupWindow = new BottonChoicePopwindw(this);
        //显示窗口
        popupWindow.showAtLocation((View) findViewById(R.id.frame_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        popupWindow.setBottonChoiceClickListener(new ReportChoiceListener(this, id));
    }

    /**
     * Posts a report of feedbackType 1 for the given resource id, using whatever reasonFlag and
     * reason hold at that moment, so they must be set first. The outcome goes to ReportCallback.
     */
    private void submitFeedback(int id) {
        String url = ResourceConstants.FEEDBACK;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("resourceId", id);
        map.put("feedbackType", 1);
        map.put("reasonFlag", reasonFlag);
        map.put("reason", reason);
        Log.i("TAG", "resourceId: " + id);
        Log.i("TAG", "feedbackType: " + 1);
        Log.i("TAG", "reasonFlag: " + reasonFlag);
        Log.i("TAG", "reason: " + reason);
        NetClient.getNetClient().CallFormBodyPost(url, map, new ReportCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加软键盘显示隐藏的监听
        frameLayout.addOnLayoutChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // The searchBtn view opens the confirmation for clearing all replies, and tv_release sends
        // the reply typed in the edit box.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.searchBtn:
                showClearDialog();
                break;
            case R.id.tv_release:
                submitReply();
                break;
        }
    }

    private void showClearDialog() {
        new IosAlertDialog(ReplyNoticeActivity.this).builder().setCancelable(false).setTitle("").setMsg("确认清空所有消息吗").setPositiveButton("确认", new ReplyClearConfirmListener(this)).setNegativeButton("点错了", null).show();
    }

    /**
     * Sends a DELETE to CLEAR + "1/clear" with the standard headers; the result goes to
     * ReplyNoticeCallback2.
     */
    final void clearAllMessages() {
        String url = ResourceConstants.CLEAR + "1/clear";
        HashMap map = McHean.newInstance().initMcHean();
        NetClient.getNetClient().CallFormBody(url, map, NetClient.Mode.DELETE, new ReplyNoticeCallback2(this));
    }

    /**
     * Posts the typed text as {"content": ...} to REPLY + noteId + "/" + resourceId + "/reply".
     * For example, noteId 12 and resourceId 34 end in "12/34/reply". An empty edit box is still
     * sent. This request gets its own local progress dialog, handed to ReplyPostCallback, and the
     * pd field is left alone.
     */
    private void submitReply() {
        if (selectedBean != null) {
            final CustomProgressDialog pd = CustomProgressDialog.show(ReplyNoticeActivity.this, "", true, null);
            int noteId = selectedBean.getNoteId();
            int noteResourceId = selectedBean.getResourceId();
            String url = ResourceConstants.REPLY + noteId + "/" + noteResourceId + "/reply";
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", commentEdit.getText().toString());
            NetClient.getNetClient().CallFormBodyPostBean(url, jsonObject.toJSONString(), NetClient.Mode.POST,
                    new ReplyPostCallback(this, pd));
        }
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop of the bottom edge by more than sHeight shows the reply bar, and a rise by more
        // than sHeight hides it. A zero old or new bottom, as in a first layout pass, changes
        // nothing. With sHeight 0, a move from 1800 to 1000 shows the bar, and a move back to 1800
        // hides it.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > sHeight)) {
            // soft keyboard opened
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > sHeight)) {
            // soft keyboard closed
            bottomLayout.setVisibility(View.GONE);
        }
    }
}

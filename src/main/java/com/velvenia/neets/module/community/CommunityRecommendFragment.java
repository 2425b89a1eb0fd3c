/*
 * Shows the community recommendation feed: a paged list of notes with module entries spliced in at
 * server-given positions, and on the first page a request for banner ads. The presenter answers
 * getData with returnTopicHome or returnFail, and those callbacks update the shared items list,
 * the adapter and the progress dialog. EventBus events for likes, deletes, logins, topic refreshes
 * and new posts either patch items or refetch page 1 straight through NetClient. Buttons route a
 * logged-in user to posting or notices and everyone else to the login screen, sending analytics
 * events on the way.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.TopicHomeAdapter;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.menu.ButtonData;
import com.velvenia.neets.model.Notice;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.DeteleNote;
import com.velvenia.neets.model.communitybean.DoubleClickBean;
import com.velvenia.neets.model.communitybean.Like;
import com.velvenia.neets.model.communitybean.MyDeteleNote;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.model.communitybean.TopicRefresh;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.community.contract.TopicHomeContract;
import com.velvenia.neets.module.community.model.TopicHomeModel;
import com.velvenia.neets.module.community.presenter.TopicHomePresenter;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CommunityRecommendFragment extends BaseMvpFragment<TopicHomePresenter, TopicHomeModel> implements TopicHomeContract.View, View.OnClickListener {
    static final String TAG = CommunityRecommendFragment.class.getSimpleName();
    @BindView(R.id.mRecyclerView)
    LRecyclerView recyclerView;

    /**
     * Inner adapter that renders items; wrapperAdapter wraps it so LRecyclerView can add its
     * refresh header and load-more footer.
     */
    TopicHomeAdapter adapter;
    LRecyclerViewAdapter wrapperAdapter;
    /**
     * Millisecond timestamp, as a string, sent with each list request; it is reset before each
     * fresh page 1 fetch.
     */
    String timeCursor;
    /**
     * One-based page counter; page 1 means the list is rebuilt from scratch rather than appended
     * to.
     */
    int pageNo = 1;
    int pageSize = 20;
    /**
     * Mixed list of notes and module objects, kept across pages, so module notePosition values
     * index into everything loaded so far.
     */
    List<Object> items = new ArrayList<>();
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    public static CommunityRecommendFragment newInstance(String param) {
        CommunityRecommendFragment fragment = new CommunityRecommendFragment();
        Bundle args = new Bundle();
        args.putString("", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_community_recommend;
    }

    @Override
    protected void initView(View rootView) {
        // Binding must happen before recyclerView is touched below, because the field is filled by
        // the generated view binding.
        ButterKnife.bind(this, rootView);
        VirtualLayoutManager layout = new VirtualLayoutManager(getActivity(), VirtualLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new TopicHomeAdapter(getActivity());
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal, R.color.userinfo_edit_tip_normal, android.R.color.white);
        // Three footer hints, for the loading, no-more-data and network-error states.
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // EventBus throws if an object registers twice, and lazyLoad can run again, so
        // registration is guarded.
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (!registered) {
            EventBus.getDefault().register(this);
        }

        // The cursor is one minute, 60000 ms, past the current timestamp.
        timeCursor = (Long.parseLong(DateUtil.getTimeStamp()) + 60000) + "";
        // pageNo is still 1 here, so the first response clears items before filling them.
        getData();

        recyclerView.setOnRefreshListener(new RecommendRefreshListener(this));
        recyclerView.setOnLoadMoreListener(new RecommendLoadMoreListener(this));

        List<ButtonData> buttonDatas = new ArrayList<>();
        int[] drawable = {R.mipmap.publisher_normal, R.mipmap.publisher_shipin,
                R.mipmap.publisher_tuwen};

        // Builds one transparent-background icon button for each of the three drawables.
        for (int i = 0; i < 3; i++) {
            ButtonData buttonData = ButtonData.buildIconButton(getActivity(),
                    drawable[i], 0);
            buttonData.setBackgroundColorId(getActivity(), R.color.transparent);
            buttonDatas.add(buttonData);
        }
        // The dialog is closed by returnTopicHome or returnFail when the request finishes.
        showProgressDialog();
    }

    @Override
    public void returnTopicHome(TopicHomeBean topicHomeBean) {
        // A page 1 response replaces the list, and a later page is appended to what is already
        // there.
        if (pageNo == 1) {
            items.clear();
            wrapperAdapter.notifyDataSetChanged();
        }
        addHomeData(topicHomeBean);
        adapter.addData(items);
        // Ends the refresh or load-more state of the header and footer after each response.
        recyclerView.refreshComplete(pageSize);
        wrapperAdapter.notifyDataSetChanged();
        disssProgressDialog();
    }

    @Override
    public void returnFail(String err) {
        // A failed load-more rolls the counter back, for example from 3 to 2, so the failed page
        // is not counted as loaded; page 1 is never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        recyclerView.refreshComplete(pageSize);
        disssProgressDialog();
    }

    @Override
    public void onGetHotTopicSuccess(List<SearchKeyWord> dataBean) {
    }

    @Override
    public void onGetHotTopicFailure(String err) {
    }

    @Override
    public void getArticleResult(CommunityArticleBean bean) {

    }

    /**
     * Appends the response's notes, then inserts each module whose notePosition is above 1, taking
     * note modules first, then topic modules, then custom modules. Each insertion shifts later
     * entries, so positions apply to the list as it stands at that moment. For example, with notes
     * n0..n4, a note module at 2 and a topic module at 4 give n0 n1 NM n2 TM n3 n4. Modules at
     * position 0 or 1, or past the list's end, are dropped. A non-null response must have non-null
     * notes and module lists.
     */
    final void addHomeData(TopicHomeBean topicHomeBean) {
        if (topicHomeBean != null) {
            for (int i = 0; i < topicHomeBean.notes.size(); i++) {
                items.add(topicHomeBean.notes.get(i));
            }
            List<Object> recomandList = new ArrayList<>();
            for (int k = 0; k < topicHomeBean.noteModules.size(); k++) {
                if (topicHomeBean.noteModules.get(k).notePosition > 1) {
                    recomandList.add(topicHomeBean.noteModules.get(k));
                }
            }
            for (int j = 0; j < topicHomeBean.topicModules.size(); j++) {
                if (topicHomeBean.topicModules.get(j).notePosition > 1) {
                    recomandList.add(topicHomeBean.topicModules.get(j));
                }
            }
            for (int customIndex = 0; customIndex < topicHomeBean.customModules.size(); customIndex++) {
                if (topicHomeBean.customModules.get(customIndex).notePosition > 1) {
                    recomandList.add(topicHomeBean.customModules.get(customIndex));
                }
            }
            for (Object object : recomandList) {
                if (object instanceof TopicHomeBean.NoteModules) {
                    TopicHomeBean.NoteModules noteModules = (TopicHomeBean.NoteModules) object;
                    if (noteModules.notePosition <= items.size()) {
                        items.add(noteModules.notePosition, noteModules);
                    }
                } else if (object instanceof TopicHomeBean.TopicModules) {
                    TopicHomeBean.TopicModules topicModules = (TopicHomeBean.TopicModules) object;
                    if (topicModules.notePosition <= items.size()) {
                        items.add(topicModules.notePosition, topicModules);
                    }
                } else if (object instanceof TopicHomeBean.CustomModules) {
                    TopicHomeBean.CustomModules customModules = (TopicHomeBean.CustomModules) object;
                    if (customModules.notePosition <= items.size()) {
                        items.add(customModules.notePosition, customModules);
                    }
                }
            }
        }
        // The ad step runs on page 1 even when the response is null, and it is skipped when the
        // stored AuditState flag is true.
        if (pageNo == 1) {
            boolean isAudit = SPUtils.readBoolean(getContext(), "AuditState");
            if (isAudit) {
                return;
            }
            // The ad loader is created once and reused by later page 1 loads.
            if (ttAdNative == null) {
                ttAdNative = TTAdManagerHolder.getInstance().createAdNative(mContext);
            }

            loadBannerAd();
        }
    }

    private void loadBannerAd() {
        // Ad width is the screen width in dp, and the accepted height is two thirds of it; a 360
        // dp screen asks for 360 by 240.
        int screenW = DisplayUtils.px2dp(mContext, ScreenUtils.widthPixels(mContext));
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(screenW, screenW * 4 / 6f)
                .setImageAcceptedSize(600, 400)
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new RecommendNativeAdListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached to the whole activity window, so it fires on any layout change
        // there, not only in this fragment.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new RecommendLayoutListener(this));
    }

    public void getData() {
        mPresenter.getTopicHomeList(pageNo, pageSize, timeCursor);
    }

    @Override
    public void onClick(View view) {
        User user;
        // A missing stored user and a logged-out user both go to the login screen with request
        // code 1001.
        switch (view.getId()) {
            case R.id.searchBtn:
                IntentJump.goSearchCommunityActivity(getActivity());
                break;
            case R.id.floatingActionButton:
                user = SPUtils.getObject(getActivity(), "user", User.class);
                if (user != null) {
                    if (user.isLogin()) {
                        Intent intent = new Intent(getActivity(), AddTopicActivity.class);
                        // Request code 100 lets onActivityResult reload the feed when posting
                        // returns result code 200.
                        startActivityForResult(intent, 100);
                        MakeTopicEvent();
                    } else {
                        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                        startActivityForResult(intent, 1001);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.messageBtn:
                user = SPUtils.getObject(getActivity(), "user", User.class);
                if (user != null) {
                    if (user.isLogin()) {
                        Intent intent = new Intent(getActivity(), NoticeCenterActivity.class);
                        startActivity(intent);
                        messageEvent();
                    } else {
                        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                        startActivityForResult(intent, 1001);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;

        }

    }
    /**
     * Sends a message-box click event whose "unreaded" flag is 0 when both stored unread counts
     * are 0 and 1 when either is positive. For example, counts 0 and 3 give 1. If the counts are
     * neither both zero nor any positive, the key is left out.
     */
    public void messageEvent(){
        JSONObject jsonObject = null;
        int mgsTypeNum = (int) SPUtils.get(getActivity(), "msgTypeNum", 0);
        int mgsTypeMsg = (int) SPUtils.get(getActivity(), "msgTypeMsg", 0);
        try {
            jsonObject =new JSONObject();
            jsonObject.put("scr","话题页");
            if (mgsTypeNum==0&&mgsTypeMsg==0){
                jsonObject.put("unreaded",0);
            }else if (mgsTypeMsg>0||mgsTypeNum>0){
                jsonObject.put("unreaded",1);
            }
        } catch (Exception e) {
            // A JSON failure is only logged, and the partly filled or empty object is still sent.
            e.printStackTrace();
        }
        SendMessageService.sendEvent("话题页", "CommunityRecommendFragment","messageBox","count","消息箱",jsonObject);
    }
    /**
     * Sends an analytics event for the publish button with a fixed source field.
     */
    public void MakeTopicEvent(){
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("src","话题首页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("话题首页", "CommunityRecommendFragment","publishBtn","count","发布按钮",jsonObject);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in lazyLoad so the destroyed fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Notice(Notice event) {
        int type = event.type;
        // Only picture or video post notices cause a reload; other notice types are ignored.
        if (type == Notice.COMMUNITY_PICTURE || type == Notice.COMMUNITY_VIDEO) {
            reloadPostData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(Like like) {
        if (like != null) {
            if (items.size() > 0) {
                // like.position must be a valid index into items; the refresh happens only when
                // that entry is a note, not a module.
                if (items.get(like.position) instanceof TopicHomeBean.Notes) {
                    refreshPostsByCursor();
                    adapter.notifyItemChanged(like.position);
                }
            }

        }
    }


    /**
     * Refetches page 1 with a page size equal to the number of loaded items, so one request covers
     * everything on screen. For example, 45 loaded items put pageSize=45 into the URL, and the
     * field is then reset to 20 for later paging. This cursor is the current time with no
     * one-minute offset.
     */
    private void refreshPostsByCursor() {
        timeCursor = DateUtil.getTimeStamp();
        pageSize = items.size();
        String url = ResourceConstants.HOME_POST + "pageNo=1&pageSize=" + pageSize + "&timeCusor=" + timeCursor;
        Log.i(TAG, "getPostData: url===" + url);
        pageSize = 20;
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new RecommendCallback(this));
    }

    /**
     * Refetches page 1 with a cursor one minute ahead, using the current pageSize, and hands the
     * response to CommunityRecommendCallback.
     */
    private void reloadPostData() {
        timeCursor = (Long.parseLong(DateUtil.getTimeStamp()) + 60000) + "";
        String url = ResourceConstants.HOME_POST + "pageNo=1&pageSize=" + pageSize + "&timeCusor=" + timeCursor;
        Log.i(TAG, "getPostData: url===" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new CommunityRecommendCallback(this));
    }

    /**
     * Same request as reloadPostData, but the response goes to CommunityNetCallback; it is used
     * after login, topic refresh and delete events.
     */
    public void againReplace() {
        timeCursor = (Long.parseLong(DateUtil.getTimeStamp()) + 60000) + "";
        String url = ResourceConstants.HOME_POST + "pageNo=1&pageSize=" + pageSize + "&timeCusor=" + timeCursor;
        Log.i(TAG, "getPostData: url===" + url);
        NetClient.getNetClient().CallFormBody(url, null, NetClient.Mode.GET, new CommunityNetCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent.isLoginSuccess()) {
            againReplace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicRefresh(TopicRefresh topicRefresh) {
        if (topicRefresh != null) {
            if (topicRefresh.isTopic()) {
                againReplace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusDeteleNote(DeteleNote data) {
        if (data != null) {
            againReplace();
        }
    }

    //删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDeteleNote(MyDeteleNote data) {
        if (data != null) {
            if (data.isIsdetele()) {
                // Removes the entry at the reported position and redraws the whole list rather
                // than animating the single removal.
                items.remove(data.getPosition());
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doubleClick(DoubleClickBean doubleClickModel) {
        if (doubleClickModel != null) {
            // Reacts only to type 2 double taps that are flagged as double.
            if (doubleClickModel.type == 2) {
                if (doubleClickModel.ISDOUBLE) {
                    VirtualLayoutManager linearLayoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                    // Number of rows on screen, the last visible position minus the first plus
                    // one.
                    int mvisabuleItem = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
                    int mFirstVisibleCount = linearLayoutManager.findFirstVisibleItemPosition();
                    // When far down the list, it first jumps to a point one screenful from the top
                    // so the smooth scroll stays short. For example, with rows 50 to 55 visible
                    // the count is 6, so it jumps to 6 and then animates to 0.
                    if (mFirstVisibleCount > mvisabuleItem) {
                        recyclerView.scrollToPosition(mvisabuleItem);
                    }
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 100:
                if (resultCode == 200) {
                    reloadPostData();
                }
                break;
            case 1001:
                break;
            case 150:
                if (resultCode == 103) {
                    Toast.makeText(getActivity(),"A",Toast.LENGTH_SHORT).show();
                }
                break;

        }

        // Each media item picked with request code 188 opens its own video post screen under code
        // 100, so a successful post from any of them reloads the feed.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectedMedia) {
                Intent intent = new Intent(getActivity(), AddTopicVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("media", media);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }

        }
    }

    private List<NativeExpressADView> adViews = new ArrayList<>();
    private TTAdNative ttAdNative;

    @Override
    public void onDestroyView() {
        // Ad views are destroyed before the base view teardown so their resources are released
        // with the view.
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                if (adView != null) {
                    adView.destroy();
                }
            }
        }

        super.onDestroyView();
    }
}

/*
 * Shows a paged community home feed. Each request sends pageNum, pageSize and timeStamp through
 * the presenter. returnTopicHome merges the note, topic and custom modules into items, sorts them
 * by displayOrder and passes them to TopicHomeAdapter, which sits inside an LRecyclerViewAdapter
 * with a hot-topic footer. On page 1 it also asks for an article block and hot topics, and it
 * loads banner ads unless "AuditState" is set. items, pageNum, pageSize and timeStamp are shared
 * by the refresh and load-more listeners, the presenter callbacks and the EventBus handlers.
 * initView must run before lazyLoad, because lazyLoad's listeners and callbacks use recyclerView
 * and footerLayout.
 */
package com.velvenia.neets.module.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.util.ScreenUtils;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.MoreTopicsAdapter;
import com.velvenia.neets.adapter.NoteAdapter;
import com.velvenia.neets.adapter.TopicHomeAdapter;
import com.velvenia.neets.menu.ButtonData;
import com.velvenia.neets.model.communitybean.CommunityArticleBean;
import com.velvenia.neets.model.communitybean.DeteleNote;
import com.velvenia.neets.model.communitybean.DoubleClickBean;
import com.velvenia.neets.model.communitybean.Like;
import com.velvenia.neets.model.communitybean.MyDeteleNote;
import com.velvenia.neets.model.communitybean.PostBean;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.model.communitybean.TopicRefresh;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.module.Discovery.ArticleDetailActivity;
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
import com.velvenia.neets.util.Logger;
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

/**
 * Acts as the contract's view. initPresenter binds the presenter to this fragment and to the
 * injected model, and every mPresenter call relies on that binding.
 */
public class CommunityMXRFragment extends BaseMvpFragment<TopicHomePresenter,TopicHomeModel> implements TopicHomeContract.View ,View.OnClickListener{

    static final String TAG = CommunityMXRFragment.class.getSimpleName();
    @BindView(R.id.mRecyclerView)
    LRecyclerView recyclerView;

    /**
     * Holds module beans and at most one CommunityArticleBean per page-1 load. It is cleared only
     * when a page-1 result arrives, the whole list goes to topicAdapter.addData each time, and its
     * size sets the page size of the reload methods.
     */
    List<Object> items = new ArrayList<>();

    /**
     * Counts pages from 1. Load-more increments it, pull-to-refresh and the reload methods reset
     * it to 1, and returnFail steps it back after a later page fails.
     */
    private int pageNum = 1;
    /**
     * Normally 20. The reload methods set it to items.size() only for the duration of one
     * presenter call and then restore 20.
     */
    private int pageSize = 20;
    private boolean isLoading = false;
    /**
     * Replaced with a fresh DateUtil timestamp before every request.
     */
    private String timeStamp;
    /**
     * Backs the footer's topic chips and bounds the chip click positions.
     */
    private List<SearchKeyWord> hotTopics = new ArrayList<>();
    TopicHomeAdapter topicAdapter;
    private LRecyclerViewAdapter wrapAdapter;
    private NoteAdapter noteAdapter;
    private LinearLayout footerLayout;
    private MoreTopicsAdapter moreTopicsAdapter;
    private TTAdNative adNative;

    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private List<NativeExpressADView> adViews = new ArrayList<>();
    /**
     * Used only by the Like and MyDeteleNote handlers; the Like handler returns early while it is
     * empty.
     */
    private List<PostBean.ListBean> posts = new ArrayList<>();

    /**
     * Puts info into the fragment arguments; this class does not read the arguments back.
     */
    public static CommunityMXRFragment newInstance(String info) {
        CommunityMXRFragment fragment = new CommunityMXRFragment();
        Bundle bundle = new Bundle();
        bundle.putString("", info);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_community_mxr;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View view) {

        ButterKnife.bind(this,view);
        VirtualLayoutManager layout = new VirtualLayoutManager(getActivity(),VirtualLayoutManager.VERTICAL,false);

        recyclerView.setLayoutManager(layout);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        topicAdapter = new TopicHomeAdapter(getActivity());
        // Uses request code 120, so the 120/10 branch of onActivityResult can bump that article's
        // read count.
        topicAdapter.setClickListener(id -> startActivityForResult(new Intent(getActivity(), ArticleDetailActivity.class)
                .putExtra("id",id),120));
        // Inflates against the activity's content view only for layout params and leaves the view
        // unattached, because wrapAdapter adds the footer itself.
        View footer = getLayoutInflater().inflate(
                R.layout.item_footer_hot_topic_, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        ((TextView)footer.findViewById(R.id.tv_title)).setText("其它热门话题");
        // Stays hidden after a page-1 result until hot topics or a non-empty article block arrive.
        footerLayout = (LinearLayout) footer.findViewById(R.id.ll_layout);
        RecyclerView recycler_footer=(RecyclerView)footer.findViewById(R.id.recycler_hot_topic);
        // A row-direction flexbox wraps the topic chips onto new lines, aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recycler_footer.setLayoutManager(flexboxLayoutManager);
        moreTopicsAdapter = new MoreTopicsAdapter(getActivity());
        moreTopicsAdapter.setTypeDelete(false);
        recycler_footer.setAdapter(moreTopicsAdapter);
        moreTopicsAdapter.setOnItemClickListener((position,v)-> {
            // Ignores positions at or past hotTopics.size(), and the empty catch swallows any
            // exception from the jump.
            try {
                if(position>=hotTopics.size()){
                    return;
                }
                IntentJump.goTopicDetailsActivity(getActivity(),
                        hotTopics.get(position).getId());

            } catch (Exception e) {
            }
        });

        // Wraps topicAdapter so the footer and the load-more footer can be added; later refreshes
        // are notified through wrapAdapter.
        wrapAdapter = new LRecyclerViewAdapter(topicAdapter);
        wrapAdapter.addFooterView(footer);
        recyclerView.setFooterViewColor(R.color.userinfo_edit_tip_normal,R.color.userinfo_edit_tip_normal,android.R.color.white);
        // Sets the load-more footer texts for loading, no more data and a network error.
        recyclerView.setFooterViewHint("拼命加载中", "到底了,没有更多数据了", "网络不给力啊，点击再试一次吧");
        recyclerView.setAdapter(wrapAdapter);

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Registers only when not yet registered, because EventBus throws on a second registration
        // and lazyLoad can run again; onDestroy unregisters.
        boolean isRegistered = EventBus.getDefault().isRegistered(this);
        if (!isRegistered){
            EventBus.getDefault().register(this);
        }
        // The first load asks for page 1 with a fresh timestamp.
        timeStamp = DateUtil.getTimeStamp();
        getData();

        // Pull-to-refresh resets to page 1, so returnTopicHome clears items before adding the new
        // modules.
        recyclerView.setOnRefreshListener(()->{
            pageNum = 1;
            timeStamp = DateUtil.getTimeStamp();
            getData();
        });


        // Increments before the request; if that page fails, returnFail decrements so the next
        // load-more asks for the same page.
        recyclerView.setOnLoadMoreListener(()->{
            pageNum++;
            timeStamp = DateUtil.getTimeStamp();
            getData();
        });

        List<ButtonData> button_datas = new ArrayList<>();
        int [] drawable_id = {R.mipmap.publisher_normal,R.mipmap.publisher_shipin,R.mipmap.publisher_tuwen};
        // Builds one transparent-background icon button for each of the three drawables in
        // drawable_id.
        for (int i = 0; i < 3; i++) {
            ButtonData buttonData;
            buttonData = ButtonData.buildIconButton(getActivity(),drawable_id[i],0);

            buttonData.setBackgroundColorId(getActivity(),R.color.transparent);

            button_datas.add(buttonData);
        }

        // Dismissed by returnFail, by either hot-topic callback, or by a non-empty article result;
        // returnTopicHome itself does not dismiss it.
        showProgressDialog();
    }

    @Override
    public void returnTopicHome(TopicHomeBean topicHomeBean) {
        // A page-1 result replaces the feed, so the footer hides until its page-1 content returns.
        if (pageNum ==1){
            items.clear();
            footerLayout.setVisibility(View.GONE);
        }
        for (int k=0;k<topicHomeBean.noteModules.size();k++){
            if (topicHomeBean.noteModules.get(k).notePosition<=1){
                items.add(topicHomeBean.noteModules.get(k));
            }
        }
        for (int j=0;j<topicHomeBean.topicModules.size();j++){
            if (topicHomeBean.topicModules.get(j).notePosition<=1){
                items.add(topicHomeBean.topicModules.get(j));
            }
        }
        for (int b=0;b<topicHomeBean.customModules.size();b++){
            if (topicHomeBean.customModules.get(b).notePosition<=1){
                items.add(topicHomeBean.customModules.get(b));
            }
        }

        // Bubble sort by ascending displayOrder. Each pass carries the largest order to the end,
        // and pairs swap only when first > next, so equal orders keep their order. Example
        // [3,1,2]: j=0 swaps to [1,3,2], j=1 swaps to [1,2,3].
        if(items!=null&&items.size()!=0){
            //对list进行排序
            for(int i = 0;i < items.size() -1 ;i++){
                for(int j = 0;j < items.size() -1-i;j++){
                    //获取displayOrder
                    int first = 0;
                    if (items.get(j) instanceof TopicHomeBean.NoteModules) {
                        TopicHomeBean.NoteModules m1= (TopicHomeBean.NoteModules) items.get(j);
                        first = m1.displayOrder;
                    }else if (items.get(j) instanceof TopicHomeBean.TopicModules) {
                        TopicHomeBean.TopicModules m1 = (TopicHomeBean.TopicModules) items.get(j);
                        first = m1.displayOrder;
                    }else if (items.get(j) instanceof TopicHomeBean.CustomModules) {
                        TopicHomeBean.CustomModules m1 = (TopicHomeBean.CustomModules) items.get(j);
                        first = m1.displayOrder;
                    }

                    int next = 0;
                    if (items.get(j+1) instanceof TopicHomeBean.NoteModules) {
                        TopicHomeBean.NoteModules m1= (TopicHomeBean.NoteModules) items.get(j+1);
                        next = m1.displayOrder;
                    }else if (items.get(j+1) instanceof TopicHomeBean.TopicModules) {
                        TopicHomeBean.TopicModules m1 = (TopicHomeBean.TopicModules) items.get(j+1);
                        next = m1.displayOrder;
                    }else if (items.get(j+1) instanceof TopicHomeBean.CustomModules) {
                        TopicHomeBean.CustomModules m1 = (TopicHomeBean.CustomModules) items.get(j+1);
                        next = m1.displayOrder;
                    } else if (items.get(j+1) instanceof CommunityArticleBean) {
                        next = 1000000;
                    }
                    if(first>next){
                        Object temp;
                        temp = items.get(j);
                        items.set(j,items.get(j+1));
                        items.set(j+1,temp);
                    }
                }
            }
        }

        // Passes the full items list, not just this page's modules.
        topicAdapter.addData(items);
        // Ends the refresh or load-more indicator, using the current page size.
        recyclerView.refreshComplete(pageSize);
        wrapAdapter.notifyDataSetChanged();
        if (pageNum==1){
            // The article block is requested only for page 1, and it is appended to items in
            // getArticleResult after the modules; the hot topics fill the footer.
            mPresenter.getArticleList();
            mPresenter.getHotTopics();
        }

        if (pageNum == 1) {
            // With "AuditState" stored as true, no ad is requested. Otherwise adNative is created
            // once and reused for later page-1 loads.
            boolean auditState = SPUtils.readBoolean(getContext(), "AuditState");
            if (auditState) {
                return;
            }
            if (adNative == null) {
                adNative = TTAdManagerHolder.getInstance().createAdNative(mContext);
            }
            loadBannerAd();
        }
    }

    private void loadBannerAd() {
        // Converts the screen width from pixels to dp. The accepted express size keeps a 6:4
        // ratio, so a width of 360 gives 360 × 4 / 6 = 240.
        int width = DisplayUtils.px2dp(mContext, ScreenUtils.widthPixels(mContext));

        AdSlot adSlot = new AdSlot
                .Builder()
                .setCodeId("926200672")
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量为3条
                .setExpressViewAcceptedSize(width, width * 4.0f / 6)
                .setImageAcceptedSize(600, 400)
                .build();
        // Results go to a CommunityMXRAdListener constructed with this fragment.
        adNative.loadBannerExpressAd(adSlot,new CommunityMXRAdListener(this));
    }

    @Override
    public void returnFail(String msg) {
        // Page 1 stays 1. Example: load-more for page 3 fails, pageNum returns to 2, and the next
        // load-more requests 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.refreshComplete(pageSize);
        disssProgressDialog();
    }

    @Override
    public void onGetHotTopicSuccess(List<SearchKeyWord> list) {
        // Replaces the contents of the same list object.
        hotTopics.clear();
        hotTopics.addAll(list);

        moreTopicsAdapter.setList(hotTopics);
        moreTopicsAdapter.setSelectMax(20);
        moreTopicsAdapter.notifyDataSetChanged();

        recyclerView.refreshComplete(pageSize);
        wrapAdapter.notifyDataSetChanged();

        // The footer is shown only when the new list is non-empty; an empty list leaves its
        // visibility unchanged.
        if (hotTopics!=null&&hotTopics.size()!=0){
            footerLayout.setVisibility(View.VISIBLE);
        }

        disssProgressDialog();
    }

    @Override
    public void onGetHotTopicFailure(String msg) {
        disssProgressDialog();
    }

    @Override
    public void getArticleResult(CommunityArticleBean obj) {
        // A null or empty result leaves items, the footer and the progress dialog unchanged. A
        // non-empty block is appended after the modules already sorted into items.
        if (obj!=null&&obj.getList()!=null&&obj.getList().size()!=0){
            items.add(obj);
            topicAdapter.addData(items);
            footerLayout.setVisibility(View.VISIBLE);
            disssProgressDialog();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a global layout listener, constructed with this fragment, on the activity's decor
        // view each time the view is created.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutRemover(this));
    }


    public void getData() {
        // Callers set pageNum, pageSize and timeStamp before calling this.
        mPresenter.getTopicHomeList(pageNum, pageSize, timeStamp);

    }
    @Override
    public void onClick(View v) {
        // Publishing and the message box need a stored user whose isLogin() is true; otherwise the
        // login screen opens with request code 1001.
        switch (v.getId()){
            case R.id.floatingActionButton:
                User user = SPUtils.getObject(getActivity(),"user",User.class);
                if (user!=null){
                    if (user.isLogin()){
                        Intent addTopicIntent = new Intent(getActivity(), AddTopicActivity.class);
                        // Request code 100 pairs with result 200 in onActivityResult, which
                        // triggers refreshAfterTopicAdded.
                        startActivityForResult(addTopicIntent,100);
                        MakeTopicEvent();

                    }else{
                        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                        startActivityForResult(intent,1001);
                    }
                }else{
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivityForResult(intent,1001);

                }
                break;
            case R.id.messageBtn:
                User u = SPUtils.getObject(getActivity(),"user",User.class);
                if (u!=null){
                    if (u.isLogin()){
                        Intent intent = new Intent(getActivity(), NoticeCenterActivity.class);
                        startActivity(intent);
                        messageEvent();
                    }else{
                        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                        startActivityForResult(intent,1001);

                    }
                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivityForResult(intent,1001);
                }

                break;
            case R.id.searchBtn:
                IntentJump.goSearchCommunityActivity(getActivity());
                break;
        }
    }

    public void messageEvent(){

        JSONObject jsonObject = null;
        // Reads the two unread counters, each defaulting to 0.
        int msgTypeNum = (int) SPUtils.get(getActivity(),"msgTypeNum",0);
        int msgTypeMsg = (int) SPUtils.get(getActivity(),"msgTypeMsg",0);

        try {
            jsonObject = new JSONObject();
            jsonObject.put("scr","话题页");
            // "unreaded" is 0 when both counters are 0 and 1 when either is positive. Values such
            // as -1 and 0 match neither branch, so the key is left out.
            if (msgTypeNum == 0&&msgTypeMsg == 0) {
                jsonObject.put("unreaded", 0);
            } else if(msgTypeMsg>0||msgTypeNum>0){
                jsonObject.put("unreaded", 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so the event is still sent when a put throws.
        SendMessageService.sendEvent("话题页", "CommunityMXRFragment",
                "messageBox", "count","消息箱",jsonObject);
    }
    public void MakeTopicEvent(){

        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("src","话题首页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even if building the JSON threw.
        SendMessageService.sendEvent("话题首页", "CommunityMXRFragment",
                "publishBtn", "count","发布按钮",jsonObject);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the conditional register in lazyLoad.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(Like islke) {
        // Returns early for a null event or an empty posts list. Otherwise it reloads the feed and
        // notifies noteAdapter at the event's position.
        if (islke == null || posts.size() <= 0) return;
        posts.get(islke.position);
        refreshAfterLike();
        noteAdapter.notifyItemChanged(islke.position);
    }

    private void refreshAfterLike(){
        // Reloads everything shown as one page. With 45 items it asks for page 1 of size 45, then
        // restores 20 so later load-more uses the normal size. With no items it asks for size 0.
        pageNum = 1;
        pageSize = items.size();
        timeStamp = DateUtil.getTimeStamp();
        mPresenter.getTopicHomeList(pageNum, pageSize, timeStamp);
        pageSize = 20;
    }

    /**
     * 创建话题成功之后刷新数据
     */

    private void refreshAfterTopicAdded(){
        // Same reload as refreshAfterLike: page 1 sized to the current item count, then pageSize
        // back to 20.
        pageNum = 1;
        pageSize = items.size();
        timeStamp = DateUtil.getTimeStamp();
        mPresenter.getTopicHomeList(pageNum, pageSize, timeStamp);
        pageSize = 20;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event){
        // Only a successful login reloads the feed.
        boolean b = event.isLoginSuccess();
        if (b){
            againReplace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicRefresh(TopicRefresh topicRefresh){
        // Reloads only for a non-null event whose isTopic() is true.
        if (topicRefresh != null && topicRefresh.isTopic()) {

            againReplace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusDeteleNote(DeteleNote deteleNote) {
        if (null == deteleNote) return;
        againReplace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyDeteleNote(MyDeteleNote myDeteleNote){

        try {
            // Removes the post at the event's position and refreshes noteAdapter. Any exception,
            // such as a position outside posts, is swallowed.
            if (myDeteleNote != null && myDeteleNote.isIsdetele()){
                posts.remove(myDeteleNote.getPosition());
                noteAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }

    }
    /**
     * 双击返回顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doubleClick(DoubleClickBean doubleClickModel) {
        if (doubleClickModel == null) return;
        // Acts only on type 1 events with ISDOUBLE set.
        if (doubleClickModel.type == 1 && doubleClickModel.ISDOUBLE){
            //回到顶部
            VirtualLayoutManager linearLayoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
            //到当前为止可见的item个数
            int mVisibleCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
            // When far down the list, it first jumps to mVisibleCount so the smooth scroll covers
            // a short distance. Rows 50–59 visible: count 10, 50 > 10, jump to 10, then
            // smooth-scroll to 0. Rows 10–19 visible: no jump.
            int firstVisibleItemPo = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPo>mVisibleCount){
                recyclerView.scrollToPosition(mVisibleCount);
            }
            recyclerView. smoothScrollToPosition(0);
        }
    }

    public void againReplace(){
        // Public form of the same reload, used by the login, topic-refresh and delete-note
        // handlers.
        pageNum = 1;
        pageSize = items.size();
        timeStamp = DateUtil.getTimeStamp();
        mPresenter.getTopicHomeList(pageNum,pageSize,timeStamp);
        pageSize = 20;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100 with result 200 means a topic was published and triggers a resized page-1
        // reload.
        if (requestCode == 100 && resultCode == 200){
            refreshAfterTopicAdded();
        }else if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED){

        }else if (requestCode == 150 && resultCode == 103){
            Toast.makeText(getActivity(), "A", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 120 && resultCode == 10) {
            if (data != null && data.hasExtra("id")) {

                // The "id" extra is compared with article ids. Only the first match in each
                // article block gets its read count text incremented, for example "12" becomes
                // "13".
                int commentCount = data.getIntExtra("id", 0);
                for (Object item : items) {
                    if (item instanceof CommunityArticleBean) {
                        CommunityArticleBean bean = (CommunityArticleBean) item;
                        List<CommunityArticleBean.ListBean> artlist = bean.getList();

                        if (artlist != null) {
                            for (CommunityArticleBean.ListBean le : artlist) {
                                if (le.getId() == commentCount) {
                                    int readNum = Integer.valueOf(le.getReadNumTxt());
                                    le.setReadNumTxt(String.valueOf(readNum + 1));
                                    break;
                                }
                            }
                        }

                    }
                }

            }
            // Runs for every 120/10 result, even when the intent has no "id" extra.
            topicAdapter.notifyDataSetChanged();
        }
        // Each media item returned by the picker (request 188) starts its own
        // AddTopicVideoActivity with request code 100, so selecting two items opens two screens.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectedMedia) {
                Logger.i("图片-----》", media.getPath());

                Intent addTopicVideoIntent = new Intent(getActivity(), AddTopicVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("media",media);
                addTopicVideoIntent.putExtras(bundle);
                startActivityForResult(addTopicVideoIntent, 100);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys every non-null ad view before the base class tears down the view.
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

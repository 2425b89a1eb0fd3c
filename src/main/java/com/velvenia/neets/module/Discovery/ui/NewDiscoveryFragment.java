/*
 * Discovery home screen: a paged vertical feed of modules with a collapsing header that holds a
 * search bar, a hot-word hint and a network speed test. initView registers for EventBus, starts a
 * speed test and builds the RecyclerView and its adapter. lazyLoad and pull-to-refresh ask the
 * presenter for each section, and the presenter answers through the return* callbacks, which fill
 * the adapter. pageNo is shared with DiscoveryScrollListener, which advances it for each further
 * page, and returnInfo reads it to replace or append. Page enter and exit reports are rate-limited
 * through lastPagerChangeTime.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.Discovery.adapter.NewDiscoveryAdapter;
import com.velvenia.neets.module.Discovery.contract.NewDiscoveryContract;
import com.velvenia.neets.module.Discovery.helper.AnimHelper;
import com.velvenia.neets.module.Discovery.helper.HotWordHelper;
import com.velvenia.neets.module.Discovery.model.HotWordBean;
import com.velvenia.neets.module.Discovery.model.MultDiscoveryInfo;
import com.velvenia.neets.module.Discovery.model.NewDiscoveryModel;
import com.velvenia.neets.module.Discovery.presenter.NewDiscoveryPresenter;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ClickUtil;
import com.velvenia.neets.util.DateUtil;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.NetWorkSpeedUtils;
import com.velvenia.neets.util.NetWorkUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDiscoveryFragment extends BaseMvpFragment<NewDiscoveryPresenter, NewDiscoveryModel> implements NewDiscoveryContract.View, NetWorkSpeedUtils.netSpeedListener {

    @BindView(R.id.net_word_speed)
    TextView netWordSpeed;
    @BindView(R.id.image_netWork)
    ImageView imageNetWork;
    @BindView(R.id.test_net_speed)
    LinearLayout testSpeed;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Created in initNetWorkSpeed. The speed-test click handler uses it, so initView must run
     * first.
     */
    NetWorkSpeedUtils netSpeedUtils;

    /**
     * 1-based feed page. Refresh resets it to 1 and the scroll listener increments it.
     */
    int pageNo = 1;
    /**
     * Feed items asked for per page; the recommend section always asks for 3.
     */
    int pageSize = 6;
    /**
     * Sum of scroll deltas from DiscoveryScrollListener; goToTop sets it back to 0.
     */
    int scrollOffset = 0;

    NewDiscoveryAdapter adapter;
    /**
     * Time of the last enter or exit report. Starting at 0 lets the first report through.
     */
    private long lastPagerChangeTime = 0;
    /**
     * Guess-list index of the last subscribe click; the two subscribe result callbacks read it
     * later.
     */
    private int clickedPosition;

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_discovery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * First data load. The feed request always goes out; the hot word only when isAudit is false;
     * the recently watched, subscribe and recommend sections only for a logged-in user.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (!CacheManagerUtil.getinstance().isAudit(getActivity())) {
            mPresenter.getHotWord();
        }

        if (CacheManagerUtil.getinstance().isLogin()) {
            if (!CacheManagerUtil.getinstance().isAudit(getActivity())) {
                mPresenter.getRecentlyWatched();
            }
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(pageNo, 3);
        }
        mPresenter.getInfo(pageNo, pageSize);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Registers this fragment for newSpeed results, then starts a test when a network is
     * connected.
     */
    public void initNetWorkSpeed() {
        netSpeedUtils = new NetWorkSpeedUtils(getActivity());
        netSpeedUtils.setNetSpeedListener(this);
        // With no connection the test is not started and the stuck icon and text are shown
        // instead.
        if (!NetWorkUtils.isNetConnected(getActivity())) {
            CustomToastView.showToast(getActivity(), "网络不可用,请检查网络!");
            imageNetWork.setImageResource(R.mipmap.icon_stuck);
            netWordSpeed.setText("播放卡顿");
            return;
        }
        // The animation callback writes interim text into netWordSpeed until newSpeed stops it.
        netSpeedUtils.startShowNetSpeed();
        AnimHelper.getHelper(getActivity()).startAnim();
        AnimHelper.getHelper(getActivity()).setCallBackListener((string) -> {
            netWordSpeed.setText(string);
        });
        // The button stays disabled until newSpeed enables it again, so only one test runs at a
        // time.
        testSpeed.setClickable(false);
        netWordSpeed.setText("网络测速中");

    }

    /**
     * Sets up the vertical list and the adapter callbacks for subscribing, feedback and the
     * change-batch button. It also wires pull-to-refresh and the paging scroll listener.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NewDiscoveryAdapter(getActivity());
        // 监听订阅事件
        adapter.setItemSubscribeListener((bean, position) -> {
            // Clicks closer together than ClickUtil.clickEable(500) allows are dropped. opState
            // null or 1 subscribes, 0 cancels, and any other value does nothing. A user who is not
            // logged in is sent to login instead.
            if (ClickUtil.clickEable(500)) {
                if (CacheManagerUtil.getinstance().isLogin()) {
                    clickedPosition = position;
                    Integer opState = bean.getOpState();
                    if (opState == null) {
                        mPresenter.subscribe(bean.getId());
                    } else if (opState == 0) {
                        mPresenter.cancleSubscribe(bean.getId());
                    } else if (opState == 1) {
                        mPresenter.subscribe(bean.getId());
                    }
                } else {
                    IntentJump.goLoginActivity(getActivity());
                }
            }
        });

        // 监听反馈事件
        adapter.setFeedBackListener((moduleId, moduleType) -> {
            // The feedback body is JSON with moduleId, moduleType and reason fixed at 0.
            HashMap<String, Object> temp = new HashMap<>();
            temp.put("moduleId",moduleId);
            temp.put("moduleType",moduleType);
            temp.put("reason",0);
            mPresenter.feedBack(GsonUtil.getInstance().toJson(temp));
        });
        recyclerView.setAdapter(adapter);
        swipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        // Refresh waits 1200 ms before it re-requests. It then clears the adapter's no-more flag
        // and goes back to page 1, so returnInfo replaces the list. The spinner stops in
        // returnInfo or returnFail.
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(true);
            new Handler().postDelayed(() -> {
                adapter.setNoMore(false);
                pageNo = 1;
                // Unlike lazyLoad, the hot word is only refreshed here for a logged-in user.
                if (CacheManagerUtil.getinstance().isLogin()) {
                    if (!CacheManagerUtil.getinstance().isAudit(getActivity())) {
                        mPresenter.getHotWord();
                    }
                    mPresenter.getRecentlyWatched();
                    mPresenter.getSubscribe();
                    mPresenter.getRecommendVideo(pageNo, 3);
                }
                mPresenter.getInfo(pageNo, pageSize);

            }, 1200);
        });
        // Scroll-driven paging and header icon updates; see DiscoveryScrollListener.
        recyclerView.addOnScrollListener(new DiscoveryScrollListener(this));

        // 换一换监听
        adapter.setChangeItemLsitener(
                pageNo -> {
                    // This pageNo is the lambda parameter passed in by the adapter, not the field,
                    // so the feed's paging is left alone.
                    mPresenter.getRecommendVideo(pageNo, 3);
                }
        );
    }

    /**
     * Registration is checked first because EventBus throws when the same subscriber registers
     * twice. onDestroy unregisters it.
     */
    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initNetWorkSpeed();
        initRecyclerView();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Not scrolled: the bar keeps its layout (restyling it would lay it out again, and
                // the new layout reports the offset again, without end).
                if (verticalOffset == 0) {
                    return;
                }
                int initialColor = getResources().getColor(R.color.colorPrimary);
                // Collapse fraction from 0 to 1: an offset of -100 with a total range of 200 gives
                // 0.5.
                float precent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

                // 修改透明度
                int value = StatusBarUtil.changeAlpha(initialColor, precent);
                // The primary colour's alpha follows the collapse fraction.
                toolbar.setBackgroundColor(value);

                // 修改toolbar高度
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                // The toolbar grows from 72 dp at rest to 84 dp fully collapsed, so at 0.5 it is
                // 78 dp.
                layoutParams.height = DimenUtil.dip2px(mContext, 72 + 12 * precent);
                toolbar.setLayoutParams(layoutParams);

                // 修改搜索框范围
                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(linearSearch.getLayoutParams());
                // Copying the current params keeps the search bar's width and height. The top
                // margin moves from 12 to 32 dp and the bottom from 20 to 8 dp, so at 0.5 they are
                // 22 and 14 dp.
                layoutParam.setMargins(
                        DimenUtil.dip2px(mContext, 12),
                        DimenUtil.dip2px(mContext, 12 + 20 * precent),
                        DimenUtil.dip2px(mContext, 12),
                        DimenUtil.dip2px(mContext, 20 - 12 * precent));
                linearSearch.setLayoutParams(layoutParam);

            }
        });
    }

    @OnClick({R.id.linear_search, R.id.test_net_speed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_search:
                BuriedPointEventUtils.searchClickEvent("首页");
                IntentJump.goSearchVideo(getActivity());
                break;
            case R.id.test_net_speed:
                BuriedPointEventUtils.netToolClickEvent();
                if (!NetWorkUtils.isNetConnected(getActivity())) {
                    CustomToastView.showToast(getActivity(), "网络不可用,请检查网络!");
                    imageNetWork.setImageResource(R.mipmap.icon_stuck);
                    netWordSpeed.setText("播放卡顿");
                    return;
                }
                // The flag is keyed by DateUtil.getDate(), so each date gets its own entry.
                boolean isfirst = SPUtils.readBoolean(getActivity(),DateUtil.getDate());
                // On mobile data with the flag set, the flag is saved as false and a data-usage
                // toast is added. Apart from that toast, both branches run the same test.
                if ( NetWorkUtils.isMobileConnected(getActivity())&& isfirst){
                    SPUtils.saveBoolean(getActivity(),DateUtil.getDate(),false);
                    netSpeedUtils.startShowNetSpeed();
                    imageNetWork.setImageResource(R.mipmap.icon_testspeed);
                    AnimHelper.getHelper(getActivity()).startAnim();
                    AnimHelper.getHelper(getActivity()).setCallBackListener((string) -> {
                        netWordSpeed.setText(string);
                    });
                    testSpeed.setClickable(false);
                    netWordSpeed.setText("网络测速中");
                    CustomToastView.showToast(getActivity(), "频繁测速将消耗流量喵~~");
                }else {
                    netSpeedUtils.startShowNetSpeed();
                    imageNetWork.setImageResource(R.mipmap.icon_testspeed);
                    AnimHelper.getHelper(getActivity()).startAnim();
                    AnimHelper.getHelper(getActivity()).setCallBackListener((string) -> {
                        netWordSpeed.setText(string);
                    });
                    testSpeed.setClickable(false);
                    netWordSpeed.setText("网络测速中");
                }

                break;
        }
    }

    @Override
    public void returnHotWord(HotWordBean bean) {
        tvHint.setHint(HotWordHelper.subString(bean));
    }

    @Override
    public void returnRecentlyWatched(MultDiscoveryInfo bean) {
        adapter.setRecentlyList(bean.recentlyList);
    }

    @Override
    public void returnSubscribe(MultDiscoveryInfo bean) {
        adapter.setSubData(bean.subsceibelist, bean.recentlyUpdateCount, bean.total);
    }

    @Override
    public void returnRecommendVideo(MultDiscoveryInfo bean) {
        adapter.setRecommendList(bean.guesslist);
    }

    /**
     * Page 1 replaces the modules and later pages add to them; an empty page ends the list. The
     * adapter shows modules and drama lists, so topic rows are left out.
     */
    @Override
    public void returnInfo(List<MultDiscoveryInfo> list) {
        // Stops the spinner after both a refresh and a normal page load.
        swipeRefresh.setRefreshing(false);
        List<Object> data = new ArrayList<>();
        // Items with neither bean are dropped, and itemsBean wins when both are set. A list of 3
        // with one empty item gives 2 rows.
        for (MultDiscoveryInfo info : list) {
            if (info.itemsBean != null) {
                data.add(info.itemsBean);
            } else if (info.colsBean != null) {
                data.add(info.colsBean);
            }
        }
        // pageNo is 1 after a refresh and higher after scroll paging, so it decides between
        // replacing and appending.
        if (pageNo == 1) {
            adapter.referData(data);
        } else {
            adapter.addData(data);
        }
        // Only an empty response ends paging; a non-empty one whose items were all dropped does
        // not.
        if (list.isEmpty()) {
            adapter.setNoMore(true);
        }
    }

    @Override
    public void returnSubscribeResult(Result result) {
        CustomToastView.showToast(getActivity(), result.getMessage());
        List<RecommendItem.ListBean> listBeans = adapter.getGuessList();
        // clickedPosition was saved at click time, so it is checked against the current guess list
        // before use.
        if (listBeans.size() > 0 && clickedPosition < listBeans.size()) {
            RecommendItem.ListBean bean = listBeans.get(clickedPosition);
            // opState 0 makes the next click on this item cancel the subscription.
            bean.setOpState(0);
            adapter.notifyDataSetChanged();
            // This fragment also receives the event, and its SubscribeEvent handler reloads the
            // subscribe section.
            EventBus.getDefault().post(new SubscribeEvent(bean.getId(), ""));
        }
    }

    @Override
    public void returnCancleSubscribeResult(Result result) {
        CustomToastView.showToast(getActivity(), result.getMessage());
        List<RecommendItem.ListBean> listBeans = adapter.getGuessList();
        if (listBeans.size() > 0 && clickedPosition < listBeans.size()) {
            RecommendItem.ListBean bean = listBeans.get(clickedPosition);
            // A null opState makes the next click subscribe again.
            bean.setOpState(null);
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SubscribeEvent(bean.getId(), ""));
        }
    }

    @Override
    public void returnFail(String message) {
        swipeRefresh.setRefreshing(false);
        CustomToastView.showToast(getActivity(), message);
    }

    @Override
    public void returnResult(Result result) {
    }

    @Override
    public void returnMultDiscoveryInfo(List<MultDiscoveryInfo> list) {
    }

    @Override
    public void newSpeed(String speed) {

        // Ends a test started from initNetWorkSpeed or onViewClicked by enabling the button again
        // and stopping the animation.
        testSpeed.setClickable(true);
        AnimHelper.getHelper(getActivity()).stopAnim();
        netWordSpeed.setText(speed);
        // Icons are chosen by exact string match; any other text shows the stuck icon.
        if (speed.equals("可播高清")) {
            imageNetWork.setImageResource(R.mipmap.icon_hd);
        } else if (speed.equals("可播标清")) {
            imageNetWork.setImageResource(R.mipmap.icon_sd);
        } else {
            imageNetWork.setImageResource(R.mipmap.icon_stuck);
        }
    }

    /**
     * 跳回顶部
     */
    public void goToTop() {
        // Resets the header icon along with the offset, then scrolls the list to the top and
        // expands the app bar with animation.
        scrollOffset = 0;
        MainFrameActivity activity = (MainFrameActivity) getActivity();
        if (activity!=null)
        activity.changeIcon(scrollOffset);
        recyclerView.scrollToPosition(0);
        appBar.setExpanded(true, true);
    }

    /**
     * Any SubscribeEvent reloads the subscribe section, including the ones this fragment posts
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent event) {
        mPresenter.getSubscribe();
    }

    /**
     * After a successful login, the logged-in sections are reloaded and recommendations ask for
     * page 1 directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean isLoginSuccess = event.isLoginSuccess();
        if (isLoginSuccess) {
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(1, 3);
        }
    }

    //观看视频，监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferRecentlyEvent(ReferRecentlyEvent event) {
        // A watch event refreshes recently watched only for a logged-in user.
        if (CacheManagerUtil.getinstance().isLogin()) {
            mPresenter.getRecentlyWatched();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // When hidden, resume and pause report nothing and onHiddenChanged reports instead.
            // Any two reports within 1500 ms keep only the first.
            if (System.currentTimeMillis() - lastPagerChangeTime > 1500) {
                SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
                lastPagerChangeTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            if (System.currentTimeMillis() - lastPagerChangeTime > 1500) {
                SendMessageService.ExitPager();
                lastPagerChangeTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shares the 1500 ms window with onResume and onPause, so a hide followed by a pause
        // within that time reports one exit.
        if (System.currentTimeMillis() - lastPagerChangeTime > 1500) {
            if (hidden == true) {
                SendMessageService.ExitPager();
            } else {
                SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
            }
            lastPagerChangeTime = System.currentTimeMillis();
        }
    }


}

/*
 * Builds the home discovery feed in a RecyclerView out of several presenter callbacks: recently
 * watched rows (type 1), subscription rows (type 2), the main discovery list and a guess-you-like
 * row (type 3). While isRefreshing is true, on first load and on pull-to-refresh, the
 * recently-watched and subscription results are parked in pendingItems and the guess result in
 * guessInfo. A page-1 returnInfo then rebuilds items as pending rows, then the main list, then
 * guessInfo, and clears the flag. Later EventBus events clear the flag before they request again,
 * so those callbacks patch or insert rows in place. The fragment also runs a network speed test in
 * a header widget, restyles the toolbar as the app bar collapses, and reports page enter and exit
 * with a 1500 ms debounce.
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
import com.velvenia.neets.model.event.DeleteRecentlyVideoEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.Discovery.adapter.HomePageAdapter;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the speed tester's listener. The same items list is handed
 * to the adapter, and each change to items here is followed by a notify call on the adapter.
 */
public class HomePageFragment extends BaseMvpFragment<NewDiscoveryPresenter, NewDiscoveryModel>
        implements NewDiscoveryContract.View, NetWorkSpeedUtils.netSpeedListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    HomePageAdapter adapter;
    @BindView(R.id.image_netWork)
    ImageView imageNetWork;
    @BindView(R.id.net_word_speed)
    TextView netWordSpeed;
    NetWorkSpeedUtils netSpeedUtils;
    @BindView(R.id.test_net_speed)
    LinearLayout testSpeed;

    /**
     * Page 1 makes returnInfo rebuild the whole list. Any other value only appends.
     */
    int pageIndex = 1;
    /**
     * Page size for the main discovery request. Recommend requests use a fixed size of 3 instead.
     */
    int pageSize = 6;
    /**
     * Reset to 0 in goToTop and passed to the host activity to update its tab icon.
     */
    int currentTab = 0;
    /**
     * Time of the last page enter or exit report. Used to drop reports that come less than 1500 ms
     * after the previous one.
     */
    private long lastPagerEventTime = 0;

    /**
     * Position of the last tapped subscribe button, stored before the request. The result
     * callbacks read it to pick the entry in the guess list.
     */
    private int clickedPosition;

    /**
     * 发现数据集合
     */
    private List<MultDiscoveryInfo> items = new ArrayList<>();
    /**
     * Latest non-empty recommend response. It is kept across refreshes, so a later page-1 rebuild
     * appends it again even if the newest recommend call came back empty.
     */
    private MultDiscoveryInfo guessInfo;
    private boolean isChangingGuess = false; // 标记当前是否正在请求换一批数据

    /**
     * 用于暂存下拉刷新时获取到的最新订阅/最近观看数据，等整体数据返回后一起插入
     */
    private List<MultDiscoveryInfo> pendingItems = new ArrayList<>();
    /**
     * 标记是否为下拉刷新操作，避免刷新过程中执行普通数据更新逻辑
     */
    private boolean isRefreshing = true;

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_discovery;
    }

    @Override
    protected void initView(View view) {
        // initView can run again when the view is recreated, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initNetWorkSpeed();
        initRecyclerView();
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Not scrolled: the bar keeps its layout (restyling it would lay it out again, and the
            // new layout reports the offset again, without end).
            if (verticalOffset == 0) {
                return;
            }
            int sc = getResources().getColor(R.color.colorPrimary);
            // Collapse fraction from 0 to 1. For example, with a total scroll range of 200 px and
            // an offset of -50, f is 0.25.
            float f = (Math.abs(verticalOffset * 1f)) / (appBarLayout.getTotalScrollRange() * 1f);
            int alpha = StatusBarUtil.changeAlpha(sc, f);
            toolbar.setBackgroundColor(alpha);

            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            // The height grows from 72 dp toward 84 dp as the bar collapses. At f = 0.25 it is 75
            // dp.
            lp.height = DimenUtil.dip2px(mContext, 72 + f * 12);
            toolbar.setLayoutParams(lp);

            // The new params copy only the width and height of the current ones. The margins are
            // then set from scratch on each offset change.
            RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(linearSearch.getLayoutParams());
            // Top margin 12 + 20f dp and bottom margin 20 - 12f dp. At f = 0.5 that gives 22 dp on
            // top and 14 dp below.
            lp2.setMargins(DimenUtil.dip2px(mContext, 12),
                    DimenUtil.dip2px(mContext, 12 + f * 20),
                    DimenUtil.dip2px(mContext, 12),
                    DimenUtil.dip2px(mContext, 20 - f * 12));
            linearSearch.setLayoutParams(lp2);
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new HomePageAdapter(items);
        adapter.setItemSubscribeListener((alistBean, position) -> {
            // Taps are handled only when ClickUtil.clickEable(500) returns true. Logged-out users
            // are sent to login instead.
            if (ClickUtil.clickEable(500)) {
                //判断登陆
                if (CacheManagerUtil.getinstance().isLogin()) {
                    clickedPosition = position;
                    // A null or 1 state sends a subscribe request and 0 sends a cancel. Any other
                    // value does nothing.
                    Integer opState = alistBean.getOpState();
                    if (null == opState) {
                        mPresenter.subscribe(alistBean.getId());
                    } else if (opState.intValue() == 0) {
                        mPresenter.cancleSubscribe(alistBean.getId());
                    } else if (opState.intValue() == 1) {
                        mPresenter.subscribe(alistBean.getId());
                    }
                } else {
                    IntentJump.goLoginActivity(getActivity());
                }
            }
        });

        adapter.setFeedBackListener((moduleId, moduleType) -> {
            // Sends a JSON object with moduleId, moduleType and a reason that is always 0.
            HashMap<String, Object> temp = new HashMap<>();
            temp.put("moduleId", moduleId);
            temp.put("moduleType", moduleType);
            temp.put("reason", 0);
            mPresenter.feedBack(GsonUtil.getInstance().toJson(temp));
        });

        recyclerView.setAdapter(adapter);
        swipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefresh.setOnRefreshListener(() -> {
            swipeRefresh.setRefreshing(true);

            // The reload runs 1200 ms after the gesture. Setting isRefreshing first makes the
            // callbacks park their results. A logged-out user only reloads the main list, so
            // pendingItems stays empty and the rebuilt list has no type-1 or type-2 rows.
            new Handler().postDelayed(() -> {
                // 标记为下拉刷新
                isRefreshing = true;

                pageIndex = 1;
                //判断登陆
                if (CacheManagerUtil.getinstance().isLogin()) {
                    mPresenter.getRecentlyWatched();
                    mPresenter.getSubscribe();
                    mPresenter.getRecommendVideo(pageIndex, 3);
                }
                mPresenter.getInfo(pageIndex, pageSize);
            }, 1200);
        });
        // The listener gets this fragment so it can reach its state and presenter.
        recyclerView.addOnScrollListener(new HomePageScrollListener(this));
        //换一批监听
        adapter.setChangeItemLsitener(pageNo -> {
            // 标记为换一批请求
            isChangingGuess = true;
            // pageNo comes from the adapter. isChangingGuess lets returnRecommendVideo update the
            // type-3 row even while a refresh is in progress.
            mPresenter.getRecommendVideo(pageNo, 3);
        });
    }

    public void goToTop() {
        currentTab = 0;
        // The cast assumes the host is a MainFrameActivity. The null check only covers a fragment
        // that is not attached.
        MainFrameActivity activity = (MainFrameActivity) getActivity();
        if (null != activity) {
            activity.changeIcon(currentTab);
        }
        recyclerView.scrollToPosition(0);
        appBar.setExpanded(true, true);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        // Runs the same requests as pull-to-refresh with isRefreshing still at its initial true,
        // so this first load also goes through pendingItems. Hot words are fetched only when the
        // user is logged in and isAudit returns false. The callbacks can arrive in any order.
        super.lazyLoad();
        //判断登陆
        if (CacheManagerUtil.getinstance().isLogin()) {
            if (!CacheManagerUtil.getinstance().isAudit(getActivity())) {
                mPresenter.getHotWord();
            }
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(pageIndex, 3);
        }
        mPresenter.getInfo(pageIndex, pageSize);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnFail(String message) {
        // Stops the spinner so a failed refresh does not keep spinning. isRefreshing and
        // pendingItems are left as they are.
        swipeRefresh.setRefreshing(false);
        CustomToastView.showToast(getActivity(), message);
    }

    @Override
    public void returnHotWord(HotWordBean bean) {
        tvHint.setHint(HotWordHelper.subString(bean));
    }

    @Override
    public void returnRecentlyWatched(MultDiscoveryInfo bean) {
        // A null or empty response takes the removal branch below instead.
        if (bean != null && bean.recentlyList != null && bean.recentlyList.size() != 0) {
            boolean isHas = false;
            // The loop does not stop at the first match, so every type-1 row gets the new list.
            for (MultDiscoveryInfo multDiscoveryInfo : items) {
                // 类型1：最近观看
                if (multDiscoveryInfo.getItemType() == 1) {
                    // 已有数据，更新内容
                    isHas = true;
                    multDiscoveryInfo.setRecentlyList(bean.recentlyList);
                    adapter.notifyDataSetChanged();
                }
            }
            // 非刷新状态且之前无数据，直接添加到列表第一位
            if (!isHas && !isRefreshing) {
                // Index 0 keeps recently watched first. During a page-1 refresh the bean is
                // instead put at index 0 of pendingItems, so it comes before the subscription row
                // whatever order the two responses arrive in.
                items.add(0, bean);
                adapter.notifyItemInserted(0);
            }
            // 下拉刷新时暂存此条数据
            if (pageIndex == 1 && isRefreshing)
                pendingItems.add(0, bean);
        } else {
            // The iterator's remove avoids the ConcurrentModificationException that removing
            // inside a for-each loop would throw. Every type-1 row is dropped.
            Iterator<MultDiscoveryInfo> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItemType() == 1) {
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void returnSubscribe(MultDiscoveryInfo bean) {
        // Mirrors returnRecentlyWatched for type-2 rows. In a refresh the bean is appended to the
        // end of pendingItems, so it lands after a parked recently-watched row.
        if (bean != null && bean.subsceibelist != null && bean.subsceibelist.size() != 0) {
            boolean isHas = false;
            for (MultDiscoveryInfo multDiscoveryInfo : items) {
                // 类型2：订阅
                if (multDiscoveryInfo.getItemType() == 2) {
                    // 已有数据，更新内容
                    isHas = true;
                    multDiscoveryInfo.setSubscribeList(bean.subsceibelist);
                    adapter.notifyDataSetChanged();
                }
            }
            // 非刷新状态且之前无数据，直接添加
            if (!isHas && !isRefreshing) {
                // Subscriptions go after a leading recently-watched item, otherwise to the top.
                if (!items.isEmpty() && items.get(0).getItemType() == 1) {
                    // Example: items starting [type 1, main...] becomes [type 1, type 2, main...].
                    // Starting [main...] it becomes [type 2, main...].
                    items.add(1, bean);
                } else {
                    items.add(0, bean);
                }
                adapter.notifyDataSetChanged();
            }
            // 下拉刷新时暂存此条数据
            if (pageIndex == 1 && isRefreshing)
                pendingItems.add(bean);
        } else {
            // Removes every type-2 row when the user has no subscriptions.
            Iterator<MultDiscoveryInfo> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItemType() == 2) {
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void returnRecommendVideo(MultDiscoveryInfo bean) {
        // An empty or null guess list changes nothing. Unlike the other two callbacks, it does not
        // remove an existing type-3 row.
        if (bean != null && bean.guesslist != null && bean.guesslist.size() != 0) {
            // 保存猜你喜欢数据，等待主数据返回后插入
            this.guessInfo = bean;
            // A swap-batch request, or any load once the list is shown, updates the existing
            // type-3 row in place, or appends one when the list is shown and has none. Initial and
            // refresh loads wait for returnInfo to append guessInfo. The flag stays set if no
            // type-3 row exists yet.
            if (isChangingGuess || !isRefreshing) {
                boolean isHas = false;
                for (MultDiscoveryInfo multDiscoveryInfo : items) {
                    // 类型3：猜你喜欢
                    if (multDiscoveryInfo.getItemType() == 3) {
                        multDiscoveryInfo.setGuessList(bean.guesslist);
                        adapter.notifyDataSetChanged();
                        isChangingGuess = false;
                        isHas = true;
                        // Only the first type-3 row is updated.
                        break;
                    }
                }
                if (!isHas && !isRefreshing) {
                    items.add(bean);
                    adapter.notifyItemInserted(items.size() - 1);
                }
            }
        }
    }

    @Override
    public void returnInfo(List<MultDiscoveryInfo> list) {
        // 关闭下拉刷新状态
        swipeRefresh.setRefreshing(false);
        // An empty or null list leaves items untouched and isRefreshing still set.
        if (list != null && list.size() != 0) {
            // Example: parked [recent, subscribe], six discovery entries and a guessInfo rebuild
            // the list to nine rows in that order.
            if (pageIndex == 1) {
                // 第一页数据返回
                items.clear();
                // 将刷新中暂存到的数据添加到列表头部（即最近观看、订阅）
                items.addAll(pendingItems);
                // 再插入主内容（发现模块）
                items.addAll(list);
                // 猜你喜欢数据插入到末尾
                if (guessInfo != null) {
                    items.add(guessInfo);
                }
                // 清空暂存容器
                pendingItems.clear();
                // From here on, the other callbacks edit items directly instead of parking.
                isRefreshing = false;
            } else {
                // 分页加载，仅追加数据
                items.addAll(list);
            }
            // A single full notify covers both the rebuild and the append branch.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnSubscribeResult(Result result) {
        // State 0 makes the next tap on this entry send a cancel. The posted SubscribeEvent also
        // reaches this fragment's own handler, which reloads the subscription row.
        CustomToastView.showToast(getActivity(), result.getMessage());
        if (items.size() > 0 && clickedPosition < items.size()) {
            for (MultDiscoveryInfo multDiscoveryInfo : items) {
                if (3 == multDiscoveryInfo.getItemType()) {
                    List<RecommendItem.ListBean> list = multDiscoveryInfo.guesslist;
                    RecommendItem.ListBean alistBean = list.get(clickedPosition);
                    alistBean.setOpState(0);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SubscribeEvent(alistBean.getId(), ""));
                    break;
                }
            }
        }
    }

    @Override
    public void returnCancleSubscribeResult(Result result) {
        // A null state makes the next tap on this entry subscribe again. The event reloads the
        // subscription row the same way as a subscribe does.
        CustomToastView.showToast(getActivity(), result.getMessage());
        if (items.size() > 0 && clickedPosition < items.size()) {
            for (MultDiscoveryInfo multDiscoveryInfo : items) {
                if (3 == multDiscoveryInfo.getItemType()) {
                    List<RecommendItem.ListBean> list = multDiscoveryInfo.guesslist;
                    RecommendItem.ListBean alistBean = list.get(clickedPosition);
                    alistBean.setOpState(null);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new SubscribeEvent(alistBean.getId(), ""));
                    break;
                }
            }
        }
    }

    @Override
    public void returnResult(Result result) {

    }

    @Override
    public void returnMultDiscoveryInfo(List<MultDiscoveryInfo> list) {

    }

    @OnClick({R.id.linear_search, R.id.test_net_speed})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.linear_search) {
            BuriedPointEventUtils.searchClickEvent("首页");
            IntentJump.goSearchVideo(getActivity());
        } else if (i == R.id.test_net_speed) {
            BuriedPointEventUtils.netToolClickEvent();
            if (!NetWorkUtils.isNetConnected(getActivity())) {
                CustomToastView.showToast(getActivity(), "网络不可用,请检查网络!");
                imageNetWork.setImageResource(R.mipmap.icon_stuck);
                netWordSpeed.setText("播放卡顿");
            } else {
                // Reads the flag stored under today's date key. On mobile data with the flag true,
                // it is written back as false and a data-usage toast is shown. Otherwise the same
                // test runs without the toast.
                boolean isfirst = SPUtils.readBoolean(getActivity(), DateUtil.getDate());
                if (NetWorkUtils.isMobileConnected(getActivity()) && isfirst) {
                    SPUtils.saveBoolean(getActivity(), DateUtil.getDate(), false);
                    netSpeedUtils.startShowNetSpeed();
                    imageNetWork.setImageResource(R.mipmap.icon_testspeed);
                    AnimHelper.getHelper(getActivity()).startAnim();
                    AnimHelper.getHelper(getActivity()).setCallBackListener(message -> netWordSpeed.setText(message));
                    // The button stays disabled until newSpeed enables it again with the result.
                    testSpeed.setClickable(false);
                    netWordSpeed.setText("网络测速中");
                    CustomToastView.showToast(getActivity(), "频繁测速将消耗流量喵~~");
                } else {
                    netSpeedUtils.startShowNetSpeed();
                    imageNetWork.setImageResource(R.mipmap.icon_testspeed);
                    AnimHelper.getHelper(getActivity()).startAnim();
                    AnimHelper.getHelper(getActivity()).setCallBackListener(message -> netWordSpeed.setText(message));
                    testSpeed.setClickable(false);
                    netWordSpeed.setText("网络测速中");
                }
            }
        }
    }

    public void initNetWorkSpeed() {
        // The listener is set before the test starts, so the result is sure to reach newSpeed.
        netSpeedUtils = new NetWorkSpeedUtils(getActivity());
        netSpeedUtils.setNetSpeedListener(this);
        if (NetWorkUtils.isNetConnected(getActivity())) {
            netSpeedUtils.startShowNetSpeed();
            AnimHelper.getHelper(getActivity()).startAnim();
            AnimHelper.getHelper(getActivity()).setCallBackListener(message -> netWordSpeed.setText(message));
            testSpeed.setClickable(false);
            netWordSpeed.setText("网络测速中");
        } else {
            CustomToastView.showToast(getActivity(), "网络不可用,请检查网络!");
            imageNetWork.setImageResource(R.mipmap.icon_stuck);
            netWordSpeed.setText("播放卡顿");
        }
    }

    @Override
    public void newSpeed(String speed) {
        testSpeed.setClickable(true);
        AnimHelper.getHelper(getActivity()).stopAnim();
        netWordSpeed.setText(speed);
        if (speed.equals("可播高清")) {
            imageNetWork.setImageResource(R.mipmap.icon_hd);
        } else if (speed.equals("可播标清")) {
            imageNetWork.setImageResource(R.mipmap.icon_sd);
        } else {
            imageNetWork.setImageResource(R.mipmap.icon_stuck);
        }
    }

    // EventBus事件处理方法中设置isRefreshing标记
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent bean) {
        // 标记为非下拉刷新
        isRefreshing = false;
        // Fires both for outside events and for the events posted by this fragment's own subscribe
        // results. The reply then updates or inserts the type-2 row directly.
        mPresenter.getSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent bean) {
        // Loads the logged-in sections with isRefreshing false, so each result is inserted into
        // the current list. The main list is not reloaded.
        boolean isLoginSuccess = bean.isLoginSuccess();
        if (isLoginSuccess) {
            isRefreshing = false;
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(1, 3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferRecentlyEvent(ReferRecentlyEvent bean) {
        // Ignored when logged out, since the request needs a user.
        if (CacheManagerUtil.getinstance().isLogin()) {
            isRefreshing = false;
            mPresenter.getRecentlyWatched();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteRecentlyVideoEvent(DeleteRecentlyVideoEvent bean) {
        // Only deletions of type 1 reload the recently-watched row.
        if (bean.getType() == 1) {
            isRefreshing = false;
            mPresenter.getRecentlyWatched();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments report nothing. For example, a pause 1000 ms after a reported resume
        // sends no exit.
        if (!isHidden() && System.currentTimeMillis() - lastPagerEventTime > 1500) {
            SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
            lastPagerEventTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && System.currentTimeMillis() - lastPagerEventTime > 1500) {
            SendMessageService.ExitPager();
            lastPagerEventTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses the same 1500 ms debounce as onResume and onPause. Both shown and hidden changes
        // update the timestamp.
        if (System.currentTimeMillis() - lastPagerEventTime > 1500) {
            if (hidden) {
                SendMessageService.ExitPager();
            } else {
                SendMessageService.EnterPager(NewDiscoveryFragment.class.getSimpleName());
            }
            lastPagerEventTime = System.currentTimeMillis();
        }
    }
}

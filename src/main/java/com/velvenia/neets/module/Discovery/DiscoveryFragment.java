/*
 * Home discovery screen: one LRecyclerView backed by NewDiscoveryAdapter holds recently watched
 * items, subscriptions, recommendations, articles and a paged inventory feed. lazyLoad and
 * DiscoveryRefreshListener request every section through the presenter, which answers through the
 * return* callbacks that fill the adapter. The page and pageSize fields are shared with the
 * refresh and load-more listeners, and page decides whether returned inventory replaces the feed
 * or is appended to it. EventBus events trigger targeted reloads. A collect tap stores the row
 * position so the later add or delete result can update that row.
 */
package com.velvenia.neets.module.Discovery;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.NewDiscoveryAdapter;
import com.velvenia.neets.model.DiscoveryDramaBean;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.event.DeleteRecentlyVideoEvent;
import com.velvenia.neets.model.event.LoginOutEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.event.ReferDrama;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.Discovery.contract.DiscoveryContract;
import com.velvenia.neets.module.Discovery.model.ArticleBean;
import com.velvenia.neets.module.Discovery.model.DiscoveryModel;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.Discovery.presenter.DiscoveryPresenter;
import com.velvenia.neets.module.detail.bean.RecommendItem;
import com.velvenia.neets.module.inventory.model.ResultBean;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.NetWorkSpeedUtils;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.UMengUtils;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * describe:发现界面
 */
public class DiscoveryFragment extends BaseMvpFragment<DiscoveryPresenter, DiscoveryModel> implements DiscoveryContract.View, NewDiscoveryAdapter.onClickListener {
    @BindView(R.id.top_bar)
    RelativeLayout top_bar;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.image_foot)
    ImageView imageFoot;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.discovery_recycleView)
    LRecyclerView discoveryRecycleView;
    @BindView(R.id.edit_search)
    LinearLayout editSearch;
    /**
     * One-based inventory page, package-visible so DiscoveryRefreshListener can reset it and
     * DiscoveryLoadMoreListener can increment it before each request.
     */
    int page = 1;

    /**
     * Sent with every paged request and passed to refreshComplete.
     */
    int pageSize = 10;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private NewDiscoveryAdapter discoveryAdapter;
    /**
     * Adapter position of the last tapped collect button; updateInventoryState turns it back into
     * an inventory index once the server answers.
     */
    private int selectedPosition = 0;
    public static String extInfo;
    private  int appIconFlag =0;  //=1 时显示节日主题


    @Override
    protected int getContentView() {
        return R.layout.fragment_index_discovery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View view) {
        // Stored flag read with default 0; only the value 1 switches the status bar, header
        // background, icons and title colors to the themed resources.
        appIconFlag  = (int) SPUtils.get(getActivity(),"app_icon_flag",0);
        if(appIconFlag ==1){
            StatusBarUtil.setStatusBarColor(getActivity(),getResources().getColor(R.color.status_bar_christmas));
            StatusBarUtil.setStatusBarTranslucent(getActivity(), android.R.color.transparent);
            top_bar.setBackgroundResource(R.mipmap.top_bg);
            iv_search.setBackgroundResource(R.mipmap.icon_search_red);
            imageFoot.setBackgroundResource(R.mipmap.icon_history_white);
            tv_title.setTextColor(getResources().getColor(R.color.status_bar_christmas));
            tv_title.setHintTextColor(getResources().getColor(R.color.status_bar_christmas));
        }
        extInfo = "";
        // The guard avoids a second registration, which EventBus rejects with an exception, if the
        // view is built again for this instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        discoveryRecycleView.setLayoutManager(linearLayoutManager);
        discoveryRecycleView.setItemAnimator(new DefaultItemAnimator());
        discoveryAdapter = new NewDiscoveryAdapter(getActivity());
        discoveryAdapter.setOnClickListener(this);
        // Wrapping lets LRecyclerView add its pull-to-refresh header and load-more footer around
        // the adapter's own rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(discoveryAdapter);
        discoveryRecycleView.setAdapter(lRecyclerViewAdapter);
        discoveryRecycleView.setFooterViewColor(R.color.recycleview_footer_textcolor, R.color.recycleview_footer_textcolor, android.R.color.white);
        // The refresh header colors follow the same theme flag as the top bar.
        if(appIconFlag ==1){
            discoveryRecycleView.setHeaderViewColor(R.color.status_bar_christmas, R.color.umeng_white, R.color.status_bar_christmas);
        }else {
            discoveryRecycleView.setHeaderViewColor(R.color.category_select_color, R.color.umeng_white, R.color.category_select_color);
        }
        discoveryRecycleView.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");
        discoveryRecycleView.setLoadingMoreProgressStyle(23);
        discoveryRecycleView.setNestedScrollingEnabled(false);
        // Both listeners read and change this fragment's page field, so refresh restarts at page 1
        // and load-more continues from the current page.
        discoveryRecycleView.setOnRefreshListener(new DiscoveryRefreshListener(this));
        discoveryRecycleView.setOnLoadMoreListener(new DiscoveryLoadMoreListener(this));
        NetWorkSpeedUtils speedUtils = new NetWorkSpeedUtils(getActivity());
        speedUtils.startShowNetSpeed();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // User-specific sections are requested only for a logged-in user; articles and inventory
        // load for everyone.
        if (CacheManagerUtil.getinstance().isLogin()) {
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(page, pageSize);
        }
        mPresenter.getArticle();
        mPresenter.getInventoryList(page, pageSize);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(final LoginSuccessEvent loginSuccessEvent) {
        boolean isLoginSuccess = loginSuccessEvent.isLoginSuccess();
        // Loads the user-specific sections that lazyLoad skipped while the user was logged out.
        if (isLoginSuccess) {
            mPresenter.getRecentlyWatched();
            mPresenter.getSubscribe();
            mPresenter.getRecommendVideo(page, pageSize);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOut(final LoginOutEvent loginOutEvent) {
        boolean isloginout = loginOutEvent.isLoginOut();
        if (isloginout) {
            // On logout only adapter row 0 is rebound; the other sections keep their data.
            discoveryAdapter.notifyItemChanged(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(final SubscribeEvent SubscribeEvent) {
        // Every SubscribeEvent reloads subscriptions, whatever the event carries.
        mPresenter.getSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MarkWatchedEvent(final MarkWatchedEvent markWatchedEvent) {
        boolean isWatched = markWatchedEvent.isWhatched();
        if (isWatched) {
            mPresenter.getSubscribe();

        }
    }


    /*===============
    推荐清单视频埋点
    favorited、name 影片名称、itemId 影片id、sort 位置
    ===============*/
    public void dramaEvent(int key, String name, String itemid, int sort) {
        // Builds the tracking payload; if a put throws, the stack trace is printed and the event
        // is still sent. sort arrives one-based from videoItemClick.
        JSONObject jjsonObject = null;
        try {
            jjsonObject = new JSONObject();
            jjsonObject.put("favorited", key);
            jjsonObject.put("name", name);
            jjsonObject.put("itemId", itemid);
            jjsonObject.put("sort", sort);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageService.sendEvent("首页", "DiscoveryFragment", "recommList", "count", "首页推荐清单", jjsonObject);
    }

    /*===============
    推荐清单收藏埋点
     src 埋点来源栏目
    ===============*/
    public void CollectEvent() {
        JSONObject jjsonObject = null;
        try {
            jjsonObject = new JSONObject();
            // The only field sent is the source column.
            jjsonObject.put("src", "首页");
        } catch (Exception e) {
            e.printStackTrace();
        }

        SendMessageService.sendEvent("首页", "DiscoveryFragment", "rlFavorite", "count", "推荐清单收藏", jjsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectionDramaEvent(final CollectionDramaEvent collectionDramaEvent) {
        boolean iscollect = collectionDramaEvent.isCollection();
        if (iscollect) {
            // Resetting to page 1 makes returnInventoryList replace the feed, so the collected
            // state shows from the top.
            page = 1;
            mPresenter.getInventoryList(page, pageSize);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        UMengUtils.onPageStart("DiscoveryFragment");
        //===埋点===
        if (!isHidden()) {
            SendMessageService.EnterPager("DiscoveryFragment");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMengUtils.onPageEnd("DiscoveryFragment");
        //===埋点===
        if (!isHidden()) {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding reports a page exit and showing reports an entry, covering tab switches that do
        // not trigger onResume or onPause.
        if (hidden) {
            SendMessageService.ExitPager();
        } else {
            SendMessageService.EnterPager("DiscoveryFragment");
        }
    }

    /**
     * 重新加载清单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReferDrama(final ReferDrama dramaEvent) {
        // Always restarts from page 1 so the reloaded list replaces the current one.
        page = 1;
        mPresenter.getInventoryList(page, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteRecentlyVideoEvent(final DeleteRecentlyVideoEvent deleteRecentlyVideoEvent) {
        int type = deleteRecentlyVideoEvent.getType();
        // Other delete types leave recently watched items as they are.
        if (type == 1) {
            mPresenter.getRecentlyWatched();
        }
    }

    @Override
    public void returnFail(String message) {
        // Failures also end the refresh or load-more indicator, so it does not keep spinning after
        // an error.
        discoveryRecycleView.refreshComplete(pageSize);
        CustomToastView.showToast(mContext, message);
    }

    @Override
    public void returnRecentlyWatched(SubScribeBean subScribeBean) {
        // A missing result returns early and keeps what the adapter already shows.
        if (subScribeBean == null || subScribeBean.getList() == null) {
            return;
        }
        discoveryAdapter.addRecentlyList(subScribeBean.getList());
    }

    @Override
    public void returnSubscribe(SubScribeBean subScribeBean) {
        if (subScribeBean == null || subScribeBean.getList() == null) {
            return;
        }
        discoveryAdapter.addSubscribelist(subScribeBean.getList(), subScribeBean.getTotal());
    }

    @Override
    public void returnRecommendVideo(RecommendItem recommendItem) {
        // An empty or missing list returns early and leaves the previous recommendations in the
        // adapter.
        if (recommendItem == null || recommendItem.getList() == null || recommendItem.getList().size() == 0) {
            return;
        }
        discoveryAdapter.setRecommendList(recommendItem.getList());
    }

    @Override
    public void returnInventoryList(DiscoveryDramaBean discoveryDramaBean) {
        // Called before the empty check, so the loading indicator stops even when no items came
        // back.
        discoveryRecycleView.refreshComplete(pageSize);
        if (discoveryDramaBean == null || discoveryDramaBean.getList() == null || discoveryDramaBean.getList().size() == 0) {
            return;
        }
        // Page 1 (first load, refresh or reload) replaces the feed, and later pages append.
        // Example: after two load-mores page is 3, and its ten items are added after the first
        // twenty.
        if (page == 1) {
            discoveryAdapter.referInventory(discoveryDramaBean.getList());
        } else {
            discoveryAdapter.addInventory(discoveryDramaBean.getList());
        }
    }

    @Override
    public void returnAddResult(ResultBean message) {
        CustomToastView.showToast(mContext, message.getMessage());
        // The check keeps updateInventoryState from indexing an empty list; a successful add marks
        // the row state 1.
        if (discoveryAdapter.getInventory().size() > 0) {
            updateInventoryState(1);
        }
    }

    @Override
    public void returnDeleteResult(ResultBean message) {
        CustomToastView.showToast(mContext, message.getMessage());
        // A successful delete marks the tapped row state 0.
        if (discoveryAdapter.getInventory().size() > 0) {
            updateInventoryState(0);
        }
    }

    private void updateInventoryState(int state) {
        // Maps the adapter position to an inventory index by subtracting an offset: 4 when logged
        // in with recommendations loaded, otherwise 3. Example: logged in with recommendations,
        // tapped position 6 gives index 2. Only that adapter row is then rebound.
        int position = 0;
        if (CacheManagerUtil.getinstance().isLogin()) {
            if (discoveryAdapter.getRecomentList().size() > 0) {
                position = selectedPosition - 4;
            } else {
                position = selectedPosition - 3;
            }
        } else {
            position = selectedPosition - 3;
        }
        DiscoveryDramaBean.ListBean listBean = discoveryAdapter.getInventory().get(position);
        listBean.setState(state);
        discoveryAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void returnGetArticle(ArticleBean articleBean) {
        if (articleBean == null || articleBean.getList() == null || articleBean.getList().size() == 0) {
            return;
        }
        discoveryAdapter.setArticleList(articleBean.getList());
    }

    @OnClick({R.id.image_foot,R.id.edit_search})
    public void onViewClicked(View view) {
        // Dispatched by view id, because the search bar and the footprint icon share this handler
        // through their binding listeners.
        switch (view.getId()) {
            case R.id.edit_search:
                IntentJump.goSearchVideo(getActivity());
                // Stores the home page as the search origin in shared preferences.
                SPUtils.saveString(getActivity(), "FromPage", "首页");
                break;
            case R.id.image_foot:
                //点击前往足迹界面
                if (CacheManagerUtil.getinstance().isLogin()) {
                    IntentJump.goFootPrint(getActivity());
                } else {
                    IntentJump.goNewLoginActivity(getActivity());
                }
                break;

        }
    }

    @Override
    public void inventoryCollect(DiscoveryDramaBean.ListBean listBean, int position) {
        // Stored before the request so the asynchronous add or delete result can find the row.
        selectedPosition = position;
        if (CacheManagerUtil.getinstance().isLogin()) {
            // State 0 adds and logs the collect event, state 1 deletes, and any other state does
            // nothing.
            if (listBean.getState() == 0) {
                mPresenter.addInventory(listBean.getId());
                //===埋点===
                CollectEvent();
            } else if (listBean.getState() == 1) {
                mPresenter.deleteInventory(listBean.getId());
            }
        } else {
            IntentJump.goNewLoginActivity(getActivity());
        }
    }

    @Override
    public void inventoryTitleClick(DiscoveryDramaBean.ListBean itemBean, int postion) {
        IntentJump.goInventoryDetail(getActivity(), itemBean.getId(), "1");
    }

    @Override
    public void videoItemClick(DiscoveryDramaBean.ListBean.SeriesVosBean seriesVosBean, int state, int position) {
        IntentJump.goVideoDetailActivity(getActivity(), seriesVosBean.getVideoId(), seriesVosBean.getVideoName());
        // The zero-based position is sent one-based, so the first video is reported as sort 1.
        dramaEvent(state, seriesVosBean.getVideoName(), seriesVosBean.getVideoId(), position + 1);
    }

    @Override
    public void videoMoreClick(String inventoryId, int postion) {
        IntentJump.goInventoryDetail(getActivity(), inventoryId, "1");
    }

}

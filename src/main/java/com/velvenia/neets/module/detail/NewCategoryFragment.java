/*
 * Drives a category browsing screen: a filter panel, a paged list of search results with native
 * ads mixed in, and analytics for page views and filter use. initView binds the views, wires the
 * adapter, scroll, app-bar, refresh and filter-click listeners, and registers on EventBus.
 * lazyLoad shows the refresh spinner and asks the presenter for the category tree and the first
 * result page. The presenter answers through the CategoryContract.View callbacks, and
 * returnSearchResult either replaces or appends list data before starting an ad fetch. Filter
 * labels live in selectedTags, seeded by setDefaultTag, changed by addSerachKey and rendered into
 * the header by getText.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.CreateDramaEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.detail.adapter.NewCategoryAdapter;
import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.detail.contract.CategoryContract;
import com.velvenia.neets.module.detail.model.CategorySearchModel;
import com.velvenia.neets.module.detail.presenter.CategorySearchPresenter;
import com.velvenia.neets.module.detail.widget.CustomCategoryView;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.module.my.advertisement.chuanshanjia.config.TTAdManagerHolder;
import com.velvenia.neets.module.my.advertisement.neets.model.NativeAdModel;
import com.velvenia.neets.module.my.advertisement.presenter.CategoryAdPresenter;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StatusBarUtil;
import com.velvenia.neets.util.UMengUtils;
import com.velvenia.neets.util.VersionUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.PopWindow.PopupWindowView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewCategoryFragment extends BaseMvpFragment<CategorySearchPresenter,CategorySearchModel> implements CategoryContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.app_bar)
    AppBarLayout            appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar                 toolbar;
    @BindView(R.id.tv_category)
    TextView                tvCategory;
    @BindView(R.id.recyclerView)
    RecyclerView            recyclerView;
    @BindView(R.id.category_main_view)
    CoordinatorLayout       mainView;
    @BindView(R.id.navigation_bar)
    Toolbar                 navigationBar;
    @BindView(R.id.category_view)
    CustomCategoryView      categoryView;
    @BindView(R.id.empty_layout)
    LinearLayout            emptyView;
    @BindView(R.id.swiprefresh)
    SwipeRefreshLayout      swiprefresh;
    @BindView(R.id.searchBtn)
    ImageView searchBtn;
    /**
     * Set to 1 when the latest search returned no items and 0 otherwise; sendEvent reports it as
     * "isEmpty".
     */
    private int emptyFlag = 0;
    NewCategoryAdapter   adapter;
    PopupWindowView dramaPopup;
    List<NativeExpressADView>        expressAdViews;

    /**
     * Page index passed to getItemDramaList and handed to dramaPopup along with the returned list.
     */
    int dramaPage = 1;
    /**
     * A value of 1 means first page: returnSearchResult replaces the adapter data on page 1 and
     * appends on any other page.
     */
    int pageNum   = 1;
    int pageSize  = 10;

    /**
     * These are passed to searchCategory in the order state, type, country, order, year, letter,
     * so order comes before year there despite the declaration order.
     */
    String filterState    = "";
    String filterType     = "";
    String filterCountry  = "";
    String filterYear     = "";
    String filterOrder    = "";
    String filterLetter   = "";

    /**
     * Sent under keys cat1 to cat6 by sendEvent; because keys are named explicitly, the cat5/cat4
     * declaration order has no effect.
     */
    String cat1Text = "不限";
    String cat2Text = "不限";
    String cat3Text = "不限";
    String cat5Text = "不限";
    String cat4Text = "不限";
    String cat6Text = "不限";

    /**
     * One single-entry map per filter dimension, kept in the order state, type, country, year,
     * order; addSerachKey only replaces existing keys, so the list must be seeded first.
     */
    private ArrayList<Map<String, String>> selectedTags = new ArrayList<>();

    boolean hasMore = true;
    private int themeFlag;
    /**
     * Ad slots advance by adInterval from nextAdPosition: on first load it is 3*2=6, so ads go at
     * 6, 16, 26; after referdata it restarts at 3, giving 3, 13, 23.
     */
    int adStartPosition = 3;
    int adInterval      = 10;
    int nextAdPosition  = adStartPosition * 2;
    boolean adLoadable = true;
    int lastAdPosition=-1;
    //头条广告
    private TTAdNative ttAdNative;
    //广点通广告
    private NativeExpressAD nativeExpressAd;
    /**
     * Compared by ad detail id in containsSameNativeAd to detect an ad that is already loaded.
     */
    ArrayList<NativeAdModel> loadedNativeAds=new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.category_layout;
    }
    @Override
    protected void initView(View rootView) {
        // Reads the saved icon flag with default 0; only the value 1 switches the status bar,
        // toolbar, title and search icon to the alternate colour set.
        themeFlag = (int) SPUtils.get(getActivity(), "app_icon_flag", 0);
        if (themeFlag == 1) {
            StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.status_bar_christmas));
            StatusBarUtil.setStatusBarTranslucent(getActivity(), android.R.color.transparent);
            toolbar.setBackgroundColor(getResources().getColor(R.color.status_bar_christmas));
            tv_title.setTextColor(getResources().getColor(R.color.white));
            searchBtn.setBackgroundResource(R.mipmap.icon_search_white);
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy performs the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single adapter instance is kept for the fragment's lifetime; returnSearchResult
        // refreshes or extends it rather than replacing it.
        adapter = new NewCategoryAdapter(getActivity());
        adapter.setItemSubscribeListener(new NewCategorySubscribeListener(this));
        adapter.setCollectListener(new NewCategoryCollectListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(new NewCategoryScrollListener(this));

        appBar.addOnOffsetChangedListener(new AppBarExpandListener(this));

        swiprefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swiprefresh.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimary, R.color.colorPrimaryDark);
        swiprefresh.setOnRefreshListener(new CategoryRefreshListener(this));

        tvCategory.getPaint().setFakeBoldText(true);
        categoryView.setCategoryClickListener(new CategoryClickHandler(this));

        // Seeds the five "不限" tags that addSerachKey later overwrites.
        setDefaultTag();
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model that the injector placed in mModel.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The spinner stays visible until returnSearchResult stops it.
        swiprefresh.setRefreshing(true);

        mPresenter.getCategory();
        // Requests the first page using the current filter values, which are all empty strings at
        // first.
        mPresenter.searchCategory(filterState,filterType, filterCountry, filterOrder,filterYear,filterLetter,pageNum, pageSize);
    }


    @Override
    public void returnFail(String msg) {
        CustomToastView.showToast(getActivity(), msg);
    }

    @Override
    public void returnCategory(List<CategoryBean> bean) {
        categoryView.setCategoryList(bean);
    }

    @Override
    public void returnSearchResult(SearchBean bean) {
        swiprefresh.setRefreshing(false);
        // A null response counts as having no more pages.
        hasMore = bean != null && bean.isMore();
        // A null response counts as having no more pages and is handled by this null check.
        if (bean == null || bean.getList()==null || bean.getList().size() == 0) {
            // The empty view only replaces the list on the first page; an empty later page leaves
            // the already shown items visible.
            if (pageNum == 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            emptyFlag = 1;
            sendEvent();
        } else {

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Tells the adapter whether another page exists.
            adapter.setMore(bean.isMore());

            if (pageNum == 1)
                adapter.refresh(bean.getList());
            else
                adapter.add(bean.getList());
            emptyFlag = 0;
            sendEvent();
            // An ad-info fetch starts after every non-empty page, on a separate thread.
            CategoryAdInfoThread categoryAdInfoThread = new CategoryAdInfoThread(this);
            categoryAdInfoThread.start();

        }
    }

    /**
     * Adapter data index read by both subscribe-result handlers; each handler checks it against
     * the current list size before using it.
     */
    int selectedIndex;

    @Override
    public void returnSubscribeResult(Result result) {
        CustomToastView.showToast(getActivity(), result.getMessage());
        List<Object> listBeans = adapter.getmData();
        if (listBeans.size() > 0) {
            if (selectedIndex>=listBeans.size()){
                return;
            }
            SearchBean.ListBean dataBean = (SearchBean.ListBean) listBeans.get(selectedIndex);
            // opState 0 marks the item as followed, matching setResultData's mapping of "0".
            dataBean.setOpState(0);
            adapter.notifyItemChanged(selectedIndex);
            // Broadcasts the item id so other screens holding the same item can update their
            // state.
            EventBus.getDefault().post(new SubscribeEvent(dataBean.getId(), ""));
        }
    }

    @Override
    public void returnCancleSubscribeResult(Result result) {
        CustomToastView.showToast(getActivity(), result.getMessage());
        List<Object> listBeans = adapter.getmData();
        if (listBeans.size() > 0) {
            if (selectedIndex>=listBeans.size()){
                return;
            }
            SearchBean.ListBean dataBean = (SearchBean.ListBean) listBeans.get(selectedIndex);
            // A null opState means neither followed nor collected, matching setResultData's
            // mapping of "2".
            dataBean.setOpState(null);
            adapter.notifyItemChanged(selectedIndex);
            EventBus.getDefault().post(new SubscribeEvent(dataBean.getId(), ""));
        }
    }

    @Override
    public void returnItemDramaList(InventoryListBean result) {
        if (result == null)
            return;
        // The popup receives the page number with the list so it can tell which page the data
        // belongs to.
        dramaPopup.setData(result,dramaPage);
    }

    @OnClick({R.id.navigation_bar,  R.id.searchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_bar:
                appBar.setExpanded(true);
                // A synthetic ACTION_CANCEL at (0,0) makes the list drop any touch gesture it is
                // tracking while the app bar expands.
                recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),SystemClock.uptimeMillis(),MotionEvent.ACTION_CANCEL,0,0,0));
                break;
            case R.id.searchBtn:
                BuriedPointEventUtils.searchClickEvent("类别页");
                IntentJump.goSearchVideo(getActivity());
                // Stores the source page label under "FromPage" for the search screen being
                // opened.
                SPUtils.saveString(getActivity(), "FromPage", "类别页");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        boolean isLoginSuccess = event.isLoginSuccess();
        if (isLoginSuccess) {
            // A successful login reloads the first page, so per-user item state is fetched again.
            referdata();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CreateDramaEvent(CreateDramaEvent event) {
        boolean isWatched = event.isCreate();
        if (isWatched) {
            // Resets the search paging to page 1, then requests the drama list page dramaPage with
            // the same page size.
            pageNum = 1;
            mPresenter.getItemDramaList(dramaPage,pageSize);
        }
    }


    /**
     * Applies a follow or collect state returned from another screen: "0" sets 0, "1" sets 1, "2"
     * clears to null, and any other value or missing extra changes nothing. It returns early when
     * the adapter does not exist yet.
     */
    public void setResultData(Intent data) {
        if (data != null ) {
            if (data.hasExtra("opState")) {
                if (adapter == null)
                    return;
                String op = data.getStringExtra("opState");
                if (op.equals("0")) {//关注
                    adapter.setOpstate(0);
                } else if (op.equals("1")) {//收藏
                    adapter.setOpstate(1);
                }else if (op.equals("2")) {//取消关注跟收藏
                    adapter.setOpstate(null);
                }
            }
        }
    }


    public void referdata() {
        // Unlike the initial value of 6, a reload restarts ad insertion at position 3.
        nextAdPosition=adStartPosition;
        pageNum = 1;
        mPresenter.searchCategory(filterState,filterType, filterCountry, filterOrder,filterYear,filterLetter,pageNum, pageSize);

    }

    public void setDefaultTag(){
        // Builds, in order, maps for state, type, country, year and order, each set to "不限"
        // (unrestricted).
        for (int i = 0; i < 5; i++) {
            Map<String, String> temp = new HashMap<>();
            if (i == 0) {
                temp.put("state", "不限");
            } else if (i == 1) {
                temp.put("type", "不限");
            } else if (i == 2) {
                temp.put("country", "不限");
            } else if (i == 3) {
                temp.put("year", "不限");
            } else if (i == 4) {
                temp.put("order", "不限");
            }

            selectedTags.add(temp);
        }
    }

    /**
     * Replaces the value of every tag whose key equals param, then redraws the header. Example:
     * addSerachKey("type", "A") turns index 1 into {type=A}, and getText gives "A". An unknown
     * param changes no tag, but the header is still recomputed.
     */
    public void addSerachKey(String param, String name) {
        for (int i = 0; i < selectedTags.size(); i++) {
            Map<String, String> map = selectedTags.get(i);
            for (String key : map.keySet()) {
                if (param.equals(key)) {
                    map.clear();
                    map.put(key, name);
                    selectedTags.set(i, map);
                    break;
                }
            }
        }
        tvCategory.setText(getText());
    }

    /**
     * Joins every value other than "不限" with "·" in tag order, then strips the trailing separator.
     * Example: type "A" and order "B" give "A·B·", which is returned as "A·B". If every tag is
     * unrestricted, it returns "全部" (all).
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedTags.size(); i++) {
            Map<String, String> temp = selectedTags.get(i);
            for (String key : temp.keySet()) {
                String value = temp.get(key);
                if (!value.equals("不限")) {
                    sb.append(value).append("·");
                }
            }
        }

        if (sb.toString().length() > 0) {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return "全部";
    }


    @Override
    public void onResume() {
        // UMeng page timing pairs with onPause. Enter and exit page events are sent here only
        // while the fragment is shown, and onHiddenChanged covers show and hide while the fragment
        // stays resumed.
        super.onResume();
        UMengUtils.onPageStart(NewCategoryFragment.class.getSimpleName());
        if (!isHidden()) {
            SendMessageService.EnterPager(NewCategoryFragment.class.getSimpleName());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            SendMessageService.ExitPager();
        } else {
            SendMessageService.EnterPager(NewCategoryFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UMengUtils.onPageEnd(NewCategoryFragment.class.getSimpleName());
        if (!isHidden()) {
            SendMessageService.ExitPager();
        }
    }

    /**
     * Reports the six category texts and the empty flag. If building the JSON throws, the partly
     * filled object is still sent.
     */
    public void sendEvent() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("cat1", cat1Text);
            jsonObject.put("cat2", cat2Text);
            jsonObject.put("cat3", cat3Text);
            jsonObject.put("cat4", cat4Text);
            jsonObject.put("cat5", cat5Text);
            jsonObject.put("cat6", cat6Text);
            jsonObject.put("isEmpty", emptyFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("分类", "CategoryFragment", "videoCat", "count", "类别选择条目", jsonObject);
    }

    public void getCategoryAdInfo(){
        // Requests the category ad configuration; the result arrives through
        // CategoryAdSuccessListener.
        CategoryAdPresenter.getCategoryAdInfo(getActivity(),"7",new CategoryAdSuccessListener(this));

    }

    //===========================腾讯广点通广告===============================

    public  void initGdtExpressAD(String appid, String posId){
        // The ad fills the full width with automatic height, and loadAD(3) asks for three ads,
        // which are delivered to NativeExpressAdListener.
        ADSize adSize= new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        nativeExpressAd = new NativeExpressAD(getActivity(), adSize, appid, posId, new NativeExpressAdListener(this));
        nativeExpressAd.loadAD(3);
    }


    //=====================头条广告=========================


    final void loadTtFeedAd(String appid, String posid) {
        //创建feed广告请求类型参数AdSlot
        ttAdNative = TTAdManagerHolder.getInstance().createAdNative(getActivity());
        // Requests three feed ads with 640x320 images and deep-link support; they are delivered
        // asynchronously to NewCategoryFeedAdListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(3)
                .build();
        //调用feed广告异步请求接口
        ttAdNative.loadFeedAd(adSlot, new NewCategoryFeedAdListener(this));
    }

    public void loadNeetsAd(NativeAdModel nativeAdModel){
        // Inserts one ad at nextAdPosition, since the loop body runs exactly once, then advances
        // the slot by adInterval. Example: with nextAdPosition at 6, the ad goes to 6 and the next
        // slot becomes 16.
        int position=nextAdPosition;

        for (int j=0; j<1; j++){
            adapter.addNativeAD(position, nativeAdModel);
        }
        adapter.notifyItemChanged(position);
        nextAdPosition+=adInterval;

        int adDetailId=nativeAdModel.getAdDetailId();
        // Ad entry statistics are only reported for a positive detail id.
        if (adDetailId>0){
            String adParam=adDetailId+"";
            // The trace id is read from a preference key built from "TracerId" plus the short
            // version name.
            String traceId= SPUtils.readString(getActivity(),"TracerId"+VersionUtil.getVersionNameSimple());
            StatisticsPresenter.getInstance().adEnter("AdvertisementActivity","分类页广告",traceId,adParam);
        }
    }

    /**
     * Linear scan by ad detail id that returns true on the first match. A null or empty list gives
     * false, and any two ads with equal ids, including equal zero ids, count as the same ad.
     */
    public boolean containsSameNativeAd(NativeAdModel nativeAdModel) {
        if (loadedNativeAds!=null && loadedNativeAds.size()>0){

            for (int i=0; i<loadedNativeAds.size(); i++){
                NativeAdModel cmpNativeAdModel=loadedNativeAds.get(i);
                int cmpID=cmpNativeAdModel.getAdDetailId();
                int adDetailID=nativeAdModel.getAdDetailId();
                if (cmpID==adDetailID){
                    return true;
                }
            }
        }
        return false;
    }
}

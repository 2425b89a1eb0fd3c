/*
 * Builds the user's inventory screen as one RecyclerView backed by MyInventoryAdapter, with
 * sections for recently watched, subscriptions, created lists, collected lists and watched items.
 * lazyLoad asks the presenter for all five sections. The presenter answers through the return
 * callbacks, each of which ignores a null result or list and otherwise writes the data into the
 * adapter. EventBus events posted elsewhere reload only the sections they affect, using the
 * fragment's page and pageSize. The fragment registers with EventBus in initView and unregisters
 * in onDestroy.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.MyInventoryAdapter;
import com.velvenia.neets.model.event.AddItemSuccessEvent;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.event.CreateDramaEvent;
import com.velvenia.neets.model.event.DeleteEvent;
import com.velvenia.neets.model.event.DeleteRecentlyVideoEvent;
import com.velvenia.neets.model.event.EditDramaSheetEvent;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.inventory.contract.MyInventoryContract;
import com.velvenia.neets.module.inventory.model.MyInventoryModel;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.inventory.presenter.MyInventoryPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpFragment;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的片单界面
 */
public class MyInventoryFragment extends BaseMvpFragment<MyInventoryPresenter, MyInventoryModel> implements MyInventoryContract.View {

    @BindView(R.id.my_inventory_recycler)
    RecyclerView myInventoryRecycler;
    @BindView(R.id.inventory_swiprefresh)
    SwipeRefreshLayout inventorySwiprefresh;
    /**
     * Shared by initView, which creates it, and every return callback, which fills one of its
     * sections.
     */
    private MyInventoryAdapter adapter;
    /**
     * Every paged presenter request takes page and pageSize. Nothing in this class changes them,
     * so from here those requests ask for page 1 with 10 entries.
     */
    int page = 1;
    int pageSize = 10;

    public static MyInventoryFragment newInstance() {
        MyInventoryFragment fragment = new MyInventoryFragment();
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_inventory;
    }

    @Override
    protected void initView(View view) {
        // The check keeps a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        inventorySwiprefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置刷新进度条颜色
        inventorySwiprefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Pull-to-refresh is handled by MyInventoryRefreshListener, which is given this fragment.
        inventorySwiprefresh.setOnRefreshListener(new MyInventoryRefreshListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myInventoryRecycler.setLayoutManager(mLayoutManager);
        myInventoryRecycler.setItemAnimator(new DefaultItemAnimator());
        // The return callbacks write straight into this adapter, so it has to exist before any
        // presenter result comes back.
        adapter = new MyInventoryAdapter(getActivity());
        myInventoryRecycler.setAdapter(adapter);
    }



    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Loads all five sections. Each request is answered through its own return callback, so the
     * order of these calls does not decide which section receives which data.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.getRecentlyWatched();
        mPresenter.getSubscribe();
        mPresenter.getItemDramaList(page, pageSize);
        mPresenter.getCollectInventoryList(page, pageSize);
        mPresenter.getWatchedList(page, pageSize);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model set by MyInventoryFragment_MembersInjector.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Each event handler reloads only the sections its event can change. MAIN thread mode delivers
     * the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeEvent(SubscribeEvent event) {
        mPresenter.getSubscribe();
    }
    /**
     * Marking something as watched changes both the subscription list and the watched list, so
     * both are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MarkWatchedEvent(MarkWatchedEvent event) {
        mPresenter.getSubscribe();
        mPresenter.getWatchedList(page, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectionDramaEvent(CollectionDramaEvent event) {
        mPresenter.getCollectInventoryList(page, pageSize);
    }
    /**
     * Editing, deleting or creating a list, or adding an item to one, all refresh only the
     * created-lists section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EditDramaSheetEvent(EditDramaSheetEvent event) {
        mPresenter.getItemDramaList(page, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteEvent(DeleteEvent event) {
        mPresenter.getItemDramaList(page, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CreateDramaEvent(CreateDramaEvent event) {
        mPresenter.getItemDramaList(page, pageSize);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddItemSuccess(AddItemSuccessEvent event) {
        mPresenter.getItemDramaList(page, pageSize);
    }

    /**
     * Removing a recently watched video reloads the recent list and the subscriptions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteRecentlyVideoEvent(DeleteRecentlyVideoEvent event) {
        mPresenter.getRecentlyWatched();
        mPresenter.getSubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initView. Without it, EventBus would keep a
        // reference to the destroyed fragment and keep calling its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host's fragment is switched only when request code 1 comes back with result code 1.
        // The cast throws if the host activity is not a MainFrameActivity.
        if (requestCode == 1 && resultCode == 1) {
            MainFrameActivity frameActivity = (MainFrameActivity) getActivity();
            frameActivity.swichfragemnt();
        }
    }


    @Override
    public void returnFail(String error) {
        // A failed request is shown to the user as a toast carrying the presenter's message.
        CustomToastView.showToast(getActivity(), error);
    }

    @Override
    public void returnRecentlyWatched(SubScribeBean subscribeItemBean) {
        // A null response or list returns early, so the adapter keeps its current recent list
        // instead of being cleared.
        if (subscribeItemBean == null || subscribeItemBean.getList() == null)
            return;
        adapter.setRecentlylist(subscribeItemBean.getList());
    }

    @Override
    public void returnSubscribe(SubScribeBean subscribeItemBean) {
        if (subscribeItemBean == null || subscribeItemBean.getList() == null)
            return;
        // The subscription, created, watched and collected sections also pass the server's total
        // to the adapter, unlike the recent list.
        adapter.setSubsceibelist(subscribeItemBean.getList(),subscribeItemBean.getTotal());
    }

    @Override
    public void returnItemDramaList(InventoryListBean subscribeItemBean) {
        if (subscribeItemBean == null || subscribeItemBean.getList() == null)
            return;
        adapter.setCratelist(subscribeItemBean.getList(),subscribeItemBean.getTotal());
    }

    @Override
    public void returnWatchedList(SubscribeItemBean scribeDateBeen) {
        if (scribeDateBeen == null || scribeDateBeen.getList() == null)
            return;
        adapter.setWatched(scribeDateBeen.getList(), scribeDateBeen.getTotal());
    }

    @Override
    public void returnCollectInventory(InventoryListBean inventoryCommentBean) {
        if (inventoryCommentBean == null || inventoryCommentBean.getList() == null)
            return;
        adapter.setCollectList(inventoryCommentBean.getList(), inventoryCommentBean.getTotal());
    }


}

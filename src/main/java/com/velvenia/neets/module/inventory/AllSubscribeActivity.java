/*
 * Shows the shows the user follows: a header with a horizontal row ordered by watching and a
 * tappable total, above a vertical paged list ordered by time. Every load asks the presenter for
 * both lists, and their results arrive in returnByWatchedList and returnBytime. Tapping a row's
 * menu stores its position and opens a bottom popup. The chosen action goes to the presenter, and
 * its result either reloads both lists from page 1 or removes the stored row locally and refreshes
 * only the header. Each change is also posted on the default EventBus.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AllSubscribeAdapter;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.inventory.adapter.SubItemRecentlyWatchedAdapter;
import com.velvenia.neets.module.inventory.contract.AllSubscribeContract;
import com.velvenia.neets.module.inventory.model.AllSubscribeModel;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.inventory.presenter.AllSubscribePresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.PopWindow.AllSubscribePopView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllSubscribeActivity extends BaseMvpActivity<AllSubscribePresenter, AllSubscribeModel>
        implements AllSubscribeContract.View, AllSubscribeAdapter.menuClickListener, AllSubscribePopView.itemClickListener{
    @BindView(R.id.image_back)
    LinearLayout imageBack;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.all_subscribe_recycler)
    LRecyclerView allSubscribeRecycler;
    @BindView(R.id.btn_to_top)
    ImageView btnToTop;
    /**
     * These live inside the header view inflated in initView, not in the activity layout, so they
     * are found by hand rather than bound.
     */
    private TextView totalView;
    private RecyclerView headerRecycler;
    private SubItemRecentlyWatchedAdapter recentlyWatchedAdapter;
    AllSubscribeAdapter subscribeAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private AllSubscribePopView popView;
    int pageIndex = 1;
    int pageSize = 10;
    private int clickedPosition= 0;//获取点击的item下表，便于更新
    @Override
    protected int getContentView() {
        return R.layout.activity_all_subscribe;
    }

    @Override
    protected void initComponent() {

    }

    @Override
    public void initPresenter() {
      mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        detailTitle.setText("追剧清单");
        // Inflated with no parent, then given to lRecyclerViewAdapter as a header so it scrolls
        // with the list.
        View viewHeader = LayoutInflater.from(this).inflate(R.layout.all_subscribe_header, null, false);
        totalView = (TextView)viewHeader.findViewById(R.id.total);
        headerRecycler  = (RecyclerView)viewHeader.findViewById(R.id.recyclerView);
        LinearLayoutManager horizontalManager = new LinearLayoutManager(this);
        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerRecycler.setLayoutManager(horizontalManager);
        headerRecycler.setItemAnimator(new DefaultItemAnimator());
        recentlyWatchedAdapter = new SubItemRecentlyWatchedAdapter(this);
        headerRecycler.setAdapter(recentlyWatchedAdapter);
        LinearLayoutManager layoutManager = new SubscribeLinearLayoutManager(this,this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allSubscribeRecycler.setLayoutManager(layoutManager);
        allSubscribeRecycler.setItemAnimator(new DefaultItemAnimator());
        subscribeAdapter = new AllSubscribeAdapter(this);
        subscribeAdapter.setMenuClickListener(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(subscribeAdapter);
        // The header sits above the subscribe rows inside the wrapper adapter, so the rows'
        // adapter positions don't include it.
        lRecyclerViewAdapter.addHeaderView(viewHeader);
        allSubscribeRecycler.setAdapter(lRecyclerViewAdapter);
        allSubscribeRecycler.setHeaderViewColor(R.color.color_gray, R.color.umeng_text_color ,R.color.color_gray );
        allSubscribeRecycler.setFooterViewColor(R.color.category_select_color, R.color.category_select_color,R.color.umeng_white );
        allSubscribeRecycler.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");
        allSubscribeRecycler.setLoadingMoreProgressStyle(23);
        allSubscribeRecycler.setOnLoadMoreListener(new SubscribeLoadMoreListener(this));
        allSubscribeRecycler.setOnRefreshListener(new SubscribeRefreshListener(this) );
        allSubscribeRecycler.setOnScrollListener(new SubscribeScrollListener(this));
        totalView.setOnClickListener(new SubscribeWatchedClickListener(this));

    }

    @Override
    public void initData() {
        // Both lists start at page 1; each callback fills only its own adapter, though both end
        // the recycler's loading state.
        mPresenter.getItemByWatched(pageIndex,pageSize);
        mPresenter.getItemByTime(pageIndex,pageSize);
    }

    @OnClick({R.id.image_back, R.id.btn_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_to_top:
                //回到列表天顶部
                allSubscribeRecycler.scrollToPosition(0);
                break;
        }
    }


    @Override
    public void ClickListener(String id,int position,long topTime) {
        clickedPosition = position;
        popView = new AllSubscribePopView(this,id,topTime);
        // Shown at the bottom centre of the screen's root layout, layout_all_main.
        popView.showAtLocation((View) findViewById(R.id.layout_all_main),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popView.setItemClickListener(this);
    }

    @Override
    public void itemClickListener(String key, String id) {
        // The key is the popup option text: mark as finished, stop following, pin, or unpin.
        // Marking as finished sends a JSON body with reachAllSeries set to 0; any other key does
        // nothing.
        if (key.equals("已看完")){
            Map<String,Object> map = new HashMap<>();
            map.put("reachAllSeries",0);
            mPresenter.setWatched(id, GsonUtil.getInstance().toJson(map));
        }else if (key.equals("取消追剧")){
            mPresenter.cancleSubscribe(id);
        }else if (key.equals("置顶")){
            mPresenter.itemToTop(id);
        }else if (key.equals("取消置顶")){
            mPresenter.cancleToTop(id);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from another screen, whatever its codes, resets to page 1, turns load more
        // back on and reloads both lists.
        pageIndex = 1;
        allSubscribeRecycler.setNoMore(false);
        mPresenter.getItemByWatched(pageIndex,pageSize);
        mPresenter.getItemByTime(pageIndex,pageSize);
    }

    @Override
    public void returnFail(String message) {
        // Ends the refresh or loading state even on failure, so the user can try again.
        allSubscribeRecycler.refreshComplete(pageSize);
        CustomToastView.showToast(mContext, message);
    }

    @Override
    public void returnByWatchedList(SubscribeItemBean bean) {
        // An empty header list leaves the main list's paging alone: only the time-ordered list
        // pages.
        allSubscribeRecycler.refreshComplete(pageSize);
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            // The label uses the server's total, not the size of this page: 10 rows shown with a
            // total of 23 reads 全部(23).
            totalView.setText(String.valueOf("全部(" + bean.getTotal() + ")"));
            recentlyWatchedAdapter.refresh(bean.getList());

        }
    }

    @Override
    public void returnBytime(SubscribeItemBean bean) {
        allSubscribeRecycler.refreshComplete(pageSize);
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            // Page 1 replaces the rows and later pages are appended; a null or empty answer sets
            // no-more, which shows the footer's end hint.
            if (pageIndex == 1) {
                subscribeAdapter.refresh(bean.getList());
            } else {
                subscribeAdapter.add(bean.getList());
            }

        } else {
            allSubscribeRecycler.setNoMore(true);
        }
    }
    /*
        *   item置操作
        * */
    @Override
    public void returnItemTop(Result result) {
        CustomToastView.showToast(mContext,result.getMessage());
        EventBus.getDefault().post(new SubscribeEvent("","0"));
        // Pinning changes the order of the time list, so both lists are reloaded from page 1
        // instead of moving the row in place.
        pageIndex=1;
        mPresenter.getItemByWatched(pageIndex,pageSize);
        mPresenter.getItemByTime(pageIndex,pageSize);

    }

    @Override
    public void returnCancleToTop(Result result) {
        CustomToastView.showToast(mContext,result.getMessage());
        // Posts the same SubscribeEvent as pinning, then reloads both lists so the item goes back
        // to its unpinned place.
        EventBus.getDefault().post(new SubscribeEvent("","0"));
        pageIndex=1;
        mPresenter.getItemByWatched(pageIndex,pageSize);
        mPresenter.getItemByTime(pageIndex,pageSize);
    }

    @Override
    public void returnWatched(Result result) {
        CustomToastView.showToast(mContext,result.getMessage());
        // Two events go out: a watched mark and a SubscribeEvent with "1". Unfollowing posts an
        // empty second value instead, and pinning posts "0".
        EventBus.getDefault().post(new MarkWatchedEvent(true));
        EventBus.getDefault().post(new SubscribeEvent("","1"));
        // The row is removed locally instead of reloading the time list. Marking the rows after it
        // as changed rebinds them so the positions they report line up again: with position 2
        // removed and 5 rows counted afterwards, rows 2 to 4 are rebound.
        this.subscribeAdapter.getList().remove(clickedPosition);
        this.subscribeAdapter.notifyItemRemoved(clickedPosition);
        this.subscribeAdapter.notifyItemRangeChanged(clickedPosition, subscribeAdapter.getItemCount()-clickedPosition);
        // Only the header list is fetched again, from page 1, to update the total and the recently
        // watched row; pageIndex is left as it is.
        mPresenter.getItemByWatched(1,pageSize);
    }

    @Override
    public void returnCancleSubscribe(Result result) {
        CustomToastView.showToast(mContext,result.getMessage());
        EventBus.getDefault().post(new SubscribeEvent("",""));
        // Same local removal as returnWatched, but without the watched event.
        this.subscribeAdapter.getList().remove(clickedPosition);
        this.subscribeAdapter.notifyItemRemoved(clickedPosition);
        this.subscribeAdapter.notifyItemRangeChanged(clickedPosition, subscribeAdapter.getItemCount()-clickedPosition);
        mPresenter.getItemByWatched(1,pageSize);
    }
}

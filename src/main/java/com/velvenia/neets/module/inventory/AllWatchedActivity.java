/*
 * Shows a paged list in one of two modes taken from the "FLG" intent extra: "Watched" uses the
 * getWatchedList request, and any other value uses getItemByWatched. The user acts on a row
 * through a pop-up menu. initView wraps an AllWatchedAdapter in an LRecyclerView with refresh and
 * load-more listeners. The presenter answers through returnWatchedList or returnByWatchedList,
 * which replace the rows on page 1 and append them on later pages. After a menu action succeeds,
 * the matching callback shows a toast, posts EventBus events, and then either removes the clicked
 * row or reloads page 1.
 */
package com.velvenia.neets.module.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velvenia.neets.R;
import com.velvenia.neets.adapter.AllWatchedAdapter;
import com.velvenia.neets.model.event.MarkWatchedEvent;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.module.inventory.contract.AllWatchedContract;
import com.velvenia.neets.module.inventory.model.AllWatchedModel;
import com.velvenia.neets.module.inventory.model.SubscribeItemBean;
import com.velvenia.neets.module.inventory.presenter.AllWatchedPresenter;
import com.velvenia.neets.module.login.model.Result;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.PopWindow.AllSubscribePopView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllWatchedActivity extends BaseMvpActivity<AllWatchedPresenter, AllWatchedModel> implements AllWatchedContract.View, AllWatchedAdapter.menuClickListener, AllSubscribePopView.itemClickListener {
    @BindView(R.id.image_back)
    LinearLayout imageBack;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.all_watched_recycler)
    LRecyclerView allWatchedRecycler;

    AllWatchedAdapter adapter;

    /**
     * 1-based page sent with each list request; when a result arrives, 1 means replace the rows
     * and any other value means append. Every full reload resets it to 1 first.
     */
    int pageNum = 1;
    /**
     * Rows requested per page. It is also passed to refreshComplete so the recycler knows how
     * large the finished page was.
     */
    int pageSize = 10;
    /**
     * Index of the row whose menu was opened last. The pop-up only reports an item id, so
     * returnWatched and returnCancleSubscribe use this index to know which row to remove.
     */
    private int clickPosition = 0;
    /**
     * "Watched" selects getWatchedList; every other value selects getItemByWatched. The same
     * string goes to the adapter and to onActivityResult.
     */
    String mode;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_watched;
    }

    @Override
    protected void initComponent() {
        // This must be read before initView and initData run, because both use mode to build the
        // adapter and pick the request.
        mode = getIntent().getStringExtra("FLG");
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allWatchedRecycler.setLayoutManager(layoutManager);
        adapter = new AllWatchedAdapter(this,mode);
        adapter.setMenuClickListener(this);
        // LRecyclerViewAdapter wraps the inner adapter so LRecyclerView can add its own header and
        // footer. Row removals below are still notified on the inner adapter.
        recyclerAdapter = new LRecyclerViewAdapter(adapter);
        allWatchedRecycler.setAdapter(recyclerAdapter);

        allWatchedRecycler.setOnRefreshListener(new AllWatchedRefreshListener(this));

        //上拉加载更多
        allWatchedRecycler.setOnLoadMoreListener(new AllWatchedLoadMoreListener(this));
        allWatchedRecycler.setHeaderViewColor(R.color.color_gray, R.color.umeng_text_color, R.color.color_gray);
        allWatchedRecycler.setFooterViewColor(R.color.category_select_color, R.color.category_select_color, R.color.umeng_white);
        // The three hints are the loading text, the text shown once setNoMore(true) is set, and
        // the network-error text.
        allWatchedRecycler.setFooterViewHint("正在为您加载中...", "我也是有底线的(—v—)", "对不起，网络不给力...");
        recyclerAdapter.setOnItemClickListener(new AllWatchedItemClickListener(this));
    }

    @Override
    public void initData() {
        // 判断传进来的mode 走不同接口
        if (mode.equals("Watched")) {
            detailTitle.setText("已看完");
            mPresenter.getWatchedList(pageNum, pageSize);
        } else {
            detailTitle.setText("最近观看");
            mPresenter.getItemByWatched(pageNum, pageSize);
        }
    }

    @OnClick(R.id.image_back)
    public void onViewClicked() {
        finish();
    }


    private LRecyclerViewAdapter recyclerAdapter;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 40 with result code 50 and an "opState" extra. Op "0" removes
        // the row only in Watched mode, "1" only in "Subscribe" mode, and "2" in any mode.
        if (requestCode == 40 && resultCode == 50 && data != null && data.hasExtra("opState")) {
            String op = data.getStringExtra("opState");
            if (op.equals("0")) {
                if (mode.equals("Watched")) {
                    adapter.getList().remove(removeIndex);
                    adapter.notifyItemRemoved(removeIndex);
                    // Rebinds every row from the removed index to the end so their positions stay
                    // current. For example, removing index 2 from 6 rows leaves 5, so 5 - 2 = 3
                    // rows, indices 2 to 4, are rebound.
                    adapter.notifyItemRangeChanged(removeIndex, adapter.getItemCount() - removeIndex);
                }
            } else if (op.equals("1")) {
                if (mode.equals("Subscribe")) {
                    adapter.getList().remove(removeIndex);
                    adapter.notifyItemRemoved(removeIndex);
                    adapter.notifyItemRangeChanged(removeIndex, adapter.getItemCount() - removeIndex);
                }
            } else if (op.equals("2")) {
                adapter.getList().remove(removeIndex);
                adapter.notifyItemRemoved(removeIndex);
                adapter.notifyItemRangeChanged(removeIndex, adapter.getItemCount() - removeIndex);
            }
        }
    }

    private AllSubscribePopView subscribePopView;

    @Override
    public void ClickListener(String id, int position,long top) {
        // Stored before the pop-up opens because the pop-up's callback carries only the id, not
        // the position.
        clickPosition = position;
        subscribePopView = new AllSubscribePopView(this,id,top);
        subscribePopView.showAtLocation((View) findViewById(R.id.mainView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        subscribePopView.setItemClickListener(this);
    }

    @Override
    public void itemClickListener(String value, String id) {
        // Maps the label of the chosen pop-up entry to one presenter call; an unmatched label does
        // nothing. The mark-finished call sends the JSON body {"reachAllSeries":0} with the id.
        if (value.equals("已看完")) {
            Map<String, Object> map = new HashMap<>();
            map.put("reachAllSeries", 0);
            mPresenter.setWatched(id, GsonUtil.getInstance().toJson(map));
        } else if (value.equals("取消追剧")) {
            mPresenter.cancleSubscribe(id);
        } else if (value.equals("置顶")) {
            mPresenter.itemToTop(id);
        } else if (value.equals("取消置顶")) {
            mPresenter.cancleToTop(id);
        }
    }

    @Override
    public void returnFail(String msg) {
        // A failure also ends the refresh or load-more animation, so the header or footer does not
        // keep spinning.
        allWatchedRecycler.refreshComplete(pageSize);
        showToast(msg);
    }

    @Override
    public void returnWatchedList(SubscribeItemBean resultDatas) {
        allWatchedRecycler.refreshComplete(pageSize);
        // A null result, a null list or an empty list marks the end of the data so load-more stops
        // asking for pages.
        if (resultDatas == null || resultDatas.getList() == null || resultDatas.getList().size() == 0) {
            allWatchedRecycler.setNoMore(true);
        } else {
            if (pageNum == 1) {
                adapter.refresh(resultDatas.getList());
            } else {
                adapter.add(resultDatas.getList());
            }
        }
    }

    @Override
    public void returnByWatchedList(SubscribeItemBean resultDatas) {
        // Same handling as returnWatchedList, for the getItemByWatched response.
        allWatchedRecycler.refreshComplete(pageSize);
        if (resultDatas == null || resultDatas.getList() == null || resultDatas.getList().size() == 0) {
            allWatchedRecycler.setNoMore(true);
        } else {
            if (pageNum == 1) {
                adapter.refresh(resultDatas.getList());
            } else {
                adapter.add(resultDatas.getList());
            }
        }
    }

    @Override
    public void returnItemTop(Result resultDatas) {
        CustomToastView.showToast(mContext, resultDatas.getMessage());
        EventBus.getDefault().post(new SubscribeEvent("", "0"));//刷新追播列表
        // Pinning changes the row order, so the list is reloaded from page 1 instead of moving a
        // single row.
        pageNum = 1;//刷新数据
        // This reloads the endpoint that matches the current mode.
        if (mode.equals("Watched")) {
            mPresenter.getWatchedList(pageNum, pageSize);
        } else {
            mPresenter.getItemByWatched(pageNum, pageSize);
        }
    }

    @Override
    public void returnCancleToTop(Result resultDatas) {
        CustomToastView.showToast(mContext, resultDatas.getMessage());
        EventBus.getDefault().post(new SubscribeEvent("", "0"));//刷新追播列表
        // Unpinning also changes the order, so this reloads page 1 for the current mode in the
        // same way as returnItemTop.
        pageNum = 1;//刷新数据
        if (mode.equals("Watched")) {
            mPresenter.getWatchedList(pageNum, pageSize);
        } else {
            mPresenter.getItemByWatched(pageNum, pageSize);
        }
    }

    @Override
    public void returnWatched(Result resultDatas) {
        CustomToastView.showToast(mContext, resultDatas.getMessage());
        // Posts two events: MarkWatchedEvent(true), and SubscribeEvent with "1" as its second
        // value.
        EventBus.getDefault().post(new MarkWatchedEvent(true));
        EventBus.getDefault().post(new SubscribeEvent("", "1"));
        adapter.getList().remove(clickPosition);
        adapter.notifyItemRemoved(clickPosition);
        adapter.notifyItemRangeChanged(clickPosition, adapter.getItemCount() - clickPosition);
        // When 5 or fewer rows are left, page 1 is requested again to refill the screen. For
        // example, 6 rows minus the removed one leaves 5, which triggers a reload of up to 10
        // rows.
        if (adapter.getList().size() <= 5) {
            pageNum = 1;
            if(mode.equals("Watched")) {
                mPresenter.getWatchedList(pageNum, pageSize);
            }else {
                mPresenter.getItemByWatched(pageNum, pageSize);
            }
        }
    }

    /**
     * Row index that onActivityResult removes for a matching result; it starts at 0.
     */
    int removeIndex = 0;

    @Override
    public void returnCancleSubscribe(Result resultDatas) {
        CustomToastView.showToast(mContext, resultDatas.getMessage());
        // The SubscribeEvent here carries two empty strings, unlike the "0" and "1" used by the
        // other callbacks.
        EventBus.getDefault().post(new SubscribeEvent("", ""));
        adapter.getList().remove(clickPosition);
        adapter.notifyItemRemoved(clickPosition);
        adapter.notifyItemRangeChanged(clickPosition, adapter.getItemCount() - clickPosition);
        if (adapter.getList().size() <= 5) {
            pageNum = 1;
            if(mode.equals("Watched")) {
                mPresenter.getWatchedList(pageNum, pageSize);
            }else {
                mPresenter.getItemByWatched(pageNum, pageSize);
            }
        }
    }
}
